/*
 * Builds an ExecutorDispatcher around one of four executors looked up in a DependencyContainer.
 * The factory's kind chooses it: 1 is background, 2 is lightweight, 3 is blocking, and any other
 * value is the UI-thread executor. The companion holds one shared factory for each named kind.
 */
package app.component

import components.ComponentCreator
import components.DependencyKey
import concurrent.Background
import concurrent.Blocking
import concurrent.Lightweight
import concurrent.UiThread
import dispatchers.ExecutorDispatcher
import java.util.concurrent.Executor
import registry.DependencyContainer

class ExecutorComponentFactory(val kind: Int) : ComponentCreator {
  /**
   * Each call looks the executor up again. A value that is not an Executor, or null, makes the
   * cast throw.
   */
  override fun create(container: DependencyContainer): Any? = when (kind) {
    1 -> ExecutorDispatcher((container.get(DependencyKey(Background::class.java, Executor::class.java)) as Executor))
    2 -> ExecutorDispatcher((container.get(DependencyKey(Lightweight::class.java, Executor::class.java)) as Executor))
    3 -> ExecutorDispatcher((container.get(DependencyKey(Blocking::class.java, Executor::class.java)) as Executor))
    else -> ExecutorDispatcher((container.get(DependencyKey(UiThread::class.java, Executor::class.java)) as Executor))
  }

  companion object {
    /**
     * Kind 0 and kind 4 both reach the else branch, so defaultFactory and uiThreadFactory build
     * the same UI-thread dispatcher.
     */
    @JvmField
    val defaultFactory = ExecutorComponentFactory(0)
    @JvmField
    val backgroundFactory = ExecutorComponentFactory(1)
    @JvmField
    val lightweightFactory = ExecutorComponentFactory(2)
    @JvmField
    val blockingFactory = ExecutorComponentFactory(3)
    @JvmField
    val uiThreadFactory = ExecutorComponentFactory(4)
  }
}
