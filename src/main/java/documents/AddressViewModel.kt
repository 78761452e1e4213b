package documents

/** The PDF viewer's view model, as the viewer imports it. */
typealias AddressViewModel = app.address.AddressViewModel
