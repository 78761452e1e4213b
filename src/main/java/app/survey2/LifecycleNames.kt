package app.survey2

import androidx.lifecycle.LiveDataScope
import app.databinding2.ProgressWebBinding
import my.com.calmetor.ui.WebInformationActivity

// The lifecycle calls this package's files make under their shrunk names.

/** LiveDataScope.emit. */
internal suspend fun <T> LiveDataScope<T>.a(value: T) = emit(value)

/** The information screen's views under the names its observers use. */
internal val WebInformationActivity.binding: ProgressWebBinding get() = mBinding
