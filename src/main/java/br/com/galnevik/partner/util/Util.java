/*
 * Static helpers shared across the app for ID and hash generation, number and text parsing,
 * Android UI chores (keyboard, toasts, alert dialogs, drawable tinting, screen metrics), file and
 * root checks, and batched image downloads. Most methods stand alone and read global state through
 * ClubApplication.getContext(), so that application context must exist before they are called. The
 * one multi-step flow is getBitmapFromURL: for each URL it either reports a cached file path or
 * starts an asynchronous download through getImageFromUrl, counting answers until every URL has
 * replied. Nothing is cached between calls apart from the constants below.
 */
package br.com.galnevik.partner.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.asyncTasks.ImageDownloaderAsyncRemote;
import br.com.galnevik.partner.ui.firebase.Models.ProviderModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amazonaws.util.StringUtils;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Util {
    /**
     * Simple class name, used as the log tag when a download in getBitmapFromURL fails.
     */
    public static String TAG = Util.class.getSimpleName();
    public static String LOGIN_UBER = "uber";

    /**
     * Private so the class is only used through its static members.
     */
    private Util() {
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Uses only the random low 64 bits of a UUID, printed as a signed decimal, so the result can
     * start with a minus sign.
     */
    public static String generateRandomId() {
        return Long.toString(UUID.randomUUID().getLeastSignificantBits());
    }

    /**
     * Builds the number from day of month, hour, minute and second, so the largest value,
     * 31235959, fits in an int and leading zeros are dropped ("05093000" becomes 5093000); calls
     * within the same second return the same number.
     */
    public static int generateRandomIdInteger() {
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        String currentTime = sdf.format(new Date());

        return Integer.parseInt(currentTime);
    }

    /**
     * Compresses to JPEG at quality 40 and Base64-encodes without line breaks; any failure is
     * reported and yields an empty string.
     */
    public static String encodeImage(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            byte[] b = baos.toByteArray();
            return Base64.encodeToString(b, Base64.NO_WRAP);
        } catch (Exception e) {
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Joins values with the separator between items, for example {3, 7, 9} with "," gives "3,7,9";
     * an empty array gives "" and a single value is returned alone.
     */
    public static String implodeArrayUsingForLoop(int[] values, String separator) {

        if (values.length == 0) {
            return "";
        }

        if (values.length < 2) {
            return String.valueOf(values[0]);
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            if (i != 0) {
                sb.append(separator);
            }
            sb.append(values[i]);
        }

        return sb.toString();
    }

    /**
     * The delimiter is a regular expression, as it is passed to String.split. "3,7" with "," gives
     * {3, 7}, an empty string gives null, and a non-numeric piece throws NumberFormatException.
     */
    public static int[] explodeIntUsingCore(String value, String delimiter) {
        if (!value.isEmpty()) {
            String[] list = value.split(delimiter);

            int[] values = new int[list.length];

            for (int i = 0; i < list.length; i++) {
                values[i] = Integer.parseInt(list[i]);
            }

            return values;
        }
        return null;
    }

    /**
     * Linear scan that stops at the first match.
     */
    public static boolean contains(final int[] array, final int v) {
        boolean result = false;
        for (int i : array) {
            if (i == v) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Uses MD5 when no algorithm is given. The text is hashed as platform-default bytes, and an
     * unknown algorithm name returns null.
     */
    public static String gerarHash(String conteudo, String algoritmo) {
        MessageDigest md;
        try {
            if (algoritmo == null) {
                algoritmo = "MD5";
            }
            md = MessageDigest.getInstance(algoritmo);
            md.update(conteudo.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte aDigest : digest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so a byte of -1 prints as
                // "ff" and each byte always gives two lowercase hex digits.
                hexString.append(String.format("%02x", 0xFF & aDigest));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Returns null when the package manager cannot find the app's own package.
     */
    public static PackageInfo packageInfo() {
        PackageInfo packageInfo = null;
        try {
            String packageName = ClubApplication.getContext().getPackageName();
            packageInfo = ClubApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return packageInfo;
    }

    /**
     * Text made only of whitespace counts as empty.
     */
    public static boolean isEmptyET(EditText editText) {
        return editText.getText().toString().trim().length() == 0;
    }

    public static void hideKeyboard(Activity activity) {
        // The window token of the activity's content root is used to close the keyboard, whatever
        // view has focus.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                PartnerFB.reportCrash(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED rather than targeting a particular view.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Reads "companyId" from the private prefs file "AUTH_PREFS_NAME"; a missing key reads as 0,
     * so the result is true only when the stored id is 6.
     */
    public static boolean isUber() {
        Boolean isUber = false;
        SharedPreferences prefs = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE);
        int login_comp = prefs.getInt("companyId", 0);

        if (login_comp == 6) {
            isUber = true;
        }

        return isUber;
    }

    public static Boolean isEnvironmentQA() {
        return false;
    }

    public final static Boolean isQuestionsEntityRelationship(Context context) {
        // Since isEnvironmentQA returns false, the result depends on the version code alone: 195
        // gives true, 194 gives false.
        return ActivityUtils.getAppVersionCode(context) > 194 || isEnvironmentQA();
    }

    public interface BuildVariant {
        String DEBUG = "debug";
        String PREPROD = "preprod";
        String STAGING = "staging";
        String RELEASE = "release";
    }

    public final static Boolean isDev() {
        return false;
    }

    public static void showSweetAlertToUpdateApp(final Activity context) {
        // Nothing is shown once the activity is finishing, because a dialog needs a live activity
        // window.
        if (!context.isFinishing()) {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            if (!pDialog.isShowing()) {
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.setTitleText(ClubApplication.getContext().getString(R.string.alert_dialog_title))
                        .setContentText(ClubApplication.getContext().getString(R.string.cv_dialog_title))
                        .setCancelText(ClubApplication.getContext().getString(R.string.cv_dialog_negative_label))
                        .setConfirmText(ClubApplication.getContext().getString(R.string.cv_dialog_positive_label))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The dialog is dismissed before the update flow in ActivityUtils
                                // starts.
                                sweetAlertDialog.cancel();
                                ActivityUtils.updateAppVersion(context);
                            }
                        })
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.cancel();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * The message goes into the title view when the dialog shows, replacing the title text set
     * just below and wrapping over several centered lines.
     */
    public static void showSweetAlertToWarningMessage(Activity context, String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(ClubApplication.getContext().getString(R.string.alert_dialog_title));

        pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Looked up in onShow because the dialog's views exist only once it has been
                // shown.
                TextView titleView = (TextView) ((SweetAlertDialog) dialog).findViewById(R.id.title_text);
                titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                titleView.setText(message);
                titleView.setSingleLine(false);
            }
        });

        pDialog.show();
    }

    public static void showSweetAlert(Activity context, String title, String message) {
        Context mContext = ClubApplication.getContext();
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        if (!pDialog.isShowing()) {
            pDialog.setCanceledOnTouchOutside(false);
            try {
                pDialog.setTitleText(title)
                        .setContentText(message)
                        .setConfirmText(mContext.getString(R.string.label_okay))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.cancel();
                            }
                        })
                        .show();
                // The confirm button is styled after show(), once the dialog has built its
                // buttons; any failure here is only printed.
                pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setBackgroundColor(Color.TRANSPARENT);
                pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setTextColor(ClubApplication.getContext().getResources().getColor(R.color.color_button_geral));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getScreenWidth() {
        // Reads the system Resources, so no context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the given name only if ProviderModelFB declares a field with exactly that name
     * itself (inherited fields are not found), otherwise "".
     */
    public static String getVariavelNameClassProvider(String varibleName) {
        ProviderModelFB providerModelFB = new ProviderModelFB();
        Class<?> classProvider = providerModelFB.getClass();
        String name = "";
        try {
            name = classProvider.getDeclaredField(varibleName).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Hashes the current millisecond time joined with a random UUID using SHA-256, giving 64 hex
     * characters.
     */
    public static String generateUniqueID() {
        String currTime = String.valueOf(System.currentTimeMillis());
        String saltstring = UUID.randomUUID().toString();
        String code_generate = currTime + saltstring;
        HashCode hashCode = Hashing.sha256().hashString(code_generate, Charset.defaultCharset());
        return hashCode.toString();
    }

    public static void deleteRecursive(File fileOrDirectory) {
        // Children are deleted first, because a directory can only be removed once it is empty.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    public static boolean isRooted() {
        boolean suExists = findBinary("su");
        return suExists;
    }

    /**
     * Checks a fixed list of system directories for a file with this name and stops at the first
     * hit.
     */
    public static boolean findBinary(String binaryName) {
        boolean found = false;

        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
                "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};

        for (String where : places) {
            File file = new File(where + binaryName);
            if (file.exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Only one of these methods fires per getBitmapFromURL call: the one matching the last answer
     * to arrive.
     */
    public static interface BitmapFromUrlCallback {
        void onSuccess(List<Bitmap> _bitmap);

        void onFailure(String error);

        void onSuccessFilesPath(ArrayList<String> _filesPath);
    }

    /**
     * The final callback follows the kind of the last answer. With three URLs, two cached and the
     * third reporting a downloaded path, onSuccessFilesPath gets three paths; if the last answer
     * is a failure, only that error is passed on. An empty URL list produces no callback.
     */
    public static void getBitmapFromURL(final List<String> listFileUrl, BitmapFromUrlCallback bitmapFromUrlCallback) {
        final List<Bitmap> listBitmap = new ArrayList<>();
        final ArrayList<String> filesPath = new ArrayList<>();
        // Counts the URLs that have answered, downloaded, failed or found on disk.
        final AtomicInteger answered = new AtomicInteger();

        for (int imagePosition = 0; imagePosition < listFileUrl.size(); imagePosition++) {
            final String url = listFileUrl.get(imagePosition);
            // The cache file name is the text after the last '/', so a URL ending in /photos/b.jpg
            // looks for b.jpg.
            String fileName = url.substring(url.lastIndexOf('/'  ) +  1);
            File file = ActivityUtils.getPathFileAuction(ClubApplication.getContext(), fileName);
            if (!file.exists()) {
                getImageFromUrl(url, fileName, "Auction", new DownloadCallback() {
                    @Override
                    public void onSuccess(Bitmap _bitmap) {
                        listBitmap.add(_bitmap);
                        // Results are handed to the caller when the last URL to answer does, so
                        // the lists hold everything that could be had.
                        if (answered.incrementAndGet() == listFileUrl.size()) {
                            bitmapFromUrlCallback.onSuccess(listBitmap);
                        }
                    }

                    @Override
                    public void onSuccessFilesPath(String _filesPath) {
                        filesPath.add(_filesPath);
                        if (answered.incrementAndGet() == listFileUrl.size()) {
                            bitmapFromUrlCallback.onSuccessFilesPath(filesPath);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (answered.incrementAndGet() == listFileUrl.size()) {
                            bitmapFromUrlCallback.onFailure(error);
                        }
                        Log.e(TAG, error);
                    }
                });
            } else {
                // A cached file counts as an answer at once, without downloading.
                String path = file.getAbsolutePath();
                filesPath.add(path);
                if (answered.incrementAndGet() == listFileUrl.size()) {
                    bitmapFromUrlCallback.onSuccessFilesPath(filesPath);
                }
            }
        }
    }

    /**
     * Each download is expected to answer through exactly one of these, so the counter in
     * getBitmapFromURL reaches the URL count.
     */
    public interface DownloadCallback {
        void onSuccess(Bitmap _bitmap);

        void onSuccessFilesPath(String _filesPath);

        void onFailure(String error);
    }

    public static void getImageFromUrl(String url, String fileName, String directory, DownloadCallback downloadCallback) {
        // Starts the download task and returns at once; the result arrives later through the
        // callback.
        new ImageDownloaderAsyncRemote(url, fileName, directory, downloadCallback).execute();
    }

    /**
     * Turns a comma-decimal amount into dot-decimal digits: "R$ 1.234,56" loses the thousands dot,
     * swaps the comma for a dot and drops everything else, giving "1234.56".
     */
    public static String formataDados(String input) {
        input = input.replace(".", "");
        input = input.replace(",", ".");
        return input.replaceAll("[^\\d.]", "");
    }

    public static final String MOCK_DATA_DIR_ASSET = "mock";
    public static final String AUTHORITY = "br.com.galnevik.partner.raboot.fileprovider";

    public static String setLogDate() {
        // Uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return (sdf.format(new Date()));
    }

    public static void setColorDrawable(Context context, int icon, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, icon);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark, and the marks, like
     * every other non-ASCII character, are removed: "ação" becomes "acao".
     */
    public static String stripAccents(String normalized) {
        return Normalizer.normalize(normalized, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * The color argument is a color resource id, resolved here and applied with MULTIPLY, unlike
     * setTintIconDrawable, which takes a resolved color value.
     */
    public static Drawable changeIconColorDrawable(int icon, int color) {
        Drawable drawable = ResourcesCompat.getDrawable(ClubApplication.getContext().getResources(), icon, null);
        drawable.setColorFilter(ClubApplication.getContext().getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
        return drawable;
    }

    public static Drawable setTintIconDrawable(Drawable drawable, int color) {
        Drawable tempDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tempDrawable, color);
        return tempDrawable;
    }

    /**
     * Returns -1 for null or non-numeric text, which a caller cannot tell apart from an input of
     * "-1".
     */
    public static int getInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Keeps the text before the first ';': "a;b;c" gives "a", and text without ';' is returned
     * whole.
     */
    public final static String getDataLocation(final String data) {
        return data.contains(";") ? data.split(";")[0] : data;
    }

    public static void showToast(Context context, int descriptionID, boolean isLong) {
        // Resolves the string resource and delegates to the String overload.
        showToast(context, context.getString(descriptionID), isLong);
    }

    public static void showToast(Context context, String description, boolean isLong) {
        int duration = isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(context, description, duration).show();
    }

    /**
     * Upper-cases only the first character: "abc" becomes "Abc". Empty or null input throws inside
     * the try and is returned unchanged.
     */
    public static String capitalizeString(String data) {
        try {
            data = data.substring(0, 1).toUpperCase() + data.substring(1);
        } catch (Exception e) {
            return data;
        }
        return data;
    }

    public static boolean isValueInList(ArrayList<String> values, String value) {
        int size = values.size();
        boolean isContains = false;
        for (int i = 0; i < size; i++) {
            if (values.get(i).equals(value)) {
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    /**
     * Counts leading characters whose numeric value is 0, stopping at the first other one: "0042"
     * gives 2, and null gives 0.
     */
    public static int getLenghtZerosLeft(String value) {
        int lengthZerosLeft = 0;
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                if (Character.getNumericValue(value.charAt(i)) == 0) {
                    lengthZerosLeft += 1;
                } else {
                    break;
                }
            }
        }
        return lengthZerosLeft;
    }

    /**
     * Parses with the default locale's number format, so in Brazilian Portuguese "1.234,5" gives
     * 1234.5. Blank or unparsable text gives 0.0, and parsing stops at the first character it
     * cannot use.
     */
    public static final Double parseDouble(String string) {
        double dbl = 0.0;
        try {
            if (!StringUtils.isBlank(string)) {
                dbl = Objects.requireNonNull(NumberFormat.getInstance().parse(string.trim())).doubleValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dbl;
    }

    /**
     * Keeps only the digits and treats the last one as tenths: "12,5" becomes 125, then 12.5, and
     * "1.234,5" gives 1234.5. An empty string gives 0.0.
     */
    public static final Double parseDoubleFormater(String string) {
        double dbl = 0.0;
        if (!string.isEmpty()) {
            final DecimalFormat decimalFormat = new DecimalFormat("0.0");
            double d = parseDouble(string.replaceAll("[^\\d]", "")) / 10d;
            // DecimalFormat follows the default locale and may print a comma, which
            // Double.parseDouble would reject, so it is swapped for a dot.
            String tmp = String.valueOf(decimalFormat.format(d)).replace(",", ".");
            try {
                dbl = Double.parseDouble(tmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dbl;
    }

    public static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    /**
     * Reads a boolean resource that can differ by configuration, and returns false if it cannot be
     * read.
     */
    public static boolean isTablet() {
        try {
            return ClubApplication.getContext().getResources().getBoolean(R.bool.isTablet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getScreenSize() {
        // Masking leaves only the screen size class, one of the Configuration.SCREENLAYOUT_SIZE_*
        // values.
        return ClubApplication.getContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /**
     * Divides the real pixel size, system bars included, by each axis's dpi and rounds the
     * diagonal to one decimal. For example, 1080 x 2340 at 400 dpi is 2.7 by 5.85 inches, about
     * 6.44, returned as 6.4; any failure gives 0.0.
     */
    public static Double getScreenSizeInch() {
        try {
            final Point point = new Point();
            WindowManager w = (WindowManager) ClubApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
            w.getDefaultDisplay().getRealSize(point);
            DisplayMetrics dm = ClubApplication.getContext().getResources().getDisplayMetrics();
            int widthPixels = point.x;
            int heightPixels = point.y;
            float widthDpi = dm.xdpi;
            float heightDpi = dm.ydpi;
            double widthInches = widthPixels / (double) widthDpi;
            double heightInches = heightPixels / (double) heightDpi;
            double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
            return Math.round(diagonalInches * 10d) / 10d;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * Only the title part, from 0 to its length, is bold; the description follows after one space
     * in normal style.
     */
    public static SpannableString getBuildTitleDescriptionText(String title, String description) {
        SpannableString buildTitleDescriptionText = new SpannableString(title + " " + description);
        buildTitleDescriptionText.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buildTitleDescriptionText;
    }

    /**
     * A null value is shown as zero, formatted with the currency symbol and separators of the
     * device's configured locale.
     */
    public static String setCurrentMoney(Context context, Double value) {
        Double dbl = (value != null) ? Double.valueOf(value) : 0;
        NumberFormat money = NumberFormat.getCurrencyInstance(context.getResources().getConfiguration().locale);
        return money.format(dbl);
    }

    public static boolean isValidIndex(String[] array, int index) {
        return index >= 0 && index < array.length;
    }


    public static final String FLAVOR_MOVIDA = "movida";
    public static final String FLAVOR_MOTORISTA = "motorista";
    public static final String FLAVOR_CARGURU = "prodCarguru";
    public static final String FLAVOR_RABBOT = "rabbot";

    /**
     * The current time is formatted and parsed back as HH:mm, so all three values share the same
     * date and only the time of day is compared, with seconds dropped.
     */
    public static boolean checkIfCurrentTimeIsBetween(String start, String end) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date currentTime = sdf.parse(sdf.format(new Date()));
            Date startTime = sdf.parse(start);
            Date endTime = sdf.parse(end);

            // Both bounds are exclusive and start must be earlier than end: at exactly the start
            // minute, or for a window such as 22:00 to 02:00, the result is false.
            return startTime.before(currentTime) && endTime.after(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when start or end fails to parse, and then the check passes.
        return true;
    }

    public static String getPrefixEnvironment(String databaseNameByEnvironment) {
        // Returns its argument unchanged.
        return databaseNameByEnvironment;
    }

    public static String getFlavor() {
        // Returns a fixed constant, whatever flavor was built.
        return FLAVOR_RABBOT;
    }


    public static String getNonNull(String string) {
        // Maps null to an empty string and leaves any other value as it is.
        return (string == null) ? "" : string;
    }
    public static final int[] ENVIRONMENT_PORTO_IDS = new int[]{1, 24, 26, 27};
    public static final int[] DEVS_PROVIDERS_LIST = new int[]{399};
    public static final int[] COMPANIES_WITHOUT_NEW_REGISTER = new int[]{117};
}
