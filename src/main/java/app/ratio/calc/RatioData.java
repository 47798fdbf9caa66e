/*
 * Shared state for one ratio analysis: seventeen pairs, each an observable value string with an
 * observable flag, plus the report rows and the activity. RatioItem reads one pair chosen by its
 * type number, and the PDF export reads the rows and the activity.
 */
package app.ratio.calc;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public strictfp class RatioData {

    /**
     * Pairs are numbered by type: RatioItem type 0 reads valueOne and visibleOne, and type 16
     * reads valueSeventeen and visibleSeventeen. Values start null and every flag starts false, so
     * an item built before any value is set shows no amount and is not highlighted.
     */
    public final ObservableField<String> valueOne = new ObservableField<>();
    public final ObservableBoolean visibleOne = new ObservableBoolean(false);
    public final ObservableField<String> valueTwo = new ObservableField<>();
    public final ObservableBoolean visibleTwo = new ObservableBoolean(false);
    public final ObservableField<String> valueThree = new ObservableField<>();
    public final ObservableBoolean visibleThree = new ObservableBoolean(false);
    public final ObservableField<String> valueFour = new ObservableField<>();
    public final ObservableBoolean visibleFour = new ObservableBoolean(false);
    public final ObservableField<String> valueFive = new ObservableField<>();
    public final ObservableBoolean visibleFive = new ObservableBoolean(false);
    public final ObservableField<String> valueSix = new ObservableField<>();
    public final ObservableBoolean visibleSix = new ObservableBoolean(false);
    public final ObservableField<String> valueSeven = new ObservableField<>();
    public final ObservableBoolean visibleSeven = new ObservableBoolean(false);
    public final ObservableField<String> valueEight = new ObservableField<>();
    public final ObservableBoolean visibleEight = new ObservableBoolean(false);
    public final ObservableField<String> valueNine = new ObservableField<>();
    public final ObservableBoolean visibleNine = new ObservableBoolean(false);
    public final ObservableField<String> valueTen = new ObservableField<>();
    public final ObservableBoolean visibleTen = new ObservableBoolean(false);
    public final ObservableField<String> valueEleven = new ObservableField<>();
    public final ObservableBoolean visibleEleven = new ObservableBoolean(false);
    public final ObservableField<String> valueTwelve = new ObservableField<>();
    public final ObservableBoolean visibleTwelve = new ObservableBoolean(false);
    public final ObservableField<String> valueThirteen = new ObservableField<>();
    public final ObservableBoolean visibleThirteen = new ObservableBoolean(false);
    public final ObservableField<String> valueFourteen = new ObservableField<>();
    public final ObservableBoolean visibleFourteen = new ObservableBoolean(false);
    public final ObservableField<String> valueFifteen = new ObservableField<>();
    public final ObservableBoolean visibleFifteen = new ObservableBoolean(false);
    public final ObservableField<String> valueSixteen = new ObservableField<>();
    public final ObservableBoolean visibleSixteen = new ObservableBoolean(false);
    public final ObservableField<String> valueSeventeen = new ObservableField<>();
    public final ObservableBoolean visibleSeventeen = new ObservableBoolean(false);

    /**
     * Filled elsewhere. PdfExportCallback passes this same list to RatioTableBuilder and writes
     * one report section per entry, in list order. An empty list gives a report with only the main
     * heading and one separator.
     */
    public List<RatioRow> rows = new ArrayList<>();
    /**
     * Used as the Context for resources, the name dialog and toasts during export.
     */
    public Activity activity;

    public RatioData(Activity activity) {
        this.activity = activity;
    }


}
