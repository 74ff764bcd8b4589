/*
 * Two callbacks, one taking a boolean and one taking a String.
 */
package app.messaging;

public interface FlagStringListener {
    void onFlag(boolean z);

    void onString(String str);
}
