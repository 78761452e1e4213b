/*
 * Opens a map app at a coordinate, labelled with the given name, through a geo: query intent.
 */
package app.util3

import android.content.Intent
import android.net.Uri
import android.view.View
import my.com.calmetor.entity.Coordinate

fun ViewUtils.openMap(v: View?, geo: Coordinate?, name: String) {
    if (v == null) return
    val uri: Uri
    // A null geo throws here.
    val destination = "${geo!!.latitude},${geo.longitude}"
    uri = Uri.parse("geo:0,0?q=$destination($name)")

    v.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
