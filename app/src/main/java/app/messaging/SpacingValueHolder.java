/*
 * Shares one SpacingValue built with zero as the default spacing constant.
 */
package app.messaging;

public abstract class SpacingValueHolder {
    public static final SpacingValue defaultSpacingValue = new SpacingValue(0);

}
