package app.ui.valuation;

/**
 * Model of the valuation approach screen; its text is fixed in the layout and binding, so it holds
 * nothing.
 */
public class RatioViewModel {
}
