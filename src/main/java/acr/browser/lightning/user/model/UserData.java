package acr.browser.lightning.user.model;

import java.io.Serializable;

/**
 * Has no fields, so an instance carries no data. Serializable lets it travel as an Intent or
 * Bundle extra.
 */
public final class UserData implements Serializable {
  public UserData() {
    super();
  }
}
