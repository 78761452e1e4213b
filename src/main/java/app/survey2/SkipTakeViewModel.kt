/*
 * Holds the inputs for two paged request streams and three loads that start on their own. Setting
 * skipTakeInput or resourceInput makes switchMap call PagingInvoker in mode 0 or 1. switchMap
 * drops the LiveData from the earlier input when new input arrives. Each liveData block runs on
 * the IO dispatcher once it is observed.
 */
package app.survey2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake

open class SkipTakeViewModel : ViewModel() {
    val repository = RemoteDataSource()
    /**
     * Mutable page counter that is shared and can be read or changed from outside this class.
     */
    var pageNumber = 0

    val skipTakeInput = MutableLiveData<SkipTake>()
    val skipTakeOutput = skipTakeInput.switchMap(PagingInvoker(this, 0) as (SkipTake) -> LiveData<Resource<*>>)

    val resourceInput = MutableLiveData<SkipTake>()
    val resourceOutput = resourceInput.switchMap(PagingInvoker(this, 1) as (SkipTake) -> LiveData<Resource<*>>)

    val surveySource = liveData(Dispatchers.IO, block = LoadLatestLoader(this))

    val filterResults = liveData(Dispatchers.IO, block = LoadAllLoader(this))

    val filterSource = liveData(Dispatchers.IO, block = LoadFirstLoader(this))

    fun setSkipTake(skipTake: SkipTake) {
        skipTakeInput.value = skipTake
    }

    /** The states page last asked for; setting it asks for that page. */
    var skipTake: SkipTake?
        get() = skipTakeInput.value
        /**
         * The setter would otherwise clash with setSkipTake(SkipTake) on the JVM. A null value
         * throws through !!.
         */
        @JvmName("putSkipTake")
        set(value) = setSkipTake(value!!)
}
