/*
 * Holds one ScreenHost, fixed by the constructor in a final field.
 */
package app.messaging;

public final class ScreenHostHolder {

    public final ScreenHost value;

    public ScreenHostHolder(ScreenHost screenHost) {
        this.value = screenHost;
    }
}
