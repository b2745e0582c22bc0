package acr.browser.lightning.user.model;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The login answer: its Status ("ok" or "Authentication Failed") and, when ok, the account.
 * Serializable lets it travel as an Intent or Bundle extra.
 */
public final class UserData implements Serializable {
  @SerializedName("Status") private String status;
  @SerializedName("UserID") private int userId;
  @SerializedName("Type") private int type;
  @SerializedName("Active") private boolean active;

  public UserData() {
    super();
  }

  public String getStatus() {
    return status;
  }

  public boolean isActive() {
    return active;
  }

  /**
   * Stores the account as the login that the splash, login and profile screens read.
   */
  public void saveLogin(SharedPreferences preferences) {
    preferences.edit().putInt("UserID", userId).putInt("Type", type).apply();
  }
}
