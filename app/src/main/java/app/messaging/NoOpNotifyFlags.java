/*
 * Fixed PromoExtensionConfig: checkDrawn is always true and checkMeasured is always false.
 */
package app.messaging;

public final class NoOpNotifyFlags implements PromoExtensionConfig {
    @Override
    public boolean checkDrawn() {
        return true;
    }

    @Override
    public boolean checkMeasured() {
        return false;
    }
}
