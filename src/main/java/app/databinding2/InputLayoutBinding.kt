package app.databinding2

/** The identity number input of the property verification form (layout_property_input_id). */
typealias InputLayoutBinding = SearchInputBinding
