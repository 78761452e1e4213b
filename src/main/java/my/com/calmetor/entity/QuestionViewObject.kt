package my.com.calmetor.entity

import events.ProfileEventHandler

class QuestionViewObject(question: Question) : ProfileEventHandler() {

    var question: Question = question
    /**
     * Both selections start as empty Choice objects rather than null.
     */
    var choiceAnswer: Choice? = Choice()
    var choiceAnswerChild: Choice? = Choice()
}
