package callbacks

// The defect report screen's observers under the names it builds them by: the report's answer goes
// to the single-argument dispatcher (kind 14), the comments' answer to ResourceObserver (kind 11).

typealias ActivityCallback = app.defect.CallbackDispatcher

typealias CallbackDispatcher = app.defect.ResourceObserver
