package app.groups

import com.xwray.groupie.Group
import com.xwray.groupie.Item

/** Finds rows across a list of groups laid end to end, as an adapter shows them. */
object GroupUtils {
    fun getItemCount(groups: Collection<Group>): Int = groups.sumOf { it.itemCount }

    /** The row at [position] counted over all the groups. */
    fun getItem(groups: Collection<Group>, position: Int): Item<*> {
        var p = position
        for (group in groups) {
            if (p < group.itemCount) return group.getItem(p)
            p -= group.itemCount
        }
        throw IndexOutOfBoundsException("Wanted item at $position but there are only ${getItemCount(groups)}")
    }
}
