/*
 * Reacts to Resource updates for MyPropertyDetailActivity, taking one of two paths chosen by kind.
 * Kind 0 handles a key-collection appointment: on success it writes the appointment time into the
 * bound Property and rebinds it, and on error it clears that time. Any other kind handles the menu
 * tile list: errors raise a toast, success rebuilds propertyDetailAdapter from the MenuTile
 * elements and then persists them, and loading toggles the progress overlay. Persisting keeps one
 * cached entry per property id in shared preferences and drops entries not updated within the last
 * 15 days.
 */
package app.myproperty.ui

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import app.ui.item.MultiTypeItem
import app.model.PropertyItem
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.ui.home.ActionHandler
import app.util3.ViewUtils
import my.com.calmetor.entity.CollectKeyAppointment
import my.com.calmetor.entity.MenuTile
import my.com.calmetor.entity.MenuTileLocalWrapper
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.myproperty.MyPropertyDetailActivity
import retrofit2.Response

class PropertyDetailObserver(val kind: Int, val activity: MyPropertyDetailActivity)
    : Observer<Any?> {

    /** The dashboard builds its observers as (activity, kind). */
    constructor(activity: MyPropertyDetailActivity, kind: Int) : this(kind, activity)

    /**
     * Both branches cast o to Resource without a check, so any other value throws
     * ClassCastException.
     */
    override fun onChanged(o: Any?) { when (this.kind) {
        0 -> {
            val data = o as Resource<*>
            when (data.status) {
                ResourceStatus.SUCCESS -> {
                    // A successful body that is not a CollectKeyAppointment returns early, leaving
                    // both the binding and the progress overlay as they were.
                    val output = if ((data.data as? Response<*>)?.body() is CollectKeyAppointment) {
                        ViewUtils.hide(activity.mBinding.flProgress)
                        // If the binding has no item or its data is null, item is null and a
                        // PropertyItem wrapping null is bound.
                        val item = (activity.mBinding.item?.data as Property?)?.also { property ->
                            val parsed: Instant =
                                    ((data.data as Response<*>).body() as CollectKeyAppointment).appointmentDateTime
                            // ISO_INSTANT always renders the instant in UTC with a trailing Z, the
                            // same text form saveMenuTile uses for its timestamps.
                            property.vpAppointmentDate =
                                    DateTimeFormatter.ISO_INSTANT.format(parsed)
                        }
                        PropertyItem(1, item)
                    } else { return }
                    activity.mBinding.setItem(output)
                }
                ResourceStatus.ERROR -> {
                    ViewUtils.hide(activity.mBinding.flProgress)
                    val item = (activity.mBinding.item?.data as Property?)?.also { property ->
                        property.vpAppointmentDate = null
                    }
                    activity.mBinding.setItem(PropertyItem(1, item))
                }
                else -> {}
            }
        }
        else -> {
            val input = o as Resource<*>
            when (input.status) {
                ResourceStatus.ERROR -> {
                    // Only a MyException with a non-null message raises a toast; any other error
                    // payload is ignored.
                    if (input.data != null && input.data is MyException) {
                        val message = (input.data as MyException).message
                        if (message != null) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                ResourceStatus.SUCCESS -> {
                    // The check is for ArrayList specifically, so a body of another List type
                    // skips both the rebuild and the save.
                    if (input.data != null && (input.data as? Response<*>)?.body() is ArrayList<*>) {
                        // The old items go before the new ones are added.
                        activity.propertyDetailAdapter?.clear()
                        val listDataLive = (input.data as Response<*>).body() as List<*>
                        // Elements that are not MenuTile are dropped, so each added row wraps a
                        // MenuTile together with its own ActionHandler.
                        val data = listDataLive.filterIsInstance(MenuTile::class.java)
                        data.forEach { item ->
                            activity.propertyDetailAdapter?.add(MultiTypeItem(
                                    item, ActionHandler(1, activity, item)
                            ))
                            activity.propertyDetailAdapter?.notifyDataSetChanged()
                        }

                        //DO SAVE HERE
                        saveMenuTile(input, activity)
                    }
                }
                ResourceStatus.LOADING -> {
                    // Only a Boolean true shows the overlay; false, null or any other payload
                    // hides it.
                    if (input.data is Boolean && input.data as Boolean) {
                        ViewUtils.show(activity.mBinding.flProgress)
                    } else {
                        ViewUtils.hide(activity.mBinding.flProgress)
                    }
                }
                else -> {}
            }
        }
    } }

    private fun saveMenuTile(input: Resource<*>, activity: MyPropertyDetailActivity) {
        val listLive = (input.data as Response<*>).body() as List<*>
        val menuTiles = listLive.filterIsInstance(MenuTile::class.java)

        var salesId = activity.property?.id ?: ""
        val menuTileWrapperList = ArrayList<MenuTileLocalWrapper>()
        val cache = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val data = cache.getString("data_menu_list", "")
        var oldMenuDataList: MutableList<MenuTileLocalWrapper>? = null
        // With no stored text, the saved list ends up holding only the current property's entry.
        if (!data.isNullOrEmpty()) {
            oldMenuDataList = MenuTileLocalWrapper.toList(data)
        }

        if (oldMenuDataList != null) {
            // Keep only cached menus updated within the last 15 days
            val filterWithinDays = oldMenuDataList.filter {
                // Instant.parse expects the ISO-8601 form written below, and a stored value in
                // another form throws DateTimeParseException.
                val oldData = Instant.parse(it.updatedDate)
                val currentDate =
                        Instant.ofEpochMilli(System.currentTimeMillis())
                // For example, an entry updated 14 days ago is after this cutoff and is kept. One
                // updated exactly 15 days ago equals the cutoff and is dropped, because the
                // comparison is strict.
                val fifteenDaysAgo = currentDate.plus(-15L, ChronoUnit.DAYS)
                oldData.compareTo(fifteenDaysAgo) > 0
            }
            menuTileWrapperList.addAll(filterWithinDays)
        }

        val menuOldDataUrLSalesId: MenuTileLocalWrapper? = menuTileWrapperList.find {
            it.salesId == salesId
        }
        if(menuOldDataUrLSalesId!=null) {
            // The lambda changes the first entry with this salesId and returns true, so
            // firstOrNull stops there. A later entry with the same id keeps its old tiles.
            menuTileWrapperList.filter {
                it.salesId == salesId
            }?.firstOrNull {
                val currentDate =
                        Instant.ofEpochMilli(System.currentTimeMillis())
                it.updatedDate = DateTimeFormatter.ISO_INSTANT.format(currentDate)
                it.list = ArrayList(menuTiles)
                true
            }
        }
        else{
            val currentDate =
                    Instant.ofEpochMilli(System.currentTimeMillis())
            menuTileWrapperList.add(MenuTileLocalWrapper(
                    salesId, ArrayList(menuTiles), DateTimeFormatter.ISO_INSTANT.format(currentDate)
            ))
        }

        // apply writes in the background. The key is the one read above, so the next call sees
        // this list.
        cache.edit().putString("data_menu_list", MenuTileLocalWrapper.toJson(menuTileWrapperList)).apply()
    }
}
