/*
 * Single no-argument callback; DismissThenComplete calls it after dismissing its progress dialog.
 */
package progress;

public interface CompletionListener {
   void complete();
}
