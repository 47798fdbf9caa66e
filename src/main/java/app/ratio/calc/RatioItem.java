/*
 * One row of the ratio list, holding a title, subtitle, amount and highlight flag as observable
 * fields for data binding. The constructor copies the amount and flag for its type from RatioData
 * at that moment. RatioAdapter shows these items with the ratio_cal_item layout.
 */
package app.ratio.calc;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class RatioItem implements ListItem {

    public Activity activity;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableBoolean highlighted = new ObservableBoolean(false);

    /**
     * Kept as given; only the values 0 to 16 select a value pair.
     */
    public int ratioType;
    /**
     * The same RatioData the values are copied from, kept as a reference.
     */
    public RatioData data;

    /**
     * Every case of the switch dereferences data, so passing null with a type from 0 to 16 throws
     * a NullPointerException.
     */
    public RatioItem(Activity activity, int type, @NonNull RatioData data, String title, String subtitle) {
        this.activity = activity;
        this.ratioType = type;
        this.data = data;
        this.title.set(title);
        this.subtitle.set(subtitle);
        // Maps the type to the value pair at the same position, counting from zero: type 4 copies
        // valueFive into amount and visibleFive into highlighted. The values are read only once,
        // so later changes to data do not show here until a new item is built.
        switch (ratioType)
        {
            case 0:
                amount.set(this.data.valueOne.get());
                highlighted.set(this.data.visibleOne.get());
                break;
            case 1:
                amount.set(this.data.valueTwo.get());
                highlighted.set(this.data.visibleTwo.get());
                break;
            case 2:
                amount.set(this.data.valueThree.get());
                highlighted.set(this.data.visibleThree.get());
                break;
            case 3:
                amount.set(this.data.valueFour.get());
                highlighted.set(this.data.visibleFour.get());
                break;
            case 4:
                amount.set(this.data.valueFive.get());
                highlighted.set(this.data.visibleFive.get());
                break;
            case 5:
                amount.set(this.data.valueSix.get());
                highlighted.set(this.data.visibleSix.get());
                break;
            case 6:
                amount.set(this.data.valueSeven.get());
                highlighted.set(this.data.visibleSeven.get());
                break;
            case 7:
                amount.set(this.data.valueEight.get());
                highlighted.set(this.data.visibleEight.get());
                break;
            case 8:
                amount.set(this.data.valueNine.get());
                highlighted.set(this.data.visibleNine.get());
                break;
            case 9:
                amount.set(this.data.valueTen.get());
                highlighted.set(this.data.visibleTen.get());
                break;
            case 10:
                amount.set(this.data.valueEleven.get());
                highlighted.set(this.data.visibleEleven.get());
                break;
            case 11:
                amount.set(this.data.valueTwelve.get());
                highlighted.set(this.data.visibleTwelve.get());
                break;
            case 12:
                amount.set(this.data.valueThirteen.get());
                highlighted.set(this.data.visibleThirteen.get());
                break;
            case 13:
                amount.set(this.data.valueFourteen.get());
                highlighted.set(this.data.visibleFourteen.get());
                break;
            case 14:
                amount.set(this.data.valueFifteen.get());
                highlighted.set(this.data.visibleFifteen.get());
                break;
            case 15:
                amount.set(this.data.valueSixteen.get());
                highlighted.set(this.data.visibleSixteen.get());
                break;
            // This is the last case. Any type outside 0 to 16 matches none, which leaves amount
            // null and highlighted false.
            case 16:
                amount.set(this.data.valueSeventeen.get());
                highlighted.set(this.data.visibleSeventeen.get());
                break;

        }

    }

}
