package app.comparable;

/**
 * Marker interface with no methods; ComparableAddListener stores ComparableCompanyActivity in the
 * holder as this type.
 */
public interface ComparableHost {
}
