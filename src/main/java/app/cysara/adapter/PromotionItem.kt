package app.cysara.adapter

/** The rewards grid's promotion row, as the listing's click listener names it. */
typealias PromotionItem = app.cysara.item.PromotionItem
