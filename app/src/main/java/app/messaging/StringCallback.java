/*
 * Delivers a string through onString; single method, so a lambda fits.
 */
package app.messaging;

public interface StringCallback {
    void onString(String value);
}
