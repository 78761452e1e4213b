/*
 * Writes one list's JSON to its cache file on a background executor, after CacheManager.saveAsync
 * queues it.
 */
package app.cache

import android.content.Context
import android.os.AsyncTask
import app.util3.FileUtils
import java.io.IOException

class SaveCacheTask(
  val cache: CacheManager,
  val type: String?,
  val json: String?,
  val context: Context?
) : AsyncTask<Void, Void, Any?>() {

  override fun doInBackground(vararg voids: Void?): Any? {
    // Holding the manager lock keeps this write from overlapping a loadFromFile read or another
    // save. An IOException is printed and then dropped.
    synchronized(cache) {
      val cacheType = type!!
      val cacheJson = json!!
      val cacheContext = context!!
      try {
        FileUtils.writeToFile(CacheManager.getCacheFile(cacheContext, cacheType), cacheJson)
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
    return null
  }
}
