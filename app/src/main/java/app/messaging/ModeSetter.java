/*
 * The static helper casts its argument to ModeSetter and calls setMode(6).
 */
package app.messaging;

public abstract interface ModeSetter {

    public static void resetMode(Object obj) {
        ((ModeSetter) obj).setMode(6);
    }
    public abstract void setMode(int editor_info);
}
