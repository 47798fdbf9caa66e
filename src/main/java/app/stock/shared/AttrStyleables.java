package app.stock.shared;

import com.opengo.stockmonitor.R;

/**
 * The styleables that the custom widgets read their typeface attribute from (index 0).
 */
public class AttrStyleables {
    public static final int[] textViewStyle = R.styleable.CustomTextView;
    public static final int[] editTextStyle = R.styleable.CustomEditText;
    public static final int[] buttonStyle = R.styleable.CustomButton;
    public static final int[] radioButtonStyle = R.styleable.CustomRadioButton;
    public static final int[] checkBoxStyle = R.styleable.CustomCheckBox;
}
