/*
 * Binds a QuestionViewObject to a form of text views and edit fields. The public constructor
 * builds the view array with ViewDataBinding.i, and the private one passes fourteen views to
 * QuestionFormBindingBase, clears their tags, and calls m(root) and then g(). A change reported
 * with index 0 and field id 0 sets bit 1, while g() sets bit 2. c() writes text from the view
 * object, its two answer choices and its nested Question when either bit is set, and attaches the
 * five QuestionTextWatcher objects only when bit 2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.Choice;
import my.com.calmetor.entity.Question;
import my.com.calmetor.entity.QuestionViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class QuestionBinding extends QuestionFormBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each watcher gets this binding and its own number from 0 to 4. c() attaches them in turn to
     * titleText, subtitleText, maxValueEdit, minValueEdit and textAnswerEdit.
     */
    public final QuestionTextWatcher answerListener = new QuestionTextWatcher(this, 0);
    public final QuestionTextWatcher childListener = new QuestionTextWatcher(this, 1);
    public final QuestionTextWatcher maxListener = new QuestionTextWatcher(this, 2);
    public final QuestionTextWatcher minListener = new QuestionTextWatcher(this, 3);
    public final QuestionTextWatcher textListener = new QuestionTextWatcher(this, 4);
    /**
     * All bits stay set until g() in the constructor writes 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Binding indexes run 8 to 19. The count 20 given to ViewDataBinding.i stays one above
        // the highest.
        sViewsWithIds2.put(2131362638, 8);
        sViewsWithIds2.put(2131362579, 9);
        sViewsWithIds2.put(2131362106, 10);
        sViewsWithIds2.put(2131362405, 11);
        sViewsWithIds.put(2131362240, 12);
        sViewsWithIds2.put(2131362403, 13);
        sViewsWithIds2.put(2131362396, 14);
        sViewsWithIds2.put(2131362406, 15);
        sViewsWithIds2.put(2131362404, 16);
        sViewsWithIds2.put(2131362398, 17);
        sViewsWithIds2.put(2131362397, 18);
        sViewsWithIds2.put(2131362075, 19);
    }

    public QuestionBinding(View root) {
        this(root, ViewDataBinding.i(root, 20, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private QuestionBinding(View root, Object[] bindings) {
        // The slots used are 1 to 7, 9, 10, 11, 13, 14, 16 and 18; a wrong view type in any of
        // them throws ClassCastException.
        super(null, root, (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[10], (EditText) bindings[7], (EditText) bindings[6], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[16], (ConstraintLayout) bindings[11], (TextView) bindings[1], (RecyclerView) bindings[9], (EditText) bindings[3], (TextView) bindings[2]);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.maxValueEdit.setTag((Object) null);
        this.minValueEdit.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.textAnswerEdit.setTag((Object) null);
        this.noteText.setTag((Object) null);
        // m(root) runs before g(), so g() is the last step of construction.
        m(root);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and it is the only bit that makes c() attach the
            // watchers.
            this.mDirtyFlags = 2;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // Index 0 is the question variable; every other index returns false.
        if (index != 0) {
            return false;
        }
        return onFieldChangeQuestion((QuestionViewObject) variable, bindingIndex);
    }

    private boolean onFieldChangeQuestion(QuestionViewObject Question, int fieldId) {
        // Only field id 0 sets bit 1; other ids are reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void c() {
        Question question;
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str7;
        // Flags are copied and zeroed in one locked step, so a mark set during the view updates
        // waits for the next c().
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuestionViewObject question2 = this.question;
        // Stays null unless a non-null choiceAnswer supplies a value.
        String str8 = null;
        if ((dirtyFlags & 3) != 0) {
            Choice choiceAnswerChild = null;
            Choice choiceAnswer = null;
            // A null view object leaves both choices and the nested question null, so every text
            // below becomes null.
            if (question2 != null) {
                choiceAnswerChild = question2.getChoiceAnswerChild();
                choiceAnswer = question2.getChoiceAnswer();
                question = question2.getQuestion();
            } else {
                question = null;
            }
            str = choiceAnswerChild != null ? choiceAnswerChild.getChoiceValue() : null;
            if (choiceAnswer != null) {
                str8 = choiceAnswer.getChoiceValue();
            }
            // Five strings come from the nested Question; when it is null, they all stay null.
            if (question != null) {
                str2 = question.getMyMax();
                str3 = question.getTitle();
                str4 = question.getMyMin();
                str7 = question.getQuestion();
                str5 = question.getMyTextAnswer();
            } else {
                str7 = null;
                str5 = null;
                str4 = null;
                str3 = null;
                str2 = null;
            }
        } else {
            str7 = null;
            str5 = null;
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
        }
        // For example, after onFieldChangeQuestion the flags are 1. Since 1 & 3 is 1, the texts
        // are rewritten, but 1 & 2 is 0, so the watchers are left as they are.
        if ((dirtyFlags & 3) != 0) {
            // titleText shows the answer choice's value, subtitleText the child choice's value,
            // counterText the question title, and noteText the question text.
            TextViewBindingAdapter.setText(this.titleText, str8);
            TextViewBindingAdapter.setText(this.subtitleText, str);
            TextViewBindingAdapter.setText(this.maxValueEdit, str2);
            TextViewBindingAdapter.setText(this.minValueEdit, str4);
            TextViewBindingAdapter.setText(this.counterText, str3);
            TextViewBindingAdapter.setText(this.textAnswerEdit, str5);
            TextViewBindingAdapter.setText(this.noteText, str7);
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs after the texts are set, so on the first pass the initial text is written
            // before any watcher is attached. Each watcher goes in as the adapter's last argument,
            // with the three other callbacks null.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.answerListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.childListener);
            TextViewBindingAdapter.setTextWatcher(this.maxValueEdit, null, null, null, this.maxListener);
            TextViewBindingAdapter.setTextWatcher(this.minValueEdit, null, null, null, this.minListener);
            TextViewBindingAdapter.setTextWatcher(this.textAnswerEdit, null, null, null, this.textListener);
        }
    }
}
