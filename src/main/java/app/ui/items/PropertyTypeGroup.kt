/*
 * Hosts a nested RecyclerView that lists one PropertyTypeItem per property type returned by
 * FilterProperty.getFilterProperty. The same previousSelectedList is handed to every child, so
 * names in it come up selected when a child binds. Partial binds with " DATA_RESET" or "
 * DATA_UPDATE" reset or rebuild the children, and getSelectedTypeNames reads their selected flags
 * back.
 */
package app.ui.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.RecyclerBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.FilterProperty
import databinding.ViewDataBinding

class PropertyTypeGroup(val previousSelectedList: MutableList<String>) : BindableItem<ViewBinding>() {

    /**
     * One Section lives as long as this item, so the children and their selected flags survive
     * rebinds even though each bind makes a new adapter.
     */
    private val itemAdapter: Section = Section()
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    override fun getLayout(): Int = R.layout.item_property_type_list

    override fun bind(viewBinding: ViewBinding, position: Int) {

        viewBinding as RecyclerBinding

        // The old adapter is cleared so the Section is detached from it before being added to the
        // new one.
        if (::groupAdapter.isInitialized) groupAdapter.clear()
        groupAdapter = GroupAdapter()
        viewBinding.recyclerView.adapter = groupAdapter
        groupAdapter.add(itemAdapter)
        // If no filter property or no types come back, the Section keeps the items it already had,
        // which is none on the first bind.
        FilterProperty.getFilterProperty(viewBinding.recyclerView.context)?.let {
            it.propertyTypes?.let { propertyTypes -> itemAdapter.update(propertyTypes.map { propertyType -> PropertyTypeItem(propertyType, previousSelectedList) }) }
        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {

        viewBinding as RecyclerBinding

        when {
            payloads.isEmpty() -> bind(viewBinding, position)

            payloads.contains(" DATA_RESET") -> {
                for (i in 0 until itemAdapter.itemCount) {

                    val item = itemAdapter.getItem(i)
                    if (item is PropertyTypeItem) {
                        item.selected = false;
                        // Each child redraws greyed out. Clearing the shared list afterwards stops
                        // a later full bind from selecting them again.
                        item.notifyChanged(" DATA_RESET")
                    }
                }
                viewBinding.d.context
                previousSelectedList.clear()
            }

            payloads.contains(" DATA_UPDATE") -> {
                FilterProperty.getFilterProperty(viewBinding.recyclerView.context)?.let {
                    it.propertyTypes?.let { propertyTypes -> itemAdapter.update(propertyTypes.map { propertyType -> PropertyTypeItem(propertyType, previousSelectedList) }) }
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.item_property_type_list, view, null) as RecyclerBinding

    fun getSelectedTypeNames(): ArrayList<String> {
        val selectedTypeNames = ArrayList<String>()
        for (i in 0 until itemAdapter.itemCount) {
            val item = itemAdapter.getItem(i)
            if (item is PropertyTypeItem) {
                if (item.selected) {
                    // Names come back in list order: with types X, Y and Z and only Y and Z
                    // selected, the result is [Y, Z].
                    selectedTypeNames.add(item.propertyType.typeName)
                }
            }
        }
        return selectedTypeNames
    }
}
