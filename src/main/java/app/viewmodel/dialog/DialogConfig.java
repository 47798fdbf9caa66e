/*
 * Mutable dialog settings; image defaults to -1, which show rejects as unset.
 */
package app.viewmodel.dialog;

public class DialogConfig {
    public int image = -1;
    public String title;
    public String message;
    public String buttonText;
    public DialogCallback callback;
}
