package app.handler

/** A tap consumer for a screen's container (kind 12: the My Property list): the app's ClickAction. */
typealias ClickHandler = app.otp.listeners.ClickAction
