package my.com.calmetor.ui.myproperty.binding

/** The property dashboard's bound model (type 1, the Property): the app's PropertyItem. */
typealias MyPropertyModelBinding = app.model.PropertyItem
