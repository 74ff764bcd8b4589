/*
 * A style that makes a row clickable: the style chain it applies and the click callback it runs
 * (DeferredTask builds one from a row's state).
 */
package app.messaging;

public final class ClickableStyle {
    public final Object style;
    public final Object callback;

    public ClickableStyle(Object style, Object callback) {
        this.style = style;
        this.callback = callback;
    }
}
