package my.com.calmetor.ui.cysara

/** The detail screen as the voucher list opens it (a voucher, screen 2). */
typealias RewardPromoDetails = RewardDetailActivity
