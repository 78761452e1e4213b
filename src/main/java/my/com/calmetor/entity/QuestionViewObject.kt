/*
 * Wraps a Question as a bindable object, with its selected choice and child choice.
 */
package my.com.calmetor.entity

import androidx.databinding.BaseObservable

class QuestionViewObject(question: Question) : BaseObservable() {

    var question: Question = question
    var choiceAnswer: Choice? = Choice()
    var choiceAnswerChild: Choice? = Choice()
}
