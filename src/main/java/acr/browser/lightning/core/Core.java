package acr.browser.lightning.core;

/**
 * The browser's core, handed out by BrowserModuleHelper.provideCore.
 */
public final class Core {
}
