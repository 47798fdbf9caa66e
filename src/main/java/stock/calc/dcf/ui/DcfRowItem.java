/*
 * One row of the DCF list, holding six observable strings. The constructor copies its arguments
 * in, and DcfPdfWriter reads one of these fields for each of its tables, always with label as the
 * header.
 */
package stock.calc.dcf.ui;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

/**
 * List item row for dcf cal list.
 * */
public class DcfRowItem implements ListItem {

    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> currentValue = new ObservableField<>();
    public final ObservableField<String> previousValue = new ObservableField<>();
    public final ObservableField<String> growth = new ObservableField<>();
    public final ObservableField<String> average = new ObservableField<>();
    public final ObservableField<String> forecast = new ObservableField<>();

    /**
     * Arguments map by position to label, current, previous, growth, average and forecast;
     * swapping two arguments swaps those columns in the list and the PDF.
     */
    public DcfRowItem(String labelText, String current, String previous, String growthRate, String averageText, String forecastText) {
        label.set(labelText);
        currentValue.set(current);
        previousValue.set(previous);
        growth.set(growthRate);
        average.set(averageText);
        forecast.set(forecastText);
    }
}
