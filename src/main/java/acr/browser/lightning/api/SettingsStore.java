/*
 * Declares the backend endpoints as a Retrofit interface: AppComponent builds one implementation,
 * each method returns an unexecuted Call whose parameters become form fields, and the declared
 * body type picks the converter, String for raw text and UserData or UserHelper for parsed JSON.
 */
package acr.browser.lightning.api;

import acr.browser.lightning.user.model.UserData;
import acr.browser.lightning.user.model.UserHelper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's calls: form-encoded POSTs to the base URL, answered with JSON text. A failure is
 * an HTTP error, so its body is null.
 */
public interface SettingsStore {

    @FormUrlEncoded
    @POST("register")
    Call<String> requestTokenAuth(@Field("Name") String name, @Field("UserName") String userName,
                                  @Field("Email") String email, @Field("Password") String password,
                                  @Field("Phone") String phone, @Field("Type") String type);

    /**
     * Only this call and the two UserID lookups returning UserHelper are parsed into objects by
     * Gson; every other call hands back the raw response text.
     */
    @FormUrlEncoded
    @POST("login")
    Call<UserData> requestGameAuth(@Field("Email") String email, @Field("Password") String password);

    @FormUrlEncoded
    @POST("forgotpassword")
    Call<String> requestStringAuth(@Field("Email") String email);

    @FormUrlEncoded
    @POST("changepassword")
    Call<String> changePassword(@Field("UserID") String userId, @Field("Password") String password);

    @FormUrlEncoded
    @POST("userinfo")
    Call<UserHelper> getUserInfo(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("counters")
    Call<UserHelper> getCounters(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("userdata")
    Call<String> getUserData(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("childusers")
    Call<String> getChildUsers(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("addchild")
    Call<String> addChildUser(@Field("ParentID") String parentId, @Field("Name") String name,
                              @Field("Email") String email, @Field("Password") String password,
                              @Field("BirthYear") String birthYear);

    /**
     * Names both the child and the acting user, and the limit goes as a string, so callers format
     * it themselves.
     */
    @FormUrlEncoded
    @POST("timelimit")
    Call<String> updateTimeLimit(@Field("ChildID") String childId, @Field("UserID") String userId,
                                 @Field("TimeLimit") String timeLimit);

    @FormUrlEncoded
    @POST("blockurls")
    Call<String> getBlockedUrls(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("blockurl/add")
    Call<String> saveUrl(@Field("UserID") String userId, @Field("URL") String url);

    @FormUrlEncoded
    @POST("blockurl/delete")
    Call<String> deleteBlockedUrl(@Field("UserID") String userId, @Field("URL") String url);

    @FormUrlEncoded
    @POST("games")
    Call<String> getGameUrls(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("game/add")
    Call<String> addUrl(@Field("UserID") String userId, @Field("GameUrl") String gameUrl);

    @FormUrlEncoded
    @POST("game/delete")
    Call<String> deleteGameUrl(@Field("UserID") String userId, @Field("GameUrl") String gameUrl);

    /**
     * Card number, expiry and CVV all travel as plain form strings in this one POST.
     */
    @FormUrlEncoded
    @POST("payment")
    Call<String> requestPayment(@Field("UserID") String userId, @Field("CardNumber") String cardNumber,
                                @Field("Expiry") String expiry, @Field("Cvv") String cvv);

    @FormUrlEncoded
    @POST("subscribe")
    Call<String> requestSubscription(@Field("UserID") String userId);
}
