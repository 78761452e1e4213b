/*
 * Keeps five in-memory lists (states, cities, salutations, country codes, event types) and mirrors
 * each one to a JSON file in the app cache directory. The getters fill an empty list lazily
 * through loadFromFile, which parses the file and passes the result to the matching replace
 * method. Every add or replace serialises the whole list with toJson2 and queues a SaveCacheTask
 * to write it on a thread pool, so a load also rewrites the file it just read. One type string
 * ties the steps together: it picks the list in toJson2, the parser in loadFromFile and the file
 * name in getCacheFile. Disk reads and background writes lock the CacheManager instance, while
 * edits to a list lock that list.
 */
package app.cache

import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.text.TextUtils
import app.util3.FileUtils
import java.io.File
import java.io.IOException
import my.com.calmetor.entity.City
import my.com.calmetor.entity.CountryCode
import my.com.calmetor.entity.ResultArray
import my.com.calmetor.entity.State

/**
 * The companion's lazy instance gives callers one shared manager, but the constructor stays
 * public, so extra instances with their own lists can still be made.
 */
class CacheManager {
  val stateList: ArrayList<State>
  val cityList: ArrayList<City>
  val salutationList: ArrayList<String>
  val countryCodeList: ArrayList<CountryCode>
  val eventTypesList: ArrayList<String>

  init {
    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024)
    stateList = ArrayList()
    cityList = ArrayList()
    salutationList = ArrayList()
    countryCodeList = ArrayList()
    eventTypesList = ArrayList()

  }

  /**
   * Appends instead of replacing, so passing the same items twice stores duplicates. A null list
   * does nothing.
   */
  fun addCityList(context: Context, list: List<City>?) {
    if (list != null && cityList != null) {
      synchronized(cityList) {
        cityList.addAll(list)
      }
      // The whole list is serialised after the lock is released, not only the added items, and the
      // file write happens later on another thread.
      saveAsync(context, "cityList", toJson2("cityList"))
    }
  }

  fun addStateList(context: Context, list: List<State>?) {
    if (list != null && stateList != null) {
      synchronized(stateList) {
        stateList.addAll(list)
      }
      saveAsync(context, "stateList", toJson2("stateList"))
    }
  }


  /**
   * A load is tried only while the list is empty. If the file is missing, empty or unreadable, the
   * list stays empty and every later call tries the file again.
   */
  fun getCityList(context: Context): ArrayList<City>? {
    if (cityList != null && cityList.size == 0) {
      loadFromFile(context, "cityList")
    }
    return cityList
  }

  fun getCountryCodeList(context: Context): ArrayList<CountryCode>? {
    if (countryCodeList != null && countryCodeList.size == 0) {
      loadFromFile(context, "countryCodeList")
    }
    return countryCodeList
  }

  /**
   * Keys must match exactly. Event types use "eventTypes", not the field name, and any other key
   * gives an empty string.
   */
  fun toJson2(type: String): String {
    if (type == "stateList") {
      return AppConstants.jsonConverter.toJson(stateList)
    } else if (type == "cityList") {
      return AppConstants.jsonConverter.toJson(cityList)
    } else if (type == "salutationList") {
      return AppConstants.jsonConverter.toJson(salutationList)
    } else if (type == "countryCodeList") {
      return AppConstants.jsonConverter.toJson(countryCodeList)
    } else if (type == "eventTypes") {
      return AppConstants.jsonConverter.toJson(eventTypesList)
    }
    return ""
  }

  fun getSalutationList(context: Context): ArrayList<String>? {
    if (salutationList != null && salutationList.size == 0) {
      loadFromFile(context, "salutationList")
    }
    return salutationList
  }

  fun getStateList(context: Context): ArrayList<State>? {
    if (stateList != null && stateList.size == 0) {
      loadFromFile(context, "stateList")
    }
    return stateList
  }

  /**
   * The read holds the manager lock, so it cannot overlap a SaveCacheTask write. Parsing runs
   * after the lock is released. On an IOException the trace is printed, json becomes null and no
   * list changes.
   */
  fun loadFromFile(context: Context, type: String) {

    val json: String? = synchronized(this@CacheManager) {
      try {
        FileUtils.readFromFile(getCacheFile(context, type))
      } catch (e: IOException) {
        e.printStackTrace()
        null
      }
    }
    // Null or empty content skips parsing. Salutations and event types share the ResultArray
    // parser, and a type with no branch leaves every list unchanged.
    if (!TextUtils.isEmpty(json)) {
      if (type == "stateList") {
        replaceStateList(context, State.Companion.toList(json!!))
      }
      if (type == "cityList") {
        replaceCityList(context, City.Companion.toList(json!!))
      }
      if (type == "salutationList") {
        replaceSalutationList(context, ResultArray.Companion.toList(json!!))
      }
      if (type == "countryCodeList") {
        replaceCountryCodeList(context, CountryCode.Companion.toList(json!!))
      }
      if (type == "eventTypes") {
        replaceEventTypes(context, ResultArray.Companion.toList(json!!))
      }
    }
  }

  /**
   * Clear and addAll run under one lock, so another thread locking cityList never sees the list
   * half replaced.
   */
  fun replaceCityList(context: Context, list: List<City>?) {
    if (list != null && cityList != null) {
      synchronized(cityList) {
        cityList.clear()
        cityList.addAll(list)
      }
      saveAsync(context, "cityList", toJson2("cityList"))
    }
  }

  fun replaceCountryCodeList(context: Context, list: List<CountryCode>?) {
    if (countryCodeList != null) {
      synchronized(countryCodeList) {
        countryCodeList.clear()
        countryCodeList.addAll(list!!)
      }
      saveAsync(context, "countryCodeList", toJson2("countryCodeList"))
    }
  }

  fun replaceEventTypes(context: Context, list: List<String>?) {
    if (list != null && eventTypesList != null) {
      synchronized(eventTypesList) {
        eventTypesList.clear()
        eventTypesList.addAll(list)
      }
      saveAsync(context, "eventTypes", toJson2("eventTypes"))
    }
  }

  fun replaceSalutationList(context: Context, list: List<String>?) {
    if (list != null && salutationList != null) {
      synchronized(salutationList) {
        salutationList.clear()
        salutationList.addAll(list)
      }
      saveAsync(context, "salutationList", toJson2("salutationList"))
    }
  }

  fun replaceStateList(context: Context, list: List<State>?) {
    if (list != null && stateList != null) {
      synchronized(stateList) {
        stateList.clear()
        stateList.addAll(list)
      }
      saveAsync(context, "stateList", toJson2("stateList"))
    }
  }

  /**
   * The method lock covers only creating and submitting the task. The write itself runs later in
   * doInBackground.
   */
  @Synchronized
  fun saveAsync(context: Context?, type: String?, json: String?) {
    SaveCacheTask(this@CacheManager, type, json, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  companion object {
    /**
     * Kotlin's default lazy is synchronized, so the first access from any thread creates the
     * single instance.
     */
    @JvmField
    val instanceLazy: Lazy<CacheManager> = lazy { CacheManager() }

    @JvmStatic
    val instance: CacheManager
      get() = instanceLazy.value

    /**
     * Uses context.cacheDir, or a path built from the package name when that is null. For example,
     * type "stateList" maps to cachestateList.dat.
     */
    @JvmStatic
    fun getCacheFile(context: Context, type: String): File {
      // Probes the external storage state; failures are ignored.
      try {
        Environment.getExternalStorageState()
      } catch (e: NullPointerException) {
      } catch (e: IncompatibleClassChangeError) {
      }
      var cacheDir = context.cacheDir
      if (cacheDir == null) {
        cacheDir = File("/data/data/" + context.packageName + "/cache/")
      }
      return File(cacheDir, "cache" + type + ".dat")
    }
  }
}
