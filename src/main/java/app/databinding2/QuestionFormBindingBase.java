/*
 * Base binding for a question form. It stores fourteen views as final fields plus the
 * QuestionViewObject they show. QuestionTextWatcher reads titleText, subtitleText, maxValueEdit,
 * minValueEdit and textAnswerEdit through these fields and writes their text back into the
 * question object, so changing which view a field holds changes where user input is stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import my.com.calmetor.entity.QuestionViewObject;

public abstract class QuestionFormBindingBase extends databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Public field. QuestionTextWatcher reads it on every text change and skips the write-back
     * while it is null.
     */
    public QuestionViewObject question;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout optionsLayout;

    public final EditText maxValueEdit;

    public final EditText minValueEdit;

    public final TextView choiceText;

    public final TextView childChoiceText;

    public final TextView hintText;

    public final TextView errorText;

    public final ConstraintLayout contentLayout;

    public final TextView counterText;

    public final RecyclerView answersList;

    public final EditText textAnswerEdit;

    public final TextView noteText;

    /**
     * Parameters come in the same order as the fields, and all fourteen views are only stored
     * here.
     */
    public QuestionFormBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, TextView titleText, TextView subtitleText, LinearLayout optionsLayout, EditText maxValueEdit, EditText minValueEdit, TextView choiceText, TextView childChoiceText, TextView hintText, TextView errorText, ConstraintLayout contentLayout, TextView counterText, RecyclerView answersList, EditText textAnswerEdit, TextView noteText) {
        super(1, root, bindingContext);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionsLayout = optionsLayout;
        this.maxValueEdit = maxValueEdit;
        this.minValueEdit = minValueEdit;
        this.choiceText = choiceText;
        this.childChoiceText = childChoiceText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.counterText = counterText;
        this.answersList = answersList;
        this.textAnswerEdit = textAnswerEdit;
        this.noteText = noteText;
    }
}
