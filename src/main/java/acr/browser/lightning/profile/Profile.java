package acr.browser.lightning.profile;

/**
 * The browser's profile, handed out by BrowserModuleHelper.provideProfile.
 */
public final class Profile {
}
