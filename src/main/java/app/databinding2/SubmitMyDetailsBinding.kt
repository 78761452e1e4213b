package app.databinding2

/** The property verification form's identity number input, as the verification result handler reads it. */
typealias SubmitMyDetailsBinding = SearchInputBinding
