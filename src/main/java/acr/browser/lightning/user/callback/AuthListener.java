package acr.browser.lightning.user.callback;

import acr.browser.lightning.user.model.UserData;

/**
 * onLoginResult passes the login answer; onStatus passes a status string.
 */
public interface AuthListener {
  void onLoginResult(UserData userData);

  void onStatus(String status);
}
