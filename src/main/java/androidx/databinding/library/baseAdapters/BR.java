package androidx.databinding.library.baseAdapters;

/**
 * The adapters library's binding variable ids, as the data-binding compiler generates them for an
 * app: the same values as the app's com.opengo.stockmonitor.BR.
 */
public class BR {
    public static final int _all = 0;
    public static final int drive = 1;
    public static final int repository = 2;
    public static final int vm = 3;
}
