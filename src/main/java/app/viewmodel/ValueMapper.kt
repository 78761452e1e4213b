package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import my.com.calmetor.entity.Property

/** Turns a documents input into its request: kind 0 a document's link by its id, 1 a property's document list. */
class ValueMapper(private val viewModel: MyDocumentViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(input: Any?): LiveData<Any?> = liveData {
        if (kind == 0) {
            with(TokenRequestLambda(viewModel, input as String?)) { this@liveData.invoke() }
        } else {
            with(PropertyRequestLambda(viewModel, input as Property?)) { this@liveData.invoke() }
        }
    }
}
