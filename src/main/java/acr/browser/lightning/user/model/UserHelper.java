package acr.browser.lightning.user.model;

/**
 * Has no fields or methods beyond the public no-argument constructor.
 */
public final class UserHelper {
  public UserHelper() {
    super();
  }
}
