/*
 * Two boolean presence checks plus a String tag getter.
 */
package app.messaging;

public interface DisableDisplayModeConfig {
    boolean checkHasName();

    boolean checkHasValue();

    String getTag();
}
