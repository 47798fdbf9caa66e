package com.opengo.stockmonitor;

/**
 * The app's binding variable ids, as the data-binding compiler generates them; the values match
 * the mapper's InnerBrLookup and the literal ids that the bindings use.
 */
public class BR {
    public static final int _all = 0;
    public static final int drive = 1;
    public static final int repository = 2;
    public static final int vm = 3;
}
