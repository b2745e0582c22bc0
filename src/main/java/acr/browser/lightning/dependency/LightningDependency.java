package acr.browser.lightning.dependency;

/**
 * The browser's search engine dependency, handed out by BrowserModuleHelper.provideSearchEngine.
 */
public final class LightningDependency {
}
