/*
 * Callback contract that reports either completion or a request to retry.
 */
package acr.browser.lightning.user.callback;

public interface SyncListener {
  void onComplete();

  void onRetry();
}
