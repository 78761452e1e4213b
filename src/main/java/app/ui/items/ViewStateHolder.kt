package app.ui.items

/** A screen whose DetailItem close image (type 0) acts as its back button. */
interface ViewStateHolder {
    fun onBackPressed()
}
