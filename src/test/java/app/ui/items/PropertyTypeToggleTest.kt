/*
 * Calls TypeToggleListener directly with a binding inflated from item_property_type and an
 * imageless PropertyTypeItem with an empty list. After each tap it reads the item's selected flag
 * and the row's check and card state. The tap is passed the icon view, the same view whose
 * drawable is checked.
 */
package app.ui.items

import android.app.Application
import android.view.LayoutInflater
import app.databinding2.PropertyTypeItemBinding2
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tapping a property type on the filter screen toggles it and loads the matching image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyTypeToggleTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tapSelectsThenUnselectsAndShowsThePlaceholderWhileTheImageIsMissing() {
        val binding = PropertyTypeItemBinding2(LayoutInflater.from(context).inflate(R.layout.item_property_type, null))
        val item = PropertyTypeItem(PropertyType(typeName = "Condo"), emptyList())
        val toggle = TypeToggleListener(item, binding, context, 0)

        // The first tap flips selected from false to true. The check mark and the card's enabled
        // state follow it.
        toggle.onClick(binding.iconView)
        assertTrue(item.selected)
        assertTrue(binding.checkedView.isChecked)
        assertTrue(binding.cardView.isEnabled)
        // The type has no image URL, so the placeholder stays.
        assertEquals(2131231103, shadowOf(binding.iconView.drawable).createdFromResId)

        // A second tap on the same listener reverses all three, so one listener handles repeated
        // taps on the row.
        toggle.onClick(binding.iconView)
        assertFalse(item.selected)
        assertFalse(binding.checkedView.isChecked)
        assertFalse(binding.cardView.isEnabled)
    }
}
