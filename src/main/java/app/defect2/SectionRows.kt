package app.defect2

import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.Section

/** The rows a section shows, header and footer included, in order. */
fun Section.items(): List<Item<*>> = (0 until itemCount).map { getItem(it) }

/** The defect form's first photo entry. */
fun Section.setPhotoModel(entry: Group) = add(entry)
