package app.chip.selection

import android.view.ViewGroup
import app.ui.listener.ChipGroupOwner
import java.io.Serializable
import kotlinx.serialization.json.ClassDiscriminatorMode

/**
 * Tracks the checked state of a group of [CheckableItem]s. Built with [type] 1 it instead holds the values of a JSON
 * configuration.
 */
class ChipSelectionController(val type: Int) {
    /** The tracked items by id, or the pretty print indent for type 1 */
    val chipsById: Serializable

    /** The ids of the checked items, or the class discriminator for type 1 */
    val checkedStateTracker: Serializable

    /** Whether only one item may be checked, or whether nulls are explicit for type 1 */
    var singleSelection = false

    /**
     * Set only for type 1, where toString prints it.
     */
    var useAlternativeNames = false

    /** The listener notified of checked state changes, or the class discriminator mode for type 1 */
    var owner: Any? = null

    /**
     * Only an instance built with a type other than 1 can use the chip methods, since they cast
     * these fields to the map and set.
     */
    init {
        when (type) {
            1 -> {
                val discriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
                singleSelection = true
                chipsById = "    "
                checkedStateTracker = "type"
                useAlternativeNames = true
                owner = discriminatorMode
            }
            else -> {
                chipsById = HashMap<Int, CheckableItem>()
                checkedStateTracker = HashSet<Int>()
            }
        }
    }

    /**
     * Set the checked state of the given chip, unchecking the chip checked before in single selection
     *
     * @param chip    The chip that will be checked
     * @return True if the chip change was successful
     */
    fun checkChip(chip: CheckableItem): Boolean {
        val id = chip.id
        val checkedIds = checkedStateTracker as HashSet<Int>
        //Chip already checked
        if (checkedIds.contains(id)) {
            return false
        }
        // Without single selection checkedId is -1, so normally no chip is found here and others
        // stay checked.
        val checkedChip = (chipsById as HashMap<Int, CheckableItem>)[checkedId]
        if (checkedChip != null) {
            // The previous chip is unchecked without force, so it always gives way to the new one.
            uncheckChip(checkedChip, false)
        }
        val changed = checkedIds.add(id)
        // The chip's own flag is set only when it is off.
        if (!chip.isChecked) {
            chip.isChecked = true
        }
        return changed
    }

    /**
     * Set the checked state of all chips off and notify that the checked state has changed if one or more chips were
     * checked before
     */
    fun uncheckAll() {
        // The state before unchecking decides the notice: it goes out only if at least one chip
        // was checked.
        val wasEmpty = (checkedStateTracker as HashSet<Int>).isEmpty()
        for (chip in (chipsById as HashMap<Int, CheckableItem>).values) {
            uncheckChip(chip, false)
        }
        if (!wasEmpty) {
            notifyCheckedChanged()
        }
    }

    /**
     * Return the IDs of all the checked children of [chipGroup] in child order
     *
     * @return Returns the checked ID's
     */
    fun getCheckedChildIds(chipGroup: ViewGroup): ArrayList<Int> {
        // The result follows the child order of chipGroup, not the order of the set. Children that
        // are not CheckableItem are left out.
        val managerCategory: MutableSet<Int> =
            HashSet(checkedStateTracker as HashSet<Int>)
        val checkedChildIds = ArrayList<Int>()
        (0 until chipGroup.childCount)
            .mapNotNull { chipGroup.getChildAt(it) }
            .filter { it is CheckableItem && managerCategory.contains(it.getId()) }
            .forEach { checkedChildIds.add(it.getId()) }
        return checkedChildIds
    }

    /** The id of the checked chip in single selection, or -1 */
    val checkedId: Int
        get() {
            val checkedIds = checkedStateTracker as HashSet<Int>
            if (singleSelection && !checkedIds.isEmpty()) {
                // In single selection checkChip removes the previous id before adding, so the
                // first element is the checked chip.
                return checkedIds.iterator().next()
            }
            return -1
        }

    /** Passes a change of the checked state on to the listener of the owning chip group */
    fun notifyCheckedChanged() {
        // Nothing is notified while no owner is set.
        val owner = owner as ChipGroupOwner?
        if (owner != null) {
            HashSet(checkedStateTracker as HashSet<Int>)
            val chipGroup = owner.chipGroup
            val listener = chipGroup.g
            if (listener != null) {
                chipGroup.h.getCheckedChildIds(chipGroup)
                val listenerGroup = (listener as ChipGroupOwner).chipGroup
                if (listenerGroup.h.singleSelection) {
                    listenerGroup.checkedChipId
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Set the checked state of the given chip off
     *
     * @param chip    The chip that will be unchecked
     * @param force   Whether the last checked chip has to stay checked
     * @return True if the check state was changed successfully
     */
    fun uncheckChip(chip: CheckableItem, force: Boolean): Boolean {
        val id: Int = chip.getId()
        val checkedIds = checkedStateTracker as HashSet<Int>
        if (!checkedIds.contains(id)) {
            return false
        }
        //The only checked chip stays checked when forced.
        if (force && checkedIds.size == 1 && checkedIds.contains(id)) {
            // The flag is set back to true in case it was already cleared, and the call reports no
            // change.
            chip.isChecked = true
            return false
        }
        // The tracker is updated before the chip's flag.
        val changed: Boolean = checkedIds.remove(id)
        if (chip.isChecked) {
            chip.setChecked(false)
        }
        return changed
    }

    override fun toString(): String {
        return when (type) {
            // For type 1 the held values are printed as a JSON configuration. Any other type uses
            // the default Object form.
            1 -> "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" +
                singleSelection + ", prettyPrintIndent='" + (chipsById as String) +
                "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + (checkedStateTracker as String) +
                "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + useAlternativeNames +
                ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" +
                (owner as ClassDiscriminatorMode) + ")"
            else -> super.toString()
        }
    }
}
