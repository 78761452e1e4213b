package app.widget

import android.os.Handler
import my.com.calmetor.ui.property.PropertyDetailActivity

/** The property detail screen's handler, which ScrollListener kind 2 posts its settled-scroll step to. */
val PropertyDetailActivity.handler: Handler get() = bannerHandler
