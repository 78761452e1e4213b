package my.com.calmetor.ui.event

import android.content.Context
import app.cache.CacheManager

// The event filter screen's names for the cached event types.

val CacheManager.eventTypes: ArrayList<String> get() = eventTypesList

/** Reads the cached list of this type back from its file. */
fun CacheManager.refresh(context: Context, type: String) = loadFromFile(context, type)
