/*
 * The browser's default extension: it adds nothing to the page, and has nothing to release when
 * destroyed. The int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultExtension implements Extension {
    public DefaultExtension() {}

    public DefaultExtension(int i) {}

    @Override
    public void destroy() {
    }
}
