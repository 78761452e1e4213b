package app.defect2

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter

/** The defect list's rows: each result replaces what the adapter showed. */
fun GroupAdapter<*>.setItems(items: List<*>?) {
    clear()
    items?.forEach { add(it as Group) }
}
