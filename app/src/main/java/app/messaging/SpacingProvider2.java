/*
 * Computes four int spacings from BrowserSettings, two of them also needing a BrowserConfig;
 * DEFAULT is SpacingDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface SpacingProvider2 {

    public static SpacingDefaults DEFAULT = SpacingDefaults.INSTANCE;

    public abstract int getSpacingA(BrowserSettings browserSettings);
    public abstract int getSpacingB(BrowserSettings browserSettings, BrowserConfig browserConfig);
    public abstract int getSpacingC(BrowserSettings browserSettings, BrowserConfig browserConfig);
    public abstract int getSpacingD(BrowserSettings browserSettings);
}
