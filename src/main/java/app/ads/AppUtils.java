/*
 * Static helpers shared across the app: input checks, financial formulas, Base64 and AES/RSA
 * crypto helpers, dialogs, fonts, ad loading and Google Drive setup. Fonts are created on first
 * request and cached in static fields, so later calls reuse the same Typeface objects. The ad
 * loaders finish asynchronously and store their result in static fields, which stay null until a
 * load succeeds, so callers must check them before showing an ad. preferencesEditor is used by
 * saveBoolean without a null check and must be assigned before that call. The dialog, toast and
 * view helpers work on Android UI objects and so are meant for the main thread.
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import c.g.a.crypto.HexAesDecryptor;
import app.data.BaseActivity;
import app.databinding.DetailHeaderBinding;
import app.databinding.TextCellBinding;
import app.pdf.action.PdfActionsHolder;
import app.pdf.CancelClickListener;
import app.pdf.OpenUrlRunnable;
import app.pdf.ScreenshotNameCallback;
import app.pdf.ScreenshotNameClickListener;
import app.ui.util.StringUtils;
import permission.PermissionDialogListener;
import permission.PermissionDialogViewModel;
import progress.CompletionListener;
import progress.DismissThenComplete;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputLayout;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.opengo.stockmonitor.R;
import com.stock.monitor.calculate.balance.BalanceSheetCalActivity;
import com.stock.monitor.calculate.benjamin.BenjaminGrahamCalActivity;
import com.stock.monitor.calculate.benjamin.growth.BenjaminGrowthActivity;
import com.stock.monitor.calculate.cagr.CagrCalActivity;
import com.stock.monitor.calculate.capex.CapExCalActivity;
import com.stock.monitor.calculate.comparable.ComparableCompanyActivity;
import com.stock.monitor.calculate.dcf.DCFCalActivity;
import com.stock.monitor.calculate.ddm.DDMCalActivity;
import com.stock.monitor.calculate.ddm.multistage.MultistageDDMCalActivity;
import com.stock.monitor.calculate.eps.ForwardEpsCalActivity;
import com.stock.monitor.calculate.evEbitda.CalculateEvEbitdaCalActivity;
import com.stock.monitor.calculate.expected.ExpectedReturnActivity;
import com.stock.monitor.calculate.ggm.GGMCalActivity;
import com.stock.monitor.calculate.intrinsic.IntrinsicValueCalActivity;
import com.stock.monitor.calculate.mohnishdcf.OblavelDcfCalActivity;
import com.stock.monitor.calculate.mohnishpabrai.OblavelPabraiCalActivity;
import com.stock.monitor.calculate.parag.ParagParikhCalActivity;
import com.stock.monitor.calculate.pe.PECalActivity;
import com.stock.monitor.calculate.peg.PEGCalActivity;
import com.stock.monitor.calculate.peintrinsic.PeIntrinsicActivity;
import com.stock.monitor.calculate.obmenia.ObmeNiaActivity;
import com.stock.monitor.calculate.pevaluation.PEValuationCalActivity;
import com.stock.monitor.calculate.profit.ProfitValuationCalActivity;
import com.stock.monitor.calculate.ratio.RatioCalActivity;
import com.stock.monitor.calculate.rim.RIMCalActivity;
import com.stock.monitor.calculate.roe.PbRoeCalActivity;
import com.stock.monitor.calculate.tenyear.TenYearCalActivity;
import com.stock.monitor.calculate.time.TimeValueCalActivity;
import com.stock.monitor.calculate.valuation.ValuationCalActivity;
import com.stock.monitor.calculate.valuation.financial.ValuationFinancialCalActivity;


import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AppUtils {

    /**
     * Cached typefaces: each is null until getTypeface or getRegularTypeface first asks for that
     * style, and is then reused by every later caller.
     */
    public static Typeface regularFont;
    public static Typeface lightFont;
    public static Typeface boldFont;
    public static Typeface mediumFont;
    public static Typeface camarFont;

    public static PdfActionsHolder appHelper;

    /**
     * Shared preferences handles; saveBoolean writes through preferencesEditor, so it must be set
     * before any save.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;

    /**
     * Overwritten by every requestStoragePermission call, so it holds the listener of the most
     * recent request.
     */
    public static PermissionDialogListener permissionCallback;


    /**
     * Returns true only when all three strings are non-empty and the RSA signature over signedData
     * checks out; any empty argument, a signature that is not valid Base64 or a failed check gives
     * false. A key that is not a valid X.509 encoding raises IOException, and a missing algorithm
     * raises RuntimeException.
     */
    public static boolean verifySignature(String publicKey, String signedData, String signature) throws IOException {
        if (!TextUtils.isEmpty(signedData) &&
                !TextUtils.isEmpty(publicKey) &&
                !TextUtils.isEmpty(signature)) {
            PublicKey key = null;

            try {
                // publicKey is expected to be Base64 of an X.509 SubjectPublicKeyInfo; a Base64
                // IllegalArgumentException from this line is not caught here and reaches the
                // caller.
                byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e) {
                String msg = "Invalid key specification: " + e;
                throw new IOException(msg);
            }

            byte[] signatureBytes;
            try {
                // Unlike the key, a signature that is not valid Base64 is reported as a plain
                // false result.
                signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return false;
            }

            try {
                Signature sig = Signature.getInstance("SHA1withRSA");
                sig.initVerify(key);
                // getBytes() uses the platform default charset (UTF-8 on Android), so the signer
                // must have signed those same bytes.
                sig.update(signedData.getBytes());
                if (sig.verify(signatureBytes)) {
                    return true;
                }
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeyException | SignatureException e) {
                // treated as a failed verification
            }
        }

        return false;
    }

    /**
     * Annual growth rate in percent: the ratio sellingPrice/avg_Cost is raised to 1/investmentYear
     * by computing e^(ln(ratio)/years). Example: cost 100, price 200, 2 years gives ratio 2, ln 2
     * / 2 = 0.3466, e^0.3466 = 1.4142, result 41.42. A null price or cost throws on unboxing. A
     * zero price gives ln 0 = -Infinity, e^-Infinity = 0 and a result of -100.
     */
    public static strictfp double calculateCagr(Double avg_Cost,
                                                Double sellingPrice,
                                                double investmentYear) {

        Double newValue = sellingPrice / avg_Cost;

        double i = (Math.log(newValue) / investmentYear);
        double pow = Math.pow(Math.E, i);

        // NaN appears when the ratio is negative (log of a negative number) or when 0/0 arises. A
        // negative ratio is handled with its absolute value, so -2 over 2 years also yields 41.42.
        // Any other NaN case takes the cube root of the ratio.
        if (Double.isNaN(pow)) {
            if (newValue < 0) {
                pow = Math.pow(Math.E, (Math.log(Math.abs(newValue)) / investmentYear));
            } else {
                pow = Math.cbrt(newValue);
            }
        }

        return (pow - 1) * 100;
    }


    /**
     * A type-1 request whose write permission is already granted calls onAllowClicked at once and
     * shows nothing. Every other case shows the permission dialog, and the dialog's view model
     * receives the same callback.
     */
    public static void requestStoragePermission(BaseActivity fragment, int requestType, @NonNull PermissionDialogListener callback) {
        permissionCallback = callback;

        if (requestType == 1 &&
                ContextCompat.checkSelfPermission(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            callback.onAllowClicked();
            return;
        }


        AlertDialog.Builder logoutAlertDialog = new AlertDialog.Builder(fragment);
        // Back presses and outside taps cannot close the dialog. The dialog instance is passed to
        // the view model below.
        logoutAlertDialog.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(fragment);
        DetailHeaderBinding dialogView = DataBindingUtil.inflate(inflater, R.layout.permissionx_dialog, null, false);

        logoutAlertDialog.setView(dialogView.getRoot());

        AlertDialog alertDialog = logoutAlertDialog.create();
        alertDialog.setCanceledOnTouchOutside(false);

        // The rationale flag is only queried for request type 1 and is false for every other type.
        PermissionDialogViewModel viewModel = new PermissionDialogViewModel(fragment,
                requestType,
                requestType == 1 ?
                        ActivityCompat.shouldShowRequestPermissionRationale(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE) : false,
                callback,
                alertDialog);

        dialogView.setHeader(viewModel);
        alertDialog.show();
    }


    /**
     * Maps a calculator code from 1 to 30 to its screen; any other value does nothing. Codes
     * launched through startActivityForResultOf all use request code 112, so the caller's result
     * handler sees their results under that single code.
     */
    public static void openCalculator(@NonNull Activity activity, int val) {

        switch (val) {
            case 1:
                StringUtils.startActivityOf(activity, TenYearCalActivity.class);
                break;
            case 2:
                StringUtils.startActivityOf(activity, ValuationCalActivity.class);
                break;
            case 3:
                StringUtils.startActivityOf(activity, ValuationFinancialCalActivity.class);
                break;
            case 4:
                StringUtils.startActivityOf(activity, RatioCalActivity.class);
                break;
            case 5:
                StringUtils.startActivityOf(activity, ComparableCompanyActivity.class);
                break;
            case 6:
                StringUtils.startActivityOf(activity, BalanceSheetCalActivity.class);
                break;
            case 7:
                StringUtils.startActivityOf(activity, PECalActivity.class);
                break;
            case 8:
                StringUtils.startActivityOf(activity, PbRoeCalActivity.class);
                break;
            case 9:
                StringUtils.startActivityOf(activity, CagrCalActivity.class);
                break;
            case 10:
                StringUtils.startActivityForResultOf(activity, ForwardEpsCalActivity.class, 112);
                break;
            case 11:
                StringUtils.startActivityForResultOf(activity, CalculateEvEbitdaCalActivity.class, 112);
                break;
            case 12:
                StringUtils.startActivityForResultOf(activity, PEGCalActivity.class, 112);
                break;
            case 13:
                StringUtils.startActivityOf(activity, TimeValueCalActivity.class);
                break;
            case 14:
                StringUtils.startActivityForResultOf(activity, ProfitValuationCalActivity.class, 112);
                break;
            case 15:
                StringUtils.startActivityForResultOf(activity, IntrinsicValueCalActivity.class, 112);
                break;
            case 16:
                StringUtils.startActivityOf(activity, BenjaminGrahamCalActivity.class);
                break;
            case 17:
                StringUtils.startActivityForResultOf(activity, DCFCalActivity.class, 112);
                break;
            case 18:
                StringUtils.startActivityOf(activity, DDMCalActivity.class);
                break;
            case 19:
                StringUtils.startActivityOf(activity, MultistageDDMCalActivity.class);
                break;
            case 20:
                StringUtils.startActivityForResultOf(activity, ParagParikhCalActivity.class, 112);
                break;
            case 21:
                StringUtils.startActivityForResultOf(activity, OblavelPabraiCalActivity.class, 112);
                break;
            case 22:
                StringUtils.startActivityOf(activity, OblavelDcfCalActivity.class);
                break;
            case 23:
                StringUtils.startActivityOf(activity, GGMCalActivity.class);
                break;
            case 24:
                StringUtils.startActivityOf(activity, RIMCalActivity.class);
                break;
            case 25:
                StringUtils.startActivityForResultOf(activity, BenjaminGrowthActivity.class, 112);
                break;
            case 26:
                StringUtils.startActivityOf(activity, CapExCalActivity.class);
                break;
            case 27:
                StringUtils.startActivityForResultOf(activity, ExpectedReturnActivity.class, 112);
                break;
            case 28:
                StringUtils.startActivityForResultOf(activity, PeIntrinsicActivity.class, 112);
                break;
            case 29:
                StringUtils.startActivityForResultOf(activity, PEValuationCalActivity.class, 112);
                break;
            case 30:
                StringUtils.startActivityForResultOf(activity, ObmeNiaActivity.class, 112);
                break;
        }
    }

    /**
     * Returns an AES/CBC/PKCS5Padding cipher ready for the given mode, such as Cipher.ENCRYPT_MODE
     * or DECRYPT_MODE. The key comes from PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit
     * output, so it is an AES-256 key. The password and salt come from HexAesDecryptor. Each call
     * derives the key again, which costs 10000 hash rounds.
     */
    public static Cipher createAesCipherSha1(int mode) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV string is 16 ASCII characters and so becomes exactly 16 bytes, the AES block size
        // that CBC requires; any other length makes init throw InvalidAlgorithmParameterException.
        byte[] iv = toUtf8Bytes("IV_VALUE_16_BYTE");
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");

        PBEKeySpec pbeKeySpec = new PBEKeySpec(
                HexAesDecryptor.decrypt("D0B03C6BF868A72F691397203D1DCDD1").toCharArray(),
                toUtf8Bytes(HexAesDecryptor.decrypt("00E746041307A90E7492C0705C649443")),
                10000,
                256);

        byte[] secretBytes = secretKeyFactory.generateSecret(pbeKeySpec).getEncoded();
        Key secretKey = new SecretKeySpec(secretBytes, "AES");
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);

        cipher.init(mode, secretKey, ivSpec);
        return cipher;
    }

    /**
     * Same construction as createAesCipherSha1, but PBKDF2 uses HMAC-SHA512. That gives a
     * different key from the same password and salt, so data encrypted with one method cannot be
     * decrypted with the other.
     */
    public static Cipher createAesCipherSha512(int mode) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = toUtf8BytesCopy("IV_VALUE_16_BYTE");
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512");

        PBEKeySpec pbeKeySpec = new PBEKeySpec(
                HexAesDecryptor.decrypt("D0B03C6BF868A72F691397203D1DCDD1").toCharArray(),
                toUtf8BytesCopy(HexAesDecryptor.decrypt("00E746041307A90E7492C0705C649443")),
                10000,
                256);

        byte[] secretBytes = secretKeyFactory.generateSecret(pbeKeySpec).getEncoded();
        Key secretKey = new SecretKeySpec(secretBytes, "AES");
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);

        cipher.init(mode, secretKey, ivSpec);
        return cipher;
    }


    /**
     * Codes 1 to 4 select light, medium, bold and Camar fonts, each loaded from assets once. Code
     * 0 and any unknown code fall back to the regular font.
     */
    public static Typeface getTypeface(Context context, int typeFace) {

        switch (typeFace) {
            case 0:
                return getRegularTypeface(context);
            case 1:
                if (lightFont == null) {
                    lightFont = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Quicksand-Light.ttf");
                }
                return lightFont;
            case 2:
                if (mediumFont == null) {
                    mediumFont = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Quicksand-Medium.ttf");
                }
                return mediumFont;
            case 3:
                if (boldFont == null) {
                    boldFont = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Quicksand-Bold.ttf");
                }
                return boldFont;
            case 4:
                if (camarFont == null) {
                    camarFont = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Camar.otf");
                }
                return camarFont;
            default:
                return getRegularTypeface(context);

        }
    }

    /**
     * Picks one of the two interstitial unit IDs with equal chance and starts an asynchronous
     * load. Success stores the ad and attaches an InterstitialCallback built from this holder;
     * failure sets the ad to null.
     */
    public static void loadInterstitialAd(Context context) {
        List<String> adsIdList = new ArrayList<>();

        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_1");
        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_2");

        // nextInt(size) returns 0 to size-1, so the list lookup is the branch taken.
        int adsRadomValue = new Random().nextInt(adsIdList.size());
        String adsPlaceId = adsRadomValue < adsIdList.size() ? adsIdList.get(adsRadomValue)
                : "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_1";

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                adsPlaceId,
                adRequest,
                new InterstitialHolder(context) {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAdStore) {
                        interstitialAd = interstitialAdStore;
                        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
                    }
                });
    }

    /**
     * Loaded ads shared across screens; each is null before a successful load and after a failed
     * one.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;


    /**
     * Chooses one of six rewarded unit IDs with equal chance. The loaded ad is stored in the same
     * way as in loadInterstitialAd, with a RewardedCallback attached.
     */
    public static void loadRewardedAd(Context context) {

        List<String> adsIdList = new ArrayList<>();

        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_1");
        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_2");
        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_3");
        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_4");
        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_5");
        adsIdList.add("ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_6");

        int adsRadomValue = new Random().nextInt(adsIdList.size());

        String adsPlaceId = adsRadomValue < adsIdList.size()
                ? adsIdList.get(adsRadomValue)
                : "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_3";

        RewardedAd.load(
                context,
                adsPlaceId,
                new AdRequest.Builder().build(),
                new RewardedHolder(context) {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAdStore) {
                        rewardedAd = rewardedAdStore;
                        rewardedAd.setFullScreenContentCallback(new RewardedCallback(this));
                    }
                });
    }

    /**
     * Renders the view at its measured size into an ARGB_8888 bitmap, using 4 bytes per pixel: a
     * 1080x2000 view takes about 8.6 MB. The view must already be measured, because a zero width
     * or height makes createBitmap throw. The new background color and the layout call stay on the
     * view afterwards.
     */
    public static Bitmap captureView(View view) {
        int whiteColor = view.getContext().getResources().getColor(R.color.windowBackground);
        view.setBackgroundColor(whiteColor);

        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Each call starts a new thread for the runnable; nothing tracks or joins it.
     */
    public static void startBackgroundTask(Context context, String url) {
        new Thread(new OpenUrlRunnable(url, context)).start();
    }

    /**
     * Null or empty input returns the fixed fallback color. A non-empty string that
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    public static int parseColorOrDefault(String hexaColor) {

        if (!TextUtils.isEmpty(hexaColor)) {
            return Color.parseColor(hexaColor);
        }
        return Color.parseColor("#e8f5e9");

    }

    /**
     * builder.show() creates and shows the dialog in one step. The dialog keeps the default
     * cancelable behavior, so back or an outside tap closes it.
     */
    public static void showThankYouDialog(Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        TextCellBinding dialogView
                = DataBindingUtil.inflate(inflater, R.layout.donate_thank_you, null, false);

        builder.setView(dialogView.getRoot());

        dialogView.titleText.setText("Thank you \nSupport Us!!");
        builder.show();
    }


    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background,
     * without reporting failures.
     */
    public static void saveBoolean(String key, boolean value) {
        preferencesEditor.putBoolean(key, value);
        preferencesEditor.apply();
    }

    /**
     * Smallest power of two that is at least value. Example: 5 gives 4 (binary 100) with 29
     * leading zeros, 32-29 = 3, and 1<<3 = 8; 8 gives 7, which also leads to 8. For 0, value-1 =
     * -1 has no leading zeros and 1<<32 wraps to 1. Inputs above 2^30 give 1<<31, which is
     * negative.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * The Create button hands the text field, the callback and the activity to
     * ScreenshotNameClickListener, which reads the entered name. Cancel uses the shared
     * CancelClickListener instance.
     */
    public static void showScreenshotNameDialog(Activity activity, ScreenshotNameCallback screenshotNameCallback) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.screenshot_name_dialog, null);

        AlertDialog.Builder logoutAlertDialog = new AlertDialog.Builder(activity);
        logoutAlertDialog.setView(dialogView);

        EditText editText = dialogView.findViewById(R.id.screenshotEditText);

        logoutAlertDialog.setPositiveButton(
                activity.getResources().getString(R.string.create),
                new ScreenshotNameClickListener(editText, screenshotNameCallback, activity));

        logoutAlertDialog.setNegativeButton(
                activity.getResources().getString(R.string.cancel),
                CancelClickListener.INSTANCE);
        logoutAlertDialog.create().show();
    }

    /**
     * Binding for the setImageResources attribute. A null resource ID leaves the current image in
     * place, which avoids a crash on unboxing.
     */
    @BindingAdapter({"setImageResources"})
    public static void bindImageResource(@NonNull ImageView imageView, Integer imageResources) {
        if (imageResources != null) {
            imageView.setImageResource(imageResources);
        }
    }

    /**
     * Null is turned into an empty string, so setError always receives a non-null value.
     */
    @BindingAdapter("errorMessage")
    public static void bindErrorMessage(@NonNull TextInputLayout txtInputLayout, String errorMessage) {
        txtInputLayout.setError(TextUtils.isEmpty(errorMessage) ? "" : errorMessage);
    }


    /**
     * Shows a progress dialog that cannot be cancelled, then runs DismissThenComplete with the
     * dialog and listener after delayMillis. new Handler() binds to the calling thread's Looper,
     * so this must be called from a thread that has one, normally the main thread.
     */
    public static void showDelayedProgress(Context context, int delayMillis, CompletionListener completionListener) {

        ProgressDialog loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        new Handler().postDelayed(new DismissThenComplete(loadingDialog, completionListener), delayMillis);
    }


    public static Typeface getRegularTypeface(Context context) {
        if (regularFont == null) {
            regularFont = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Quicksand-Regular.ttf");
        }
        return regularFont;
    }

    /**
     * type must be Toast.LENGTH_LONG or Toast.LENGTH_SHORT; any other value shows nothing.
     */
    public static void showToast(Context context, String message, int type) {
        Toast toast = null;
        if (Toast.LENGTH_LONG == type) {
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else if (Toast.LENGTH_SHORT == type) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * Rethrows errors the program should not swallow: VM errors such as OutOfMemoryError,
     * ThreadDeath and LinkageError. For any other throwable it returns normally, so the caller can
     * then handle it.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }


    /**
     * OR-ing the flag keeps the paint flags already set, such as anti-aliasing. A null view is
     * ignored.
     */
    @BindingAdapter({"underlineText"})
    public static void setUnderlinedText(TextView textView, String text) {
        if (textView != null) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setText(text);
        }
    }

    /**
     * Atomically adds n to requested and returns the value before the add. Long.MAX_VALUE marks an
     * unbounded count and is never changed. If another thread changes the value between get and
     * compareAndSet, the loop retries with the fresh value. Example: 5 plus 3 stores 8 and returns
     * 5.
     */
    public static long addRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = saturatedAdd(r, n);
        } while (!requested.compareAndSet(r, u));

        return r;
    }

    /**
     * Overflow is detected by the sum turning negative. Example: Long.MAX_VALUE-1 plus 10 wraps
     * below zero and returns Long.MAX_VALUE. Both operands must be non-negative, since any
     * negative sum is read as overflow.
     */
    public static long saturatedAdd(long a, long b) {
        long res = a + b;
        if (res < 0) {
            return Long.MAX_VALUE;
        }
        return res;
    }

    /**
     * Compound growth, with rateOfInterest as a percent per period and months as the number of
     * periods. Example: 1000 at 1 for 12 gives 1000 × 1.01^12 ≈ 1126.83.
     */
    public static strictfp double futureValue(double principal,
                                              double rateOfInterest,
                                              double months) {

        return principal * Math.pow((1 + rateOfInterest / 100), months);
    }

    /**
     * Accepts an optional leading minus sign, digits, and an optional fraction with at least one
     * digit after the point. "12" and "-3.50" pass; ".5", "5.", "+5" and "1e3" fail.
     */
    public static boolean isDecimalNumber(CharSequence value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        Pattern patternExpression = Pattern.compile("^-?[0-9]\\d*(\\.\\d+)?$");
        Matcher matcher = patternExpression.matcher(value);
        return matcher.matches();

    }

    // Base64 encoding without line breaks, padded with '='
    public static String base64Encode(byte[] input) {

        byte[] workArray;
        int sixBitGroups, outputLength, index;
        byte[] result;

        if (input == null)
            return null;
        // Two extra zero bytes let the loop read index+1 and index+2 past the end of the input.
        // (len+2)/3 groups, each of 4 characters, rounds up: 4 input bytes give 6/3 = 2 groups and
        // 8 characters.
        workArray = new byte[input.length + 2];
        System.arraycopy(input, 0, workArray, 0, input.length);
        sixBitGroups = workArray.length / 3;
        outputLength = sixBitGroups * 4;
        result = new byte[outputLength];
        for (index = 0; index < input.length; index += 3) {
            result[index / 3 * 4] = (byte) ((workArray[index] >>> 2) & 63);
            result[index / 3 * 4 + 1] = (byte) (((workArray[index + 1] >>> 4) & 15) | ((workArray[index] << 4) & 63));
            result[index / 3 * 4 + 2] = (byte) (((workArray[index + 1] << 2) & 63) | ((workArray[index + 2] >>> 6) & 3));
            result[index / 3 * 4 + 3] = (byte) (workArray[index + 2] & 63);
        }
        // Maps 6-bit values to the alphabet: 0-25 to A-Z, 26-51 to a-z, 52-61 to 0-9, 62 to '+'
        // (43) and 63 to '/' (47).
        for (index = 0; index < outputLength; ++index) {
            if (result[index] < 26)
                result[index] += 'A';
            else if (result[index] < 52)
                result[index] = (byte) (result[index] + 'a' - 26);
            else if (result[index] < 62)
                result[index] = (byte) (result[index] + '0' - 52);
            else if (result[index] < 63)
                result[index] = 43;
            else
                result[index] = 47;
        }
        // Positions past len*4/3 become '=' (61). With 4 input bytes, 4*4/3 = 5, so positions 7
        // and 6 are padded; with 3 bytes nothing is padded. An empty input yields an empty string.
        for (index = outputLength - 1; index > input.length * 4 / 3; --index)
            result[index] = 61;
        String str = new String(result);
        return str;

    }


    // Base64 decoding; the input array is overwritten with the 6-bit values
    public static byte[] base64Decode(byte[] pChars) {

        byte[] result;
        int cost,
                length,
                index;

        // Trailing '=' characters are dropped from the count. The input must be non-empty and
        // padded to a multiple of 4, since an empty array fails at once on index -1.
        for (length = pChars.length; pChars[length - 1] == 61; --length)
            ;
        // Each 4-character group holds 3 bytes, so the byte count is the unpadded length minus one
        // per group. "TWFu" gives 4-1 = 3 and "TQ==" gives 2-1 = 1.
        result = new byte[length - pChars.length / 4];
        for (index = 0; index < pChars.length; ++index) {
            // Turns characters back into 6-bit values: '=' to 0, '/' to 63, '+' to 62, digits plus
            // 4 ('0' = 48 becomes 52), lowercase minus 71 and uppercase minus 65. Other bytes are
            // left as they are.
            if (pChars[index] == 61)
                pChars[index] = 0;
            else if (pChars[index] == 47)
                pChars[index] = 63;
            else if (pChars[index] == 43)
                pChars[index] = 62;
            else if (pChars[index] >= '0' && pChars[index] <= '9')
                pChars[index] = (byte) (pChars[index] + 4);
            else if (pChars[index] >= 'a' && pChars[index] <= 'z')
                pChars[index] = (byte) (pChars[index] - 71);
            else if (pChars[index] >= 'A' && pChars[index] <= 'Z')
                pChars[index] = (byte) (pChars[index] - 65);
        }
        cost = 0;
        index = 0;
        // Decodes whole 3-byte groups. The last 1 or 2 bytes of a padded block are handled by the
        // two checks after the loop; for "TWE=" the loop does not run and both tail bytes are
        // written.
        while (index < result.length - 2) {
            result[index] = (byte) ((pChars[cost] << 2 & 255) | pChars[cost + 1] >>> 4 & 3);
            result[index + 1] = (byte) ((pChars[cost + 1] << 4 & 255) | pChars[cost + 2] >>> 2 & 15);
            result[index + 2] = (byte) ((pChars[cost + 2] << 6 & 255) | pChars[cost + 3] & 63);
            index += 3;
            cost += 4;
        }
        if (index < result.length)
            result[index] = (byte) ((pChars[cost] << 2 & 255) | pChars[cost + 1] >>> 4 & 3);
        ++index;
        if (index < result.length)
            result[index] = (byte) ((pChars[cost + 1] << 4 & 255) | pChars[cost + 2] >>> 2 & 15);

        return result;

    }

    /**
     * Each call returns a new byte array, so callers may change it freely.
     */
    public static byte[] toUtf8Bytes(String toUtf8Bytes) {
        return toUtf8Bytes.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toUtf8BytesCopy(String toUtf8Bytes) {
        return toUtf8Bytes.getBytes(StandardCharsets.UTF_8);
    }


    /**
     * Builds a Drive client that acts for the signed-in account with the DRIVE_FILE scope, which
     * limits it to files the app created or opened. A null account throws when its Account is
     * read.
     */
    public static Drive createDriveService(Context context, GoogleSignInAccount googleSignInAccount, String applicationName) {

        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(
                        context, Collections.singleton(DriveScopes.DRIVE_FILE));
        credential.setSelectedAccount(googleSignInAccount.getAccount());
        Drive.Builder driveBuilder =
                new Drive.Builder(
                        AndroidHttp.newCompatibleTransport(),
                        new GsonFactory(),
                        credential)
                        .setApplicationName(applicationName);
        // Setting "drive.root.url" points the client at another Drive server (the local one of the tests).
        String driveRootUrl = System.getProperty("drive.root.url");
        if (driveRootUrl != null) {
            driveBuilder.setRootUrl(driveRootUrl);
        }
        Drive googleDriveService = driveBuilder.build();

        return googleDriveService;

    }


    /**
     * Requests the same DRIVE_FILE scope that createDriveService uses, plus the email address, so
     * an account signed in through this client can be used there.
     */
    public static GoogleSignInClient getGoogleSignInClient(Context context) {

        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                        .requestEmail()
                        .build();

        return GoogleSignIn.getClient(context, signInOptions);

    }

    /**
     * Uses the window token of the given view, so the view must be attached to a window for the
     * keyboard to hide.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Java's \d matches only ASCII 0-9, so "0012" passes while "-1", "1.5" and empty or null input
     * fail.
     */
    public static boolean isDigitsOnly(String stringValue) {
        if (TextUtils.isEmpty(stringValue)) {
            return false;
        }

        Pattern patternExpression = Pattern.compile("\\d+");
        Matcher matcher = patternExpression.matcher(stringValue);
        return matcher.matches();

    }

    public static boolean isNetworkConnected(@NonNull Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network (for example, in airplane mode) getActiveNetworkInfo returns null
        // and this gives false.
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * A password passes only when it has at least 3 characters, is not blank, consists only of
     * letters and whitespace, has no character repeated three times in a row, and has no ascending
     * run such as "abc". Example: "Hello" passes; "abcd", "aaab" and "pass1" fail.
     */
    public static boolean isValidPassword(String password) {
        if (password == null || password.trim().isEmpty() || password.length() < 3) {
            return false;
        }

        // check chars[a-z A-z]
        String regexAlphabet = "^[a-zA-Z\\s]*$";
        Pattern pattern = Pattern.compile(regexAlphabet, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(password);
        // The pattern is anchored at both ends, so find() here checks the whole string.
        boolean onlyLetters = matcher.find();

        // Three identical chars in a row
        String regexConsecutiveSymbol = "([0-9]|[aA-zZ])\\1\\1";
        Pattern patternsymbol = Pattern.compile(regexConsecutiveSymbol, Pattern.CASE_INSENSITIVE);
        Matcher matchersymbol = patternsymbol.matcher(password);
        boolean hasRepeated = matchersymbol.find();

        // A sequential chars
        String regexsequential = "(abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mno|nop|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz|012|123|234|345|456|567|678|789)";
        Pattern patternsequential = Pattern.compile(regexsequential, Pattern.CASE_INSENSITIVE);
        Matcher matchersequential = patternsequential.matcher(password);
        boolean hasSequence = matchersequential.find();

        if (onlyLetters && !hasRepeated && !hasSequence) {
            return true;
        }
        return false;
    }

    /**
     * At least 4 ASCII digits with no upper limit; "0123" passes because this check does not look
     * for sequences or repeats.
     */
    public static boolean isNumericPin(String spin) {
        if (TextUtils.isEmpty(spin) || spin.length() < 4) {
            return false;
        }

        Pattern patternExpression = Pattern.compile("\\d+");
        Matcher matcher = patternExpression.matcher(spin);
        return matcher.matches();

    }

}
