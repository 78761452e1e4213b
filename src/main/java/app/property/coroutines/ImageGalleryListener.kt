package app.property.coroutines

/** The screen that hosts the contact dialog (the property detail screen). */
interface ImageGalleryListener
