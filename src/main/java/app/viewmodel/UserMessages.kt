package app.viewmodel

import app.survey2.ResendBaseActivity

/** The text shown for a failed call, as ResendBaseActivity.toUserMessage words it. */
fun toUserMessage(ex: Exception?): String = ResendBaseActivity.toUserMessage(ex)
