/*
 * Abstract binding that holds the sixteen views of a calendar dialog layout in public final
 * fields: a confirm button, a calendar, four text inputs, a container, three icons, two rows, a
 * radio group with two radio buttons, and a label. It binds no data of its own. Subclasses supply
 * the views through the constructor, which hands root and the binding component to the base class
 * and stores each view once.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarView;

/********
 * 说明：数据绑定类
 * 功能：日历对话框部分组件声明......
 *****/
public abstract class CalendarDialogBinding extends databinding.ViewDataBinding {

    /**
     * Each field here and those declared after the constructor is final, so each must be assigned
     * exactly once in the constructor or the class will not compile.
     */
    public  final MaterialButton confirmButton;
    public final CalendarView calendarView;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final FrameLayout container;

    /***
     * 方法说明：获取日历对话框不同的控件
     * 方法参数说明：
     * bindingComponent：数据绑定组件;
     * root：根视图；
     * confirmButton：确认按钮；
     * calendarView：日历组件
     *****/
    public CalendarDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    MaterialButton confirmButton,
                                    CalendarView calendarView,
                                    EditText firstInput,
                                    EditText secondInput,
                                    EditText thirdInput,
                                    EditText fourthInput,
                                    FrameLayout container,

                                    ImageView firstIcon,
                                    ImageView secondIcon,
                                    ImageView thirdIcon,

                                    LinearLayout firstRow,
                                    LinearLayout secondRow,

                                    RadioGroup radioGroup,

                                    AppCompatRadioButton firstRadio,
                                    AppCompatRadioButton secondRadio,

                                    TextView label
    ){
        super(0, root, bindingComponent);
        this.confirmButton=confirmButton;
        this.calendarView=calendarView;

        // The four inputs share a type, so passing them in the wrong order still compiles but puts
        // each view in the wrong field. The same holds for the icons, the rows and the radio
        // buttons.
        this.firstInput=firstInput;
        this.secondInput=secondInput;
        this.thirdInput=thirdInput;
        this.fourthInput=fourthInput;

        this.container=container;

        this.firstIcon=firstIcon;
        this.secondIcon=secondIcon;
        this.thirdIcon=thirdIcon;

        this.firstRow = firstRow;
        this.secondRow = secondRow;

        this.radioGroup=radioGroup;
        this.firstRadio=firstRadio;
        this.secondRadio=secondRadio;

        // label is declared after the constructor, which Java allows for a final field as long as
        // the constructor assigns it.
        this.label=label;
    }
    public  final TextView label;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final RadioGroup radioGroup;

    public final ImageView firstIcon;

    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

}
