/*
 * Presentation state for calculating one financial ratio. It picks the title, abbreviation and
 * fraction labels for a ratio type, holds six input strings and eight result strings for data
 * binding, and tracks whether results are shown. The ratio name comes from the shared
 * RatioSession. The type numbering, 0 to 16, is the same range that RatioItem uses for RatioData's
 * value pairs.
 */
package app.ratio.calc;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.opengo.stockmonitor.R;

import java.text.DecimalFormat;

public strictfp class RatioViewModel {

    /**
     * Source of string resources for every title, for the abbreviation in type 0 and for the
     * denominator label in type 1.
     */
    public Activity activity;
    public final ObservableField<String> ratioName = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> abbreviation = new ObservableField<>();
    /**
     * Display text for the top and bottom of the ratio's fraction; most of these are fixed English
     * strings rather than resources.
     */
    public final ObservableField<String> numeratorLabel = new ObservableField<>();
    public final ObservableField<String> denominatorLabel = new ObservableField<>();
    /**
     * Six input strings, the same set for every ratio type; each one carries the shared change
     * callback registered in the constructor.
     */
    public final ObservableField<String> firstInput = new ObservableField<>();
    public final ObservableField<String> secondInput = new ObservableField<>();
    public final ObservableField<String> thirdInput = new ObservableField<>();
    public final ObservableField<String> fourthInput = new ObservableField<>();
    public final ObservableField<String> fifthInput = new ObservableField<>();
    public final ObservableField<String> sixthInput = new ObservableField<>();
    /**
     * Eight result strings that this class never writes; they start null.
     */
    public final ObservableField<String> firstResult = new ObservableField<>();
    public final ObservableField<String> secondResult = new ObservableField<>();
    public final ObservableField<String> thirdResult = new ObservableField<>();
    public final ObservableField<String> fourthResult = new ObservableField<>();
    public final ObservableField<String> fifthResult = new ObservableField<>();
    public final ObservableField<String> sixthResult = new ObservableField<>();
    public final ObservableField<String> seventhResult = new ObservableField<>();
    public final ObservableField<String> eighthResult = new ObservableField<>();
    /**
     * Starts false and returns to false on every input change; only code outside this class sets
     * it true.
     */
    public final ObservableBoolean resultsShown = new ObservableBoolean(false);
    /**
     * Starts null, and this class never sets it.
     */
    public final ObservableField<String> errorMessage = new ObservableField<>();
    /**
     * Keeps at most two fraction digits and drops trailing zeros: 3.14159 formats as 3.14, 2.50 as
     * 2.5 and 7.0 as 7. Half-even rounding turns 0.125 into 0.12. The pattern has no required
     * integer digit, so 0.5 formats as .5.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    /**
     * Expected to be 0 to 16; any other value matches no case and leaves title, abbreviation and
     * both labels null.
     */
    public int ratioType;
    public RatioData data;

    /**
     * Reads RatioSession.getInstance(), which creates an empty session if none exists; in that
     * case ratioName starts null.
     */
    public RatioViewModel(Activity activity, int type, RatioData data) {
        this.activity = activity;
        this.ratioType = type;
        this.data = data;

        ratioName.set(RatioSession.getInstance().ratioName);
        // Each case fills the four header fields for one ratio. Type 3, for example, takes the
        // current ratio title from resources, sets the abbreviation to Current, and shows Current
        // Assets over Current Liabilities.
        switch (type) {

            case 0:
                // Type 0 is the only case that takes its abbreviation from resources.
                title.set(activity.getResources().getString(R.string.earnings_per_share));
                abbreviation.set(activity.getResources().getString(R.string.eps));
                numeratorLabel.set("Net Income - Preferred Dividends");
                denominatorLabel.set("Weighted Average Common Share Outstanding");
                break;

            case 1:
                title.set(activity.getResources().getString(R.string.price_to_earnings));
                abbreviation.set("PE");
                numeratorLabel.set("Market Value Price per Share");
                denominatorLabel.set(activity.getResources().getString(R.string.earnings_per_share));
                break;

            case 2:
                title.set(activity.getResources().getString(R.string.price_to_book_value));
                abbreviation.set("PB");
                numeratorLabel.set("Market Price per Share");
                denominatorLabel.set("Book Value per Share");
                break;

            case 3:
                title.set(activity.getResources().getString(R.string.current_ratio_));
                abbreviation.set("Current");
                numeratorLabel.set("Current Assets");
                denominatorLabel.set("Current Liabilities");
                break;

            case 4:
                title.set(activity.getResources().getString(R.string.quick_ratio_));
                abbreviation.set("Quick");
                numeratorLabel.set("[Current Assets \u2013 Inventory \u2013 Prepaid expenses]");
                denominatorLabel.set("Current Liabilities");
                break;

            case 5:
                title.set(activity.getResources().getString(R.string.cash_ratio));
                abbreviation.set("Cash");
                numeratorLabel.set("Cash & Cash Equivalents");
                denominatorLabel.set("Current Liabilities");
                break;

            case 6:
                title.set(activity.getResources().getString(R.string.debt_to_equity_ratio));
                abbreviation.set("Debt Equity");
                numeratorLabel.set("Total Debt");
                denominatorLabel.set("Total Equity");
                break;

            case 7:
                title.set(activity.getResources().getString(R.string.debt_to_asset_ratio));
                abbreviation.set("Debt Asset");
                numeratorLabel.set("Total Debt");
                denominatorLabel.set("Total Asset");
                break;

            case 8:
                title.set(activity.getResources().getString(R.string.debt_to_capital_ratio));
                abbreviation.set("Debt Capital");
                numeratorLabel.set("Total Debt");
                denominatorLabel.set("Total Capital");
                break;

            case 9:
                title.set(activity.getResources().getString(R.string.debt_service_coverage_ratio));
                abbreviation.set("DSCR");
                numeratorLabel.set("EBITDA");
                denominatorLabel.set("Principal Payment + Interest Payment");
                break;

            case 10:
                title.set(activity.getResources().getString(R.string.return_on_equity_));
                abbreviation.set("ROE");
                numeratorLabel.set("Profit After Tax");
                denominatorLabel.set("Shareholder Equity");
                break;

            case 11:
                title.set(activity.getResources().getString(R.string.return_on_capital_employed));
                abbreviation.set("ROCE");
                numeratorLabel.set("PBIT");
                denominatorLabel.set("Equity + Long Term Debt + Short Term Debt");
                break;

            case 12:
                title.set(activity.getResources().getString(R.string.return_on_assets_));
                abbreviation.set("ROA");
                numeratorLabel.set("PBIT");
                denominatorLabel.set("Total Asset");
                break;

            case 13:
                title.set(activity.getResources().getString(R.string.return_on_investment));
                abbreviation.set("ROI");
                numeratorLabel.set("Profit per Year");
                denominatorLabel.set("Investment");
                break;

            case 14:
                title.set(activity.getResources().getString(R.string.price_to_cash_flow_ratio));
                abbreviation.set("P/CF");
                numeratorLabel.set("Market Price");
                denominatorLabel.set("Operating Cash Flow per Share");
                break;

            case 15:
                title.set(activity.getResources().getString(R.string.capital_gearing_ratio));
                abbreviation.set("CGR");
                numeratorLabel.set("Fixed Interest Bearing Funds");
                denominatorLabel.set("Common Shareholder's Equity");
                break;

            case 16:
                title.set(activity.getResources().getString(R.string.interest_coverage_ratio_));
                abbreviation.set("ICR");
                numeratorLabel.set("EBIT");
                denominatorLabel.set("Interest Payment");
                break;
        }


        // One callback is shared by all six inputs. Any change to any of them sets resultsShown to
        // false and leaves the result fields as they are.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                resultsShown.set(false);
            }
        };
        // Registered at the end of construction, so only later sets fire it. ObservableField
        // notifies only when set to a different object, so setting the same string instance again
        // does not hide the results.
        firstInput.addOnPropertyChangedCallback(callback);
        secondInput.addOnPropertyChangedCallback(callback);
        thirdInput.addOnPropertyChangedCallback(callback);
        fourthInput.addOnPropertyChangedCallback(callback);
        fifthInput.addOnPropertyChangedCallback(callback);
        sixthInput.addOnPropertyChangedCallback(callback);
    }

}
