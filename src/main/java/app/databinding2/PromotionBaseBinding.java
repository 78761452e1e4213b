/*
 * Holds an AppCompatButton, a Button and a TextView fixed in the constructor, plus a mutable
 * promotion field. PromotionBinding3 reads that field in c() to fill the campaign code TextView,
 * and its j() accepts only local field id 0, matching the 1 passed up here.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.Promotion;

public abstract class PromotionBaseBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final TextView campaignCodeView;
    public final Button detailButton;
    public Promotion promotion;

    public PromotionBaseBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, Button button, TextView textView) {
        super(1, view, dataBindingComponent);
        this.applyButton = appCompatButton;
        this.detailButton = button;
        this.campaignCodeView = textView;
    }
}
