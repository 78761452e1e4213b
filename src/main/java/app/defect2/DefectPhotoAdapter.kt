package app.defect2

import H0.V_2
import H0.x0_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import my.com.calmetor.R
import my.com.calmetor.entity.DefectPhoto

class DefectPhotoAdapter : V_2() {

    /**
     * Must be assigned before the adapter is queried, or d() throws.
     */
    lateinit var photos: ArrayList<*>
    var listener: ItemClickListener? = null

    override fun d(): Int = photos.size

    override fun l(holder: x0_2, position: Int) {
        // Holders are always IndexedObserver, as created in n.
        val response = holder as IndexedObserver

        // Every element must be a DefectPhoto, otherwise this cast throws.
        val data = photos[position] as DefectPhoto
        val view = response.a
        val tv = view.findViewById<TextView>(R.id.tv_status)
        val image = view.findViewById<ImageView>(R.id.image_view)

        // The tag label follows isBeforeDefect. The same yellow background is used for both
        // labels.
        tv.text = view.context.getString(if (data.isBeforeDefect) R.string.tab_before_defect_rectification else R.string.tab_after_defect_rectification)
        tv.background = view.context.getDrawable(R.drawable.tag_rounded_corners_yellow)

        val options = t1.c_2()
            .s(a1.f_2(k1.f_2(), k1.w_2(16)), true) as t1.c_2
        val context = view.context
        j2.a_2.e(
            context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        com.bumptech.glide.b_2.b(context).f.d(context)
            .m(data.photo.imageUrl)
            .e(d1.j.b)
            .k(R.drawable.ic_default_photo)
            .f(R.drawable.ic_default_photo)
            .v(k1.m_2.d, k1.f_2())
            .b(options)
            .z(image)

        // The listener receives the position captured when this row was bound.
        view.setOnClickListener { listener?.onItemClick(position) }
    }

    override fun n(parent: ViewGroup, viewType: Int): x0_2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_defect_photo, parent, false)
        return IndexedObserver(view)
    }
}
