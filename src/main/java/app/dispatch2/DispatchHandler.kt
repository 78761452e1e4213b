/*
 * Handles messages in one of three modes fixed by the constructor: mode 0 forwards dialog clicks
 * and dismissals, mode 1 steps an AutoScrollViewPager and re-posts its timer, and mode 2 drains a
 * LocalBroadcastHub's pending broadcasts. The target field holds what each mode casts and acts on.
 */
package app.dispatch2

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.broadcast.LocalBroadcastHub
import app.broadcast.ReceiverRecord
import app.broadcast.BroadcastRecord
import my.com.calmetor.ui.widget.AutoScrollViewPager
import java.lang.ref.WeakReference

class DispatchHandler : Handler {
	val mode: Int
	/**
	 * Mode 0 expects a WeakReference<DialogInterface>, mode 1 the pager and mode 2 the hub.
	 */
	var target: Any? = null
	
	constructor() : super() {
		mode = 0
	}

	constructor(
		hub: LocalBroadcastHub,
		looper: Looper) : super(looper) {
		mode = 2
		target = hub
	}

	constructor(pager: AutoScrollViewPager) : super() {
		mode = 1
		target = pager
	}

	override fun handleMessage(msg: Message) {
		when (mode) {
			0 -> {
				when (msg.what) {
					// The dialog taken from the weak reference may be null once it has been
					// collected.
					DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> ((msg.obj as DialogInterface.OnClickListener).onClick(
						(target as WeakReference<DialogInterface>).get(),
						msg.what
					))
					1 -> (msg.obj as DialogInterface).dismiss()
				}
			}
			1 -> {
				super.handleMessage(msg)
				val viewPager = target as AutoScrollViewPager
				// A detached pager gets no step and no re-post.
				if (viewPager.isAttachedToWindow && msg.what == viewPager.SCROLL_WHAT) {
					val adapter = viewPager.adapter
					var currentItem = viewPager.currentItem
					val totalCount = adapter?.count ?: 0
					if (adapter != null && totalCount > 1) {
						// Direction 0 steps back: with 3 pages at item 0 it gives -1, which wraps
						// to page 2 only if isCycle is set.
						val nextItem = if (viewPager.direction == 0) currentItem - 1 else currentItem + 1
						if (nextItem < 0) {
							if (viewPager.isCycle)
								viewPager.setCurrentItem(totalCount - 1, viewPager.isBorderAnimation)
						} else if (nextItem == totalCount) {
							if (viewPager.isCycle)
								viewPager.setCurrentItem(0, viewPager.isBorderAnimation)
						} else {
							viewPager.setCurrentItem(nextItem, true)
						}
					}
					
					val interval: Long = viewPager.interval
					// Clearing first leaves one pending timed step from this path.
					viewPager.scrollHandler!!.removeMessages(0)
					viewPager.scrollHandler!!.sendEmptyMessageDelayed(0, interval)
				}
			}
			2 -> {
				if (msg.what != 1) {
					super.handleMessage(msg)
				} else {
					val broadcastHub = target as LocalBroadcastHub
					while (true) {
						val broadcasts : Array<BroadcastRecord?>
						// The queue is copied and cleared under the lock, and delivery happens
						// after the lock is released; the loop repeats until a snapshot is empty,
						// which catches broadcasts queued during delivery.
						synchronized(broadcastHub.receiversByAction) {
							val size = broadcastHub.pendingBroadcasts.size
							if (size <= 0) {
								return
							}
							broadcasts = arrayOfNulls<BroadcastRecord>(size)
							broadcastHub.pendingBroadcasts.toArray(broadcasts)
							broadcastHub.pendingBroadcasts.clear()
						}
						for (broadcast in broadcasts) {
							val receivers = broadcast!!.receivers as ArrayList<*>
							for (j in receivers.indices) {
								val receiverRecord = receivers[j] as ReceiverRecord
								if (!receiverRecord.dead) {
									receiverRecord.receiver.onReceive(broadcastHub.context, broadcast.intent as Intent)
								}
							}
						}
					}
				}
			}
		}
	}
}
