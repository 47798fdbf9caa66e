package app.file.sort;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Compares {@link java.io.File} instances by their last-modified date, so that the most
 * recently modified file comes first.
 */
public final class FileDateComparator implements Comparator {
    /**
     * Orders newest first: lastModified 2000 against 1000 returns negative, so the 2000 file sorts
     * earlier.
     */
    @Override
    public final int compare(Object first, Object second) {
        // Raw Comparator, so any non-File argument throws ClassCastException here.
        final File a = (File) first;
        Date aDate = new Date(a.lastModified());
        Date bDate = new Date(((File) second).lastModified());
        return bDate.compareTo(aDate);
    }

    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final FileDateComparator INSTANCE = new FileDateComparator();
}
