/*
 * Implements the map event listener with empty bodies, so it can be passed wherever a listener is
 * required and every callback, logEvent included, is dropped.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class NoOpMapEventListener implements MapEventListener {
    public NoOpMapEventListener() {
    }

    @Override
    public void onOpenA(final HeterogeneousMap heterogeneousMap, int n) {
    }

    @Override
    public void onCloseA(final HeterogeneousMap heterogeneousMap, int n) {
    }

    @Override
    public void onOpenB(final HeterogeneousMap heterogeneousMap, int n) {
    }

    @Override
    public void onCloseB(final HeterogeneousMap heterogeneousMap, int n) {
    }

    @Override
    public void logEvent(final HeterogeneousMap heterogeneousMap, final Long n, final String s, int n2) {
    }

    /**
     * The int argument is ignored, so this constructor behaves the same as the no-argument one.
     */
    public NoOpMapEventListener(int i) {
    }
}
