package app.survey2

import app.databinding2.ProgressWebBinding
import my.com.calmetor.ui.WebInformationActivity

/** The information screen's views under the names its observers use. */
internal val WebInformationActivity.binding: ProgressWebBinding get() = mBinding
