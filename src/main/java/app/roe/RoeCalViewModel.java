/*
 * Holds the ROE calculator's observable inputs, results and rows, and seeds result with the year
 * five years back. Each result field is cleared when its input becomes a decimal number.
 */
package app.roe;

import static app.ui.util.StringUtils.newBuilderFrom;
import static app.ads.AppUtils.isDecimalNumber;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public strictfp class RoeCalViewModel {

    public Context context;
    public LinearLayout layout;

    public final ObservableField<String> result = new ObservableField<>();

    public final ObservableField<String> inputA = new ObservableField<>();
    public final ObservableField<String> resultA = new ObservableField<>();

    public final ObservableField<String> inputB = new ObservableField<>();
    public final ObservableField<String> resultB = new ObservableField<>();

    public final ObservableBoolean flag = new ObservableBoolean(false);
    /**
     * Also supplies the offset used for the starting year shown in result.
     */
    public int yearsBack = 5;

    public final List<RoeInputItem> items = new ArrayList<>();

    public RoeCalViewModel(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
        result.set(newBuilderFrom("").append(yearBefore(yearsBack)).toString());

        // One callback serves both inputs, and the sender check routes it. A result is cleared
        // only when the new text passes isDecimalNumber; otherwise it is left as it is.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == inputA && isDecimalNumber(inputA.get())) {
                    resultA.set("");
                } else if (sender == inputB && isDecimalNumber(inputB.get())) {
                    resultB.set("");
                }
            }
        };
        inputA.addOnPropertyChangedCallback(callback);
        inputB.addOnPropertyChangedCallback(callback);
    }

    /**
     * Subtracts from the current year of a default-time-zone calendar, so yearBefore(5) returns
     * the current year minus 5; the parameter shadows the field.
     */
    public final int yearBefore(int yearsBack) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -yearsBack);
        return c.get(Calendar.YEAR);
    }
}
