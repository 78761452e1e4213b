/*
 * Inflates every layout listed in LayoutBindingMap through DataBindingUtil and records each layout
 * whose binding is missing, throws, or leaves a view field null.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the mapper knows inflates into its binding through the runtime: the mapper's casts
 * and the binding's constructor find each view they look up, and every view field is set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test
    fun everyMappedLayoutBuildsItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        // The app theme is set first, so layouts that resolve theme attributes inflate as they do
        // in the app.
        context.setTheme(my.com.calmetor.R.style.AppTheme)
        val failures = mutableListOf<String>()
        // Failures are gathered instead of asserted one layout at a time, so a single run reports
        // every broken layout.
        for ((layoutId, tag) in LayoutBindingMap.LAYOUT_IDS) {
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), layoutId as Int, null, false)
                if (binding == null) {
                    failures += "$tag: no binding"
                    continue
                }
                var type: Class<*> = binding.javaClass
                // Walks from the concrete binding class up to databinding.ViewDataBinding,
                // checking the fields declared at each level.
                while (type != databinding.ViewDataBinding::class.java) {
                    for (field in type.declaredFields) {
                        // Only final, non-static fields of a View type are checked, which are the
                        // views a binding holds.
                        if (View::class.java.isAssignableFrom(field.type) && Modifier.isFinal(field.modifiers)
                            && !Modifier.isStatic(field.modifiers)) {
                            field.isAccessible = true
                            if (field.get(binding) == null) failures += "$tag: ${type.simpleName}.${field.name} missing"
                        }
                    }
                    type = type.superclass
                }
            } catch (e: RuntimeException) {
                failures += "$tag: $e"
            }
        }
        // Comparing against an empty string puts every failure into the assertion message whenever
        // any exist.
        assertEquals("", failures.joinToString("\n"))
    }
}
