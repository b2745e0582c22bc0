package acr.browser.lightning.user.callback;

/**
 * onStart carries no data; onStatus passes a status string.
 */
public interface AuthListener {
  void onStart();

  void onStatus(String status);
}
