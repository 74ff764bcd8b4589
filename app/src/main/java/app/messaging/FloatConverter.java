/*
 * Converts between float and long values; two static helpers route a float or an int through
 * BrowserSettings before its floatToLong.
 */
package app.messaging;

public abstract interface FloatConverter {

    public abstract float getFloatValue();
    public abstract float longToFloat(long value);
    public abstract long floatToLong(float value);

    /**
     * Normalizes the float first, then converts; both steps are BrowserSettings calls, not
     * FloatConverter ones.
     */
    public static long floatToLongAt(BrowserSettings browserSettings, float value) {
        return browserSettings.floatToLong(
                browserSettings.normalizeFloat(value) );
    }
    /**
     * Same path, but the int is turned into a float by intToFloat first.
     */
    public static long intToLongAt(BrowserSettings browserSettings, int value) {
        return browserSettings.floatToLong(
                browserSettings.intToFloat(value) );
    }
}
