package acr.browser.lightning.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * An account's info and counters, as userinfo and counters answer them. Numbers are boxed, so a
 * value the answer lacks stays null.
 */
public final class UserHelper {
  @SerializedName("UserID") private Integer userId;
  @SerializedName("Name") private String name;
  @SerializedName("Email") private String email;
  @SerializedName("Type") private Integer type;
  @SerializedName("BrowserCounter") private Integer browserCounter;
  @SerializedName("GameCounter") private Integer gameCounter;
  @SerializedName("NoOfAdds") private Integer noOfAdds;
  @SerializedName("TimeLimit") private String timeLimit;
  @SerializedName("UpdateDate") private String updateDate;

  public UserHelper() {
    super();
  }

  public String getName() {
    return name;
  }

  public String getEmail() {
    return email;
  }

  public Integer getBrowserCounter() {
    return browserCounter;
  }

  public Integer getGameCounter() {
    return gameCounter;
  }

  /**
   * Days left of the free period; negative once it is over.
   */
  public Integer getNoOfAdds() {
    return noOfAdds;
  }

  public String getTimeLimit() {
    return timeLimit;
  }

  /**
   * The last paid subscription, else the registration date, as yyyy-MM-ddTHH:mm:ss.
   */
  public String getUpdateDate() {
    return updateDate;
  }
}
