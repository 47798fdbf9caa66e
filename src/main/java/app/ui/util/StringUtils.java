/*
 * Stateless static helpers, each doing one small step: joining strings and numbers, appending to a
 * caller's StringBuilder, putting resource strings into builders, observable fields or PDF table
 * cells, launching activities, filling native ad views, simple arithmetic and writing PDF
 * dictionary or buffer entries. Methods that take a builder change the builder passed in, and
 * those that return a string return its whole contents, so earlier text is kept. No method checks
 * its arguments: null objects that are dereferenced throw, while null strings that are
 * concatenated become "null". No call order is needed.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import app.ShareUtils;
import app.pdf.PdfFileUtils;
import app.pdf.PdfHelper;
import app.valuation.CoinCardItem;
import app.valuation.ValuationItem;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.ByteBuffer;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPTable;
import com.stock.sharedcode.widgets.CustomTextView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

// Shared helpers for building strings, filling views and writing PDF entries.
public class StringUtils {
    /**
     * String concatenation writes the int in decimal, so ("id", 7) gives "id7".
     */
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Result includes the builder's prior contents: a builder holding "a" plus "b", "c", "d"
     * returns "abcd".
     */
    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The Uri is joined through its toString, and a null Uri gives prefix + "null".
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object object) {
        return prefix + object;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Maps value from a range starting at min onto a scaled, shifted one: (5 - 2) * 1.5 + 10 gives
     * 14.5.
     */
    public static float linearValue(float value, float min, float scale, float offset) {
        return (value - min) * scale + offset;
    }

    public static String appendIntAndText(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * The format's pattern sets digits and rounding; with "0.00", 3.14159 appends "3.14" before
     * the suffix.
     */
    public static String appendFormatted(DecimalFormat decimalFormat, double value, StringBuilder builder, String suffix) {
        builder.append(decimalFormat.format(value));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Capacity only presizes the buffer; the builder grows past it, and a negative capacity throws
     * NegativeArraySizeException.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String start) {
        return new StringBuilder(capacity).append(start);
    }

    /**
     * (16, "x=", 3, ", y=", 4) gives a builder holding "x=3, y=4".
     */
    public static StringBuilder newBuilderWithCapacityAndInts(int capacity, String prefix, int first, String middle, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second);
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithIntAndText(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithTwoInts(String start, int firstValue, String separator, int secondValue, String suffix) {
        return new StringBuilder().append(start).append(firstValue).append(separator).append(secondValue).append(suffix);
    }

    /**
     * Int addition wraps on overflow instead of failing.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Chars are boxed to Character and keys are written in order, so a repeated key keeps the last
     * char given.
     */
    public static void putCharsByKey(char c0, HashMap map, String k0, char c1, String k1, char c2, String k2, char c3, String k3) {
        map.put(k0, c0);
        map.put(k1, c1);
        map.put(k2, c2);
        map.put(k3, c3);
    }

    /**
     * Wraps the int in a PdfNumber so the dictionary holds a PDF number object under the name.
     */
    public static void putNumber(int value, PdfDictionary dict, PdfName name) {
        dict.put(name, new PdfNumber(value));
    }

    /**
     * Message is prefix then number; the tag argument comes last here though Log.w takes it first.
     */
    public static void logWarningWithCapacity(int capacity, String prefix, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    /**
     * Ints are boxed to Integer; as with the char variant, a repeated key keeps the last value.
     */
    public static void putIntsByKey(int i0, HashMap map, String k0, int i1, String k1, int i2, String k2, int i3, String k3) {
        map.put(k0, i0);
        map.put(k1, i1);
        map.put(k2, i2);
        map.put(k3, i3);
    }

    /**
     * Text is resolved from the source activity's resources while sharing runs from the target; an
     * unknown id makes getString throw Resources.NotFoundException.
     */
    public static void shareResourceText(Activity source, int resId, Activity target, Bitmap bitmap, String key) {
        ShareUtils.shareBitmap(target, bitmap, key, source.getResources().getString(resId));
    }

    /**
     * Setting the ObservableField notifies data-binding observers, which refresh bound views.
     */
    public static void setResourceText(Activity host, int resId, ObservableField field) {
        field.set(host.getResources().getString(resId));
    }

    public static void appendResourceText(Activity host, int resId, StringBuilder builder, String suffix) {
        builder.append(host.getResources().getString(resId));
        builder.append(suffix);
    }

    /**
     * Explicit intent to the target class, using the host as the package context.
     */
    public static void startActivityOf(Activity host, Class target) {
        host.startActivity(new Intent(host, target));
    }

    /**
     * The request code comes back to the host's onActivityResult when the started activity
     * finishes.
     */
    public static void startActivityForResultOf(Activity host, Class target, int requestCode) {
        host.startActivityForResult(new Intent(host, target), requestCode);
    }

    public static void setContextResourceText(Context context, int resId, ObservableField field) {
        field.set(context.getResources().getString(resId));
    }

    public static void appendContextResourceText(Context context, int resId, StringBuilder builder, String suffix) {
        builder.append(context.getResources().getString(resId));
        builder.append(suffix);
    }

    /**
     * Cell text is the resolved string and the center flag goes to PdfHelper.createCell; the
     * declared DocumentException and IOException reach the caller.
     */
    public static void addCellFromResource(Context context, int resId, boolean center, PdfPTable table) throws DocumentException, IOException {
        table.addCell(PdfHelper.createCell(context.getResources().getString(resId), center));
    }

    public static void startContextActivity(Context context, Class target) {
        context.startActivity(new Intent(context, target));
    }

    /**
     * Unboxing a null star rating with floatValue throws NullPointerException, so call this only
     * when the ad has a rating.
     */
    public static void setNativeRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    /**
     * Text goes to the view passed in, but visibility goes to the advertiser view registered on
     * the ad view, which may be a different object.
     */
    public static void setNativeAdvertiser(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /**
     * Divides the sum by the given divisor: (2 + 4 + 6) / 3 gives 4.0; a zero divisor gives
     * Infinity or NaN, not an exception.
     */
    public static double averageOfThree(double a, double b, double c, double divisor) {
        return (a + b + c) / divisor;
    }

    /**
     * Resolves the string through the source view's resources, then sets the whole builder text,
     * prior contents included, on the target via the binding adapter.
     */
    public static void appendAndSetText(CustomTextView source, int resId, StringBuilder builder, String suffix, CustomTextView target) {
        builder.append(source.getResources().getString(resId));
        builder.append(suffix);
        TextViewBindingAdapter.setText(target, builder.toString());
    }

    /**
     * (6 / 3 + 1) * 10 gives 30.0; a zero denominator gives Infinity or NaN.
     */
    public static double ratioScale(double numerator, double denominator, double offset, double factor) {
        return (numerator / denominator + offset) * factor;
    }

    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * Returns the same body view so the caller can keep configuring it; a null body view throws.
     */
    public static View setBodyVisibility(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    /**
     * Earlier builder contents become part of the field value.
     */
    public static void appendAndSetField(StringBuilder builder, String suffix, ObservableField field) {
        builder.append(suffix);
        field.set(builder.toString());
    }

    public static View setPriceVisibility(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    /**
     * Integer form of linearValue: (7 - 2) * 4 + 1 gives 21; overflow wraps silently.
     */
    public static int linearIndex(int base, int min, int scale, int offset) {
        return (base - min) * scale + offset;
    }

    public static void appendAndLogWarning(StringBuilder builder, String prefix, String suffix, String tag) {
        builder.append(prefix);
        builder.append(suffix);
        Log.w(tag, builder.toString());
    }

    /**
     * Writes the name's byte form, then the suffix, and returns the buffer for chaining.
     */
    public static ByteBuffer appendPdfName(PdfName name, ByteBuffer buffer, String suffix) {
        return buffer.append(name.getBytes()).append(suffix);
    }

    public static void appendFourStrings(StringBuilder builder, String prefix, String middle, String suffix, String part) {
        builder.append(prefix);
        builder.append(middle);
        builder.append(suffix);
        builder.append(part);
    }

    /**
     * Adds a CoinCardItem built from host and source to the list, then returns a separate
     * ValuationItem made by the no-argument constructor.
     */
    public static ValuationItem addListenerAndCreate(Activity host, ValuationItem source, ArrayList list) {
        list.add(new CoinCardItem(host, source));
        return new ValuationItem();
    }

    public static void appendThreeAndLog(StringBuilder builder, String prefix, String middle, String suffix, String tag) {
        builder.append(prefix);
        builder.append(middle);
        builder.append(suffix);
        Log.w(tag, builder.toString());
    }

    /**
     * Returns the boxed rating so the caller can choose how to show it; check it for null before
     * unboxing.
     */
    public static Double setHeadlineAndGetRating(NativeAd nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.getHeadline());
        return nativeAd.getStarRating();
    }

    public static void formatAndAppend(DecimalFormat decimalFormat, double value, StringBuilder builder, String key1) {
        builder.append(decimalFormat.format(value));
        builder.append(key1);
    }

    /**
     * (8, "n=", 5) returns "n=5"; capacity only presizes the buffer.
     */
    public static String buildStringInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Stores the floats as a PDF array object under the name.
     */
    public static void putFloatArray(float[] values, PdfDictionary dict, PdfName name) {
        dict.put(name, new PdfArray(values));
    }

    public static String buildFiveValues(int capacity, String prefix, int first, String middle, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second).toString();
    }

    /**
     * Multiplies before the truncating division: 7 * 3 / 2 + 1 gives 11; the product may overflow,
     * and a zero divisor throws ArithmeticException.
     */
    public static int scaleThenDivide(int value, int multiplier, int divisor, int step) {
        return value * multiplier / divisor + step;
    }

    public static String buildStringLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * String.valueOf turns null into "null", so null counts as length 4 instead of throwing;
     * ("abc", 16) gives 19.
     */
    public static int lengthPlus(String text, int value) {
        return String.valueOf(text).length() + value;
    }

    public static String buildFourStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Two separate steps: the formatted value goes into the field, and the return is dividend /
     * divisor, computed independently of value.
     */
    public static double setFormattedRatio(DecimalFormat decimalFormat, double value, ObservableField field, double dividend, double divisor) {
        field.set(decimalFormat.format(value));
        return dividend / divisor;
    }

    public static String buildFiveStrings(int capacity, String prefix, String first, String second, String third) {
        return new StringBuilder(capacity).append(prefix).append(first).append(second).append(third).toString();
    }

    /**
     * Appends the PDF directory path from PdfFileUtils before top and bottom, and returns the
     * whole builder text.
     */
    public static String appendAppInfo(Activity host, StringBuilder builder, String top, String bottom) {
        builder.append(PdfFileUtils.getPdfDirectoryPath(host));
        builder.append(top);
        builder.append(bottom);
        return builder.toString();
    }
}
