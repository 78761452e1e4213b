package app.adapter

/** A row's binding model: the app's CallbackAdapter. */
typealias CallbackAdapter = callback.CallbackAdapter
