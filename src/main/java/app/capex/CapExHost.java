package app.capex;

/**
 * Marker interface with no methods, implemented by CapExModel.
 */
public interface CapExHost {
}
