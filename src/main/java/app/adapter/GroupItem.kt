/*
 * Hosts a nested list inside one Groupie row. type picks the layout, the binding class and the
 * child item: 0 makes EventItems, 1 makes ShowItems and any other value makes NewsItems. Each bind
 * creates a fresh GroupAdapter and attaches it to the row's RecyclerView. It then adds section and
 * lazyFooter in that order, so the footer follows the content, and fills section from items.
 * section, lazyFooter and items belong to the item, so they outlive view holders and are
 * reattached to each new adapter.
 */
package app.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.ListBinding
import app.databinding2.RecyclerBinding3
import databinding.ViewDataBinding
import app.group.FooterGroup
import app.ui.home.ChipFilterListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.News
import my.com.calmetor.entity.Show

class GroupItem : BindableItem<ViewBinding> {
    // 0 = events, 1 = shows, anything else = news
    val type :Int
    /**
     * One Section reused across binds; update diffs the new children against those it already
     * holds.
     */
    val section : Section = Section()

    var listener : OnItemClickListener? = null
    /**
     * Raw entities; each must be the entity class for type, or the cast in bind throws.
     */
    val items = arrayListOf<Any>()
    constructor():super(){
        // The no-argument form always builds a news list with a null listener.
        this.type = 2
        this.lazyFooter = FooterGroup {}
    }
    /**
     * Assigned on every bind, so reading it before the first bind throws.
     */
    lateinit var groupAdapter : GroupAdapter<GroupieViewHolder<ViewBinding>>
    constructor(itemCLickListener: ChipFilterListener, type:Int):super(){
        this.type = type
        this.listener = itemCLickListener
        this.lazyFooter = FooterGroup {}
    }
    val lazyFooter : FooterGroup

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when(type){
            0 -> {
                val bind =  (viewBinding as ListBinding)
                groupAdapter = GroupAdapter()
                bind.recyclerView.adapter = groupAdapter
                groupAdapter.add(section)
                groupAdapter.add(lazyFooter)

                // Events with a null eventId are dropped; three events with one missing id give
                // two rows.
                section.update(items.mapNotNull {
                    val event = (it as Event).eventId?.let { it1 -> EventItem(it1) }
                    event?.event = (it)
                    event
                })
                groupAdapter.setOnItemClickListener(listener)
            }
            1 -> {
                val bind =  (viewBinding as ListBinding)
                groupAdapter = GroupAdapter()
                bind.recyclerView.adapter = groupAdapter
                groupAdapter.add(section)
                groupAdapter.add(lazyFooter)

                // Unlike events, every show becomes a row.
                section.update(items.map {
                    val show = ShowItem((it as Show).showId)
                    show.show = (it)
                    show
                })
                groupAdapter.setOnItemClickListener(listener)
            }
            else -> {
                val bind =  (viewBinding as RecyclerBinding3)
                groupAdapter = GroupAdapter()
                bind.recyclerView.adapter = groupAdapter
                // The cast holds for null or the ChipFilterListener from the second constructor;
                // any other OnItemClickListener assigned later throws here.
                groupAdapter.setOnItemClickListener(listener as ChipFilterListener?)
                groupAdapter.add(section)
                groupAdapter.add(lazyFooter)


                section.update(items.map {
                    NewsItem((it as News))
                })

            }
        }
    }



    override fun getLayout(): Int {
        return when(type){
            // Types 0 and 1 share one layout and bind it as ListBinding.
            0 -> 2131558577
            1 -> 2131558577
            else -> 2131558595
        }
    }

    /**
     * Splits on type the same way as getLayout, so the binding class matches the cast bind
     * applies.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        return when(type){
            0 -> {
               return ViewDataBinding.b(2131558577, view, null) as ListBinding
            }
            1 -> {
                return ViewDataBinding.b(2131558577, view, null) as ListBinding
            }
            else -> {
                return ViewDataBinding.b(2131558595, view, null) as RecyclerBinding3
            }

        }
    }
}
