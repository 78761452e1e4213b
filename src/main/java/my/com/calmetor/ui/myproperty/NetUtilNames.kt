package my.com.calmetor.ui.myproperty

import app.component.NetUtil

/** A server date shown as dd-MMM-yyyy ("N/A" when missing or unreadable): NetUtil.formatDateString. */
fun NetUtil.Companion.formatDate(date: String?): String = NetUtil.formatDateString(date)
