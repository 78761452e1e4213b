/*
 * Inverse-binding listener that copies edited text from a QuestionBinding's views back into its
 * QuestionViewObject. Each instance serves one position. onChange picks a view by that position,
 * reads its text with TextViewBindingAdapter.getTextString and stores it on the choice answer, the
 * child choice answer or the Question. It stops without storing when the view object or its target
 * is null.
 */
package app.databinding2;

import my.com.calmetor.entity.Choice;
import my.com.calmetor.entity.Question;
import my.com.calmetor.entity.QuestionViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QuestionTextWatcher implements androidx.databinding.InverseBindingListener {

    /**
     * Position 0 sends titleText to the choice answer, 1 sends subtitleText to the child choice
     * answer, 2 sends maxValueEdit to setMyMax and 3 sends minValueEdit to setMyMin. Any other
     * value goes to textAnswerEdit and setMyTextAnswer.
     */
    public final int position;

    public final QuestionBinding owner;

    public QuestionTextWatcher(QuestionBinding owner, int position) {
        super();
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (position) {
            case 0:
                // The question object is read on every change rather than cached, so a listener
                // keeps working after owner.question is replaced. The text is fetched before the
                // null checks.
                QuestionFormBindingBase view = owner;
                String text = TextViewBindingAdapter.getTextString(view.titleText);
                QuestionViewObject vo = view.question;
                if (vo != null) {
                    Choice choice = vo.getChoiceAnswer();
                    if (choice != null) {
                        choice.setChoiceValue(text);
                    }
                }
                break;
            case 1:
                view = owner;
                text = TextViewBindingAdapter.getTextString(view.subtitleText);
                vo = view.question;
                if (vo != null) {
                    Choice choice = vo.getChoiceAnswerChild();
                    if (choice != null) {
                        choice.setChoiceValue(text);
                    }
                }
                break;
            case 2:
                view = owner;
                text = TextViewBindingAdapter.getTextString(view.maxValueEdit);
                vo = view.question;
                if (vo != null) {
                    Question question = vo.getQuestion();
                    if (question != null) {
                        question.setMyMax(text);
                    }
                }
                break;
            case 3:
                view = owner;
                text = TextViewBindingAdapter.getTextString(view.minValueEdit);
                vo = view.question;
                if (vo != null) {
                    Question question = vo.getQuestion();
                    if (question != null) {
                        question.setMyMin(text);
                    }
                }
                break;
            // Catches every position above 3 and every negative one, so an unexpected position
            // writes the text answer rather than throwing.
            default:
                view = owner;
                text = TextViewBindingAdapter.getTextString(view.textAnswerEdit);
                vo = view.question;
                if (vo != null) {
                    Question question = vo.getQuestion();
                    if (question != null) {
                        question.setMyTextAnswer(text);
                    }
                }
                break;
        }
    }
}
