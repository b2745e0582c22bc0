/*
 * Callback contract with two signals: a dismiss event and a text message.
 */
package acr.browser.lightning.user.callback;

public interface ProfileListener {
  void onDismiss();

  void onMessage(String message);
}
