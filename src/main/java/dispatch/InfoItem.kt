package dispatch

/** A label and its value, as one info row (InfoBinding) shows them. */
class InfoItem(@JvmField val title: Any?, @JvmField val value: Any?)
