package net.i2p.android.b;

/**
 * The browser's I2P helper, handed out by BrowserModuleHelper.provideI2P.
 */
public final class a_2 {
}
