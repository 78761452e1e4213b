package app.property.detail

import android.app.Activity
import my.com.calmetor.entity.PropertyData

/** A property's video button: ClickHandler kind 0 opens the player on [activity] for [entity]. */
class LogoutSuccessCallback(val activity: Activity, val entity: PropertyData)
