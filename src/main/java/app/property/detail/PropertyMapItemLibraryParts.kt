/*
 * Drives a Google map and its UI settings through raw binder transactions on their delegates. Each
 * function fills a Parcel obtained from a delegate, sends it under a fixed transaction code, and
 * rethrows any RemoteException as the unchecked RemoteCallException. The camera and marker
 * functions take two steps in order: a factory transaction returns a binder (a camera update or an
 * icon), which a second transaction hands to the map delegate. All six share the parameters map,
 * uiSettings and position, and each reads only those it needs.
 */
package app.property.detail

// The Google Maps binder calls R8 inlined into PropertyMapItem (map clear, UiSettings switches,
// CameraUpdateFactory and marker transactions); the item calls the served GoogleMap API instead.

import android.os.RemoteException
import bitmaps.BitmapDescriptors
import checks.Checks
import delegates.DelegateHolder
import mapbridge.CameraUpdates
import mapdelegate.MapDelegateProxy
import mapdelegate.UiSettingsDelegateProxy
import maperrors.RemoteCallException
import markers.MarkerSettings
import my.com.calmetor.R
import parcels.BitmapFactoryProxy
import parcels.ParcelWriter
import wrapping.WrapperStub

/**
 * Sends an empty parcel under code 14 to the map delegate, with no reply read; uiSettings and
 * position are ignored.
 */
private fun clearOnUnbind(map: Any?, uiSettings: Any?, position: Any?) {
            // Raw call on the map's remote delegate.
            try {
                // The cast throws ClassCastException, which the catch does not handle, if the
                // delegate is not a MapDelegateProxy.
                val delegate = map.delegate as MapDelegateProxy
                delegate.transactVoid(delegate.obtainParcel(), 14)
            } catch (e: RemoteException) {
                // RemoteException is rethrown unchecked as RemoteCallException, never swallowed.
                throw RemoteCallException(e)
            }
}

/**
 * Sends the int 0 as the only argument under code 4 to the UI settings delegate; only uiSettings
 * is read.
 */
private fun disableScrollGestures(map: Any?, uiSettings: Any?, position: Any?) {
            try {
                val delegate = uiSettings.delegate as UiSettingsDelegateProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(0)
                delegate.transactVoid(parcel, 4)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
}

/**
 * The same transaction as clearOnUnbind: an empty parcel under code 14 to the map delegate.
 */
private fun clearOnReady(map: Any?, uiSettings: Any?, position: Any?) {
                try {
                    val delegate = map.delegate as MapDelegateProxy
                    delegate.transactVoid(delegate.obtainParcel(), 14)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
}

/**
 * Like disableScrollGestures but under code 18: the UI settings delegate receives the int 0.
 */
private fun disableMapToolbar(map: Any?, uiSettings: Any?, position: Any?) {
                try {
                    val delegate = uiSettings.delegate as UiSettingsDelegateProxy
                    val parcel = delegate.obtainParcel()
                    parcel.writeInt(0)
                    delegate.transactVoid(parcel, 18)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
}

private fun zoomToPosition(map: Any?, uiSettings: Any?, position: Any?) {
                val cameraUpdate = try {
                    val factory = CameraUpdates.factoryDelegate
                    // With no factory delegate set, this throws before any parcel is built, so the
                    // map is left untouched.
                    Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                    // The reply is recycled after its binder is read. checkNotNull then fails if
                    // no update came back.
                    val parcel = factory.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, position)
                    // Besides the factory code (9 here, 8 in centerOnPosition), this float 15
                    // after the position is the only difference between the two camera functions.
                    parcel.writeFloat(15.0F)
                    val reply = factory.transact(parcel, 9)
                    val update = WrapperStub.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    Checks.checkNotNull(update)
                    update
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                // Reached only once a camera update was obtained; it goes to the map delegate as a
                // strong interface under code 4.
                try {
                    val delegate = map.delegate as MapDelegateProxy
                    val parcel = delegate.obtainParcel()
                    ParcelWriter.writeStrongInterface(parcel, cameraUpdate)
                    delegate.transactVoid(parcel, 4)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
}

/**
 * Builds marker options at position, fetches the balloon drawable's icon from the bitmap
 * descriptor factory, then adds the marker through the map delegate under code 11; uiSettings is
 * not read.
 */
private fun addBalloonMarker(map: Any?, uiSettings: Any?, position: Any?) {
                val markerOptions = MarkerSettings()
                // Anchor (0.5, 1.0) puts the bottom centre of the icon on the position. The info
                // window is anchored at the icon's top centre.
                markerOptions.anchorU = 0.5F
                markerOptions.anchorV = 1.0F
                markerOptions.visible = true
                markerOptions.flat = false
                markerOptions.rotation = 0.0F
                markerOptions.infoWindowAnchorU = 0.5F
                markerOptions.infoWindowAnchorV = 0.0F
                markerOptions.alpha = 1.0F
                markerOptions.position = position
                val icon = try {
                    val factory = BitmapDescriptors.factoryDelegate
                    // Throws if the factory delegate has not been initialized yet.
                    Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized")
                    val proxy = factory as BitmapFactoryProxy
                    val parcel = proxy.obtainParcel()
                    // The icon is requested by drawable resource id.
                    parcel.writeInt(R.drawable.balloon)
                    val reply = proxy.transact(parcel, 1)
                    val wrapper = WrapperStub.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    // Unlike the camera updates, the icon's binder is wrapped without a null
                    // check.
                    DelegateHolder(wrapper)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                // The icon is set before the options are written into the map transaction's
                // parcel.
                markerOptions.icon = icon
                try {
                    val delegate = map.delegate as MapDelegateProxy
                    val parcel = delegate.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, markerOptions)
                    // This map call uses transact rather than transactVoid, so a reply comes back
                    // and is recycled after its binder is read.
                    val reply = delegate.transact(parcel, 11)
                    val binder = reply.readStrongBinder()
                    // The returned marker is not used.
                    binder?.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
                    reply.recycle()
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
}

private fun centerOnPosition(map: Any?, uiSettings: Any?, position: Any?) {
                val cameraUpdate = try {
                    val factory = CameraUpdates.factoryDelegate
                    Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                    val parcel = factory.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, position)
                    val reply = factory.transact(parcel, 8)
                    val update = WrapperStub.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    // A null update fails here with checkNotNull's own exception, which the
                    // RemoteException catch does not turn into RemoteCallException.
                    Checks.checkNotNull(update)
                    update
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                try {
                    val delegate = map.delegate as MapDelegateProxy
                    val parcel = delegate.obtainParcel()
                    ParcelWriter.writeStrongInterface(parcel, cameraUpdate)
                    delegate.transactVoid(parcel, 4)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
}
