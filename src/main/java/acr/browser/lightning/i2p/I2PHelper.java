package acr.browser.lightning.i2p;

/**
 * The browser's I2P helper, handed out by BrowserModuleHelper.provideI2P.
 */
public final class I2PHelper {
}
