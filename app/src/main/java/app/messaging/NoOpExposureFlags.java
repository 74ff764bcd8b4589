/*
 * PrefetchConfig whose check is always false and whose onDetached does nothing.
 */
package app.messaging;

public final class NoOpExposureFlags implements PrefetchConfig {
    @Override
    public boolean checkAttached() {
        return false;
    }

    @Override
    public void onDetached() {
    }
}
