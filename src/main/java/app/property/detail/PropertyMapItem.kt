/*
 * Shows the property location card with an embedded MapView whose lifecycle the item drives
 * itself. bind creates the map once per view, starts and resumes it, and requests the GoogleMap.
 * unbind clears, pauses and stops it. onMapReady receives the map asynchronously, stores it in
 * googleMap, and places a marker and the camera on the property coordinates. The address and
 * detail texts handle taps through MapLocationClickListener kinds 0 and 1.
 */
package app.property.detail

import android.graphics.Paint
import android.view.View
import app.databinding2.MapBaseBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import my.com.calmetor.R
import my.com.calmetor.entity.Coordinate
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.salesGalleryAddressText
import my.com.calmetor.ui.property.PropertyDetailActivity
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.ViewDataBinding

class PropertyMapItem : BindableItem<ViewBinding>(), MapReadyCallback {

    lateinit var activity: PropertyDetailActivity
    lateinit var detail: PropertyData

    /**
     * Assigned in onMapReady and reset to null in unbind. Null means there is no map to clear.
     */
    var googleMap: GoogleMap? = null

    override fun getLayout(): Int = R.layout.item_property_location

    override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
        googleMap?.let { map ->
            map.clear()
        }
        val binding = viewHolder.binding as MapBaseBinding
        binding.mapView.onPause()
        binding.mapView.onStop()
        binding.mapView.visibility = View.INVISIBLE
        // Dropping the reference lets the next bind's onMapReady supply the map again.
        googleMap = null
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as MapBaseBinding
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
                getMapAsync(this@PropertyMapItem)
                // The map itself takes no clicks or focus. Taps are handled by addressView and
                // detailView instead.
                isClickable = false
                isFocusable = false
            }
            addressView.setOnClickListener(MapLocationClickListener(this@PropertyMapItem, 0))
            detailView.setOnClickListener(MapLocationClickListener(this@PropertyMapItem, 1))
            with(detailView) { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            titleView.text = detail.salesGalleryAddressText
            executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_property_location, view, null) as MapBaseBinding

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Scrolling is switched off before the coordinate check, so it holds even when no marker
        // is drawn.
        googleMap.uiSettings.let { uiSettings ->
            uiSettings.isScrollGesturesEnabled = false
        }
        // Both strings must be non-null to draw anything. An empty string still passes and becomes
        // 0.0, so latitude "3.1" with longitude "" is placed at 3.1, 0.0.
        if (detail.locationLatitude != null && detail.locationLongitude != null) {
            val coordinate = Coordinate(
                longitude = detail.locationLongitude.orEmpty().ifEmpty {
                    "0.0"
                }.toDoubleOrNull() ?: 0.0,
                latitude = detail.locationLatitude.orEmpty().ifEmpty {
                    "0.0"
                }.toDoubleOrNull() ?: 0.0)
            this.googleMap?.let { map ->
                map.clear()
            }
            this.googleMap?.uiSettings?.let { uiSettings ->
                uiSettings.isMapToolbarEnabled = false
            }
            // LatLng takes latitude first. Null coordinate fields fall back to 0.0.
            val position = LatLng(coordinate.latitude ?: 0.0, coordinate.longitude ?: 0.0)
            // Move the camera to the position with zoom level 15.
            this.googleMap?.let { map ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F))
            }
            // Add a marker with the balloon icon at the position.
            this.googleMap?.let { map ->
                map.addMarker(MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.balloon)))
            }
            // Center the camera on the position.
            this.googleMap?.let { map ->
                map.moveCamera(CameraUpdateFactory.newLatLng(position))
            }
        }
    }
}
