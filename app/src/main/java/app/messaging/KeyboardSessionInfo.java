/*
 * Immutable context captured when a keyboard-raise session starts. RaiseKeyboardSessionTimeout
 * copies these fields into its report. The constructor takes thread type fourth, not in field
 * order.
 */
package app.messaging;

public final class KeyboardSessionInfo {
    public final String entryPoint;
    public final boolean imeVisibleAtStart;
    public final boolean isKeyboardUp;
    public final String softInputMode;
    public final String threadType;

    public KeyboardSessionInfo(String str, boolean z, boolean z2, String str2, String str3) {
        this.entryPoint = str;
        this.threadType = str2;
        this.isKeyboardUp = z;
        this.imeVisibleAtStart = z2;
        this.softInputMode = str3;
    }
}
