/*
 * Binds DefectPhoto entries to views inflated from item_defect_photo. Each view shows a before or
 * after rectification tag and the photo, loaded with Glide. A tap passes the whole list and the
 * position to the listener. photos must be assigned before the adapter is used.
 */
package app.defect2

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import my.com.calmetor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import my.com.calmetor.entity.DefectPhoto

class DefectPhotoAdapter : PhotoPagerAdapter() {

    /**
     * Every element must be a DefectPhoto, or the cast in l() throws ClassCastException.
     */
    lateinit var photos: ArrayList<*>
    var listener: ItemClickListener? = null

    override fun d(): Int = photos.size

    override fun l(holder: ViewHolder, position: Int) {
        // This cast only holds for holders made by n().
        val response = holder as IndexedObserver

        val data = photos[position] as DefectPhoto
        val view = response.a
        val tv = view.findViewById<TextView>(R.id.tv_status)
        val image = view.findViewById<ImageView>(R.id.image_view)

        tv.text = view.context.getString(if (data.isBeforeDefect) R.string.tab_before_defect_rectification else R.string.tab_after_defect_rectification)
        tv.background = view.context.getDrawable(R.drawable.tag_rounded_corners_yellow)

        // The rounded corners are 16 pixels, applied after the center crop.
        val options = RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
        val context = view.context
        Glide.with(context)
            .load(data.photo.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_default_photo)
            .error(R.drawable.ic_default_photo)
            .centerCrop()
            .apply(options)
            .into(image)

        // The listener is read at tap time, so a listener set after binding still gets taps and a
        // null one ignores them. The position is the one captured at bind time.
        view.setOnClickListener { listener?.onItemClick(photos, position) }
    }

    override fun n(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_defect_photo, parent, false)
        return IndexedObserver(view)
    }
}
