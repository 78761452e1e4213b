package app.property.detail

import android.graphics.Paint
import android.os.RemoteException
import android.view.View
import app.databinding2.MapBaseBinding
import bitmaps.BitmapDescriptors
import checks.Checks
import com.google.android.gms.maps.model.LatLng
import delegates.DelegateHolder
import mapbridge.CameraUpdates
import mapbridge.MapReadyCallback
import mapcore.PinAuthPrompt
import mapdelegate.MapDelegateProxy
import mapdelegate.UiSettingsDelegateProxy
import maperrors.RemoteCallException
import markers.MarkerSettings
import my.com.calmetor.R
import my.com.calmetor.entity.Coordinate
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.property.PropertyDetailActivity
import parcels.BitmapFactoryProxy
import parcels.ParcelWriter
import wrapping.WrapperStub
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.ViewDataBinding

/**
 * Shows a map inside a list row. The map object arrives later through showLocation and is dropped
 * again in unbind.
 */
class PropertyMapItem : BindableItem<ViewBinding>(), MapReadyCallback {

    lateinit var activity: PropertyDetailActivity
    lateinit var detail: PropertyData

    /**
     * Non-null only between showLocation and unbind.
     */
    var googleMap: PinAuthPrompt? = null

    override fun getLayout(): Int = R.layout.item_property_location

    /**
     * The raw call runs first, while googleMap is still set. The view is then paused, stopped and
     * hidden.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
        googleMap?.let { map ->
            // Raw call on the map's remote delegate.
            try {
                val delegate = map.delegate as MapDelegateProxy
                delegate.transactVoid(delegate.obtainParcel(), 14)
            } catch (e: RemoteException) {
                // RemoteException is rethrown unchecked as RemoteCallException, never swallowed.
                throw RemoteCallException(e)
            }
        }
        val binding = viewHolder.binding as MapBaseBinding
        // onPause comes before onStop, the reverse of onStart then onResume in bind.
        binding.mapView.onPause()
        binding.mapView.onStop()
        binding.mapView.visibility = View.INVISIBLE
        // Once cleared, later `?.let` blocks in this item skip the map until showLocation sets it
        // again.
        googleMap = null
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as MapBaseBinding
        // Visibility is restored because unbind leaves the view INVISIBLE.
        binding.mapView.visibility = View.VISIBLE
        binding.apply {
            mapView.apply {
                // The map view is created only once per view.
                if (getTag(R.id.tag_map_created) == null) {
                    onCreate(null)
                    setTag(R.id.tag_map_created, "onCreateDone")
                }
                onStart()
                onResume()
                // Every bind requests the map again, and showLocation runs once it is ready.
                getMapAsync(this@PropertyMapItem)
                // The map view takes no taps or focus of its own.
                isClickable = false
                isFocusable = false
            }
            addressView.setOnClickListener(MapLocationClickListener(this@PropertyMapItem, 0))
            detailView.setOnClickListener(MapLocationClickListener(this@PropertyMapItem, 1))
            with(detailView) { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            titleView.text = detail.salesGalleryAddressText
            // The new title is applied now rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_property_location, view, null) as MapBaseBinding

    override fun showLocation(googleMap: PinAuthPrompt) {
        this.googleMap = googleMap
        googleMap.uiSettings?.let { uiSettings ->
            try {
                val delegate = uiSettings.delegate as UiSettingsDelegateProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(0)
                delegate.transactVoid(parcel, 4)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        // The camera and marker are set only when both strings are non-null. Empty or unparsable
        // values still become 0.0.
        if (detail.locationLatitude != null && detail.locationLongitude != null) {
            val coordinate = Coordinate(
                longitude = detail.locationLongitude.orEmpty().ifEmpty {
                    "0.0"
                }.toDoubleOrNull() ?: 0.0,
                latitude = detail.locationLatitude.orEmpty().ifEmpty {
                    "0.0"
                }.toDoubleOrNull() ?: 0.0)
            this.googleMap?.let { map ->
                try {
                    val delegate = map.delegate as MapDelegateProxy
                    delegate.transactVoid(delegate.obtainParcel(), 14)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
            this.googleMap?.uiSettings?.let { uiSettings ->
                try {
                    val delegate = uiSettings.delegate as UiSettingsDelegateProxy
                    val parcel = delegate.obtainParcel()
                    parcel.writeInt(0)
                    delegate.transactVoid(parcel, 18)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
            // LatLng takes latitude first, while Coordinate was built longitude first. Keep the
            // named arguments so the two are not swapped.
            val position = LatLng(coordinate.latitude ?: 0.0, coordinate.longitude ?: 0.0)
            // Move the camera to the position with zoom level 15.
            this.googleMap?.let { map ->
                val cameraUpdate = try {
                    val factory = CameraUpdates.factoryDelegate
                    Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                    // The reply is recycled after its binder is read. checkNotNull then fails if
                    // no update came back.
                    val parcel = factory.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, position)
                    parcel.writeFloat(15.0F)
                    val reply = factory.transact(parcel, 9)
                    val update = WrapperStub.asInterface(reply.readStrongBinder())
                    reply.recycle()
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
            // Add a marker with the balloon icon at the position.
            this.googleMap?.let { map ->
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
                    DelegateHolder(wrapper)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                markerOptions.icon = icon
                try {
                    val delegate = map.delegate as MapDelegateProxy
                    val parcel = delegate.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, markerOptions)
                    val reply = delegate.transact(parcel, 11)
                    val binder = reply.readStrongBinder()
                    // The returned marker is not used.
                    binder?.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
                    reply.recycle()
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
            // Center the camera on the position.
            this.googleMap?.let { map ->
                val cameraUpdate = try {
                    val factory = CameraUpdates.factoryDelegate
                    Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                    val parcel = factory.obtainParcel()
                    ParcelWriter.writeParcelable(parcel, position)
                    val reply = factory.transact(parcel, 8)
                    val update = WrapperStub.asInterface(reply.readStrongBinder())
                    reply.recycle()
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
        }
    }
}
