package io.a;

/**
 * The browser's core, handed out by BrowserModuleHelper.provideCore.
 */
public final class p {
}
