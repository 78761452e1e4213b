package app.cache

/**
 * Prices come from the server as text. A number is shown in ringgit without decimals, like the
 * other prices in the app ("450000.00" gives "RM 450,000"); other text is shown as it is.
 */
object PriceFormatter {
    fun format(price: String): String =
        price.toDoubleOrNull()?.let { String.format("RM %,.0f", it) } ?: price
}
