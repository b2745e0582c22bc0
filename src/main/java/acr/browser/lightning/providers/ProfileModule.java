/*
 * Has no members; the profile adapter and listener factories take it as their module argument.
 */
package acr.browser.lightning.providers;

public final class ProfileModule {
}
