/*
 * Holds the valuation calculator's state as observable strings for data binding. There are seven
 * inputs, each paired with a Result field, eight output fields, a result flag, a status text and
 * the rows used for the report tables. The constructor keeps the context weakly and sets startYear
 * to nine years before the current year. It also registers one shared callback on the seven
 * inputs, which overwrites the matching Result field whenever that input changes to a decimal
 * number.
 */
package app.profit.valuation;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ads.AppUtils;
import app.ui.util.StringUtils;

public strictfp class ValuationViewModel {

    /**
     * Held weakly so the model does not keep the context alive; get on this reference can return
     * null.
     */
    public final WeakReference<Context> contextRef;

    public final ObservableField<String> startYear = new ObservableField<>();

    public final ObservableField<String> netSales = new ObservableField<>();
    /**
     * Each input is followed by its Result partner, and the callback in the constructor pairs them
     * by reference. A new input therefore needs a field, a branch and a registration.
     */
    public final ObservableField<String> netSalesResult = new ObservableField<>();
    public final ObservableField<String> netProfit = new ObservableField<>();
    public final ObservableField<String> netProfitResult = new ObservableField<>();
    public final ObservableField<String> shareOutstanding = new ObservableField<>();
    public final ObservableField<String> shareOutstandingResult = new ObservableField<>();
    public final ObservableField<String> currentPe = new ObservableField<>();
    public final ObservableField<String> currentPeResult = new ObservableField<>();
    public final ObservableField<String> industryPe = new ObservableField<>();
    public final ObservableField<String> industryPeResult = new ObservableField<>();
    public final ObservableField<String> indexReturn = new ObservableField<>();
    public final ObservableField<String> indexReturnResult = new ObservableField<>();
    public final ObservableField<String> currentMarketCap = new ObservableField<>();
    public final ObservableField<String> currentMarketCapResult = new ObservableField<>();

    /**
     * From here down the fields have no change callback; PdfExportCallback writes each of them as
     * a report section.
     */
    public final ObservableField<String> netProfitGrowthRate = new ObservableField<>();
    public final ObservableField<String> estimatedNetProfit = new ObservableField<>();
    public final ObservableField<String> estimatedMarketCap = new ObservableField<>();
    public final ObservableField<String> discountedMarketCap = new ObservableField<>();
    public final ObservableField<String> intrinsicValue = new ObservableField<>();
    public final ObservableField<String> currentSharePrice = new ObservableField<>();
    public final ObservableField<String> largeCapIntrinsicValue = new ObservableField<>();
    public final ObservableField<String> midSmallCapIntrinsicValue = new ObservableField<>();

    public final ObservableBoolean hasResult = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>();

    /**
     * ValuationPdfWriter turns each entry into one table column; nothing in this class adds to the
     * list.
     */
    public final List<ValuationRow> rows = new ArrayList<>();
    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros, so 1234.567 formats
     * as 1234.57, rounded with the DecimalFormat default HALF_EVEN.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final LinearLayout layout;

    public ValuationViewModel(final Context context, final LinearLayout layout) {
        contextRef = new WeakReference<>(context);
        this.layout = layout;
        // Stores as text the year nine years before the current one, computed by getYearsAgo
        // below.
        startYear.set(StringUtils.newBuilderFrom("").append(getYearsAgo(9)).toString());
        final Observable.OnPropertyChangedCallback changedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable observable, final int i) {
                // One callback serves all seven inputs, so each branch checks the source by
                // reference. result stays null when the changed value is not a decimal number,
                // leaving its Result field untouched.
                ObservableField<String> result = null;
                if ((observable == netSales)
                        && AppUtils.isDecimalNumber(netSales.get())){
                    result = netSalesResult;
                }

                if ((observable == netProfit)
                        && AppUtils.isDecimalNumber(netProfit.get())){

                    result = netProfitResult;
                }

                if ((observable == shareOutstanding)
                        && AppUtils.isDecimalNumber(shareOutstanding.get())){

                    result = shareOutstandingResult;
                }

                if ((observable == currentPe)
                        && AppUtils.isDecimalNumber(currentPe.get())){

                    result = currentPeResult;
                }

                if ((observable == industryPe)
                        && AppUtils.isDecimalNumber(industryPe.get()))
                {

                    result = industryPeResult;
                }

                if ((observable == indexReturn)
                        && AppUtils.isDecimalNumber(indexReturn.get())){

                    result=indexReturnResult;
                }

                if ((observable == currentMarketCap)
                        && AppUtils.isDecimalNumber(currentMarketCap.get())){

                    result=currentMarketCapResult;
                }

                // The Result fields carry no callback, so this set does not re-enter this method.
                if(result != null)
                    result.set("");
            }
        };

        netSales.addOnPropertyChangedCallback(changedCallback);
        netProfit.addOnPropertyChangedCallback(changedCallback);
        shareOutstanding.addOnPropertyChangedCallback(changedCallback);
        currentPe.addOnPropertyChangedCallback(changedCallback);
        industryPe.addOnPropertyChangedCallback(changedCallback);
        indexReturn.addOnPropertyChangedCallback(changedCallback);
        currentMarketCap.addOnPropertyChangedCallback(changedCallback);
    }

    /**
     * Calendar.add moves the current date back by whole years and only the year is returned, so
     * getYearsAgo(9) in year Y gives Y minus 9; a negative argument looks ahead instead.
     */
    public final int getYearsAgo(int years) {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, - years);
        return calendar.get(Calendar.YEAR);
    }


}
