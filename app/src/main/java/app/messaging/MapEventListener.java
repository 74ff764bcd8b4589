/*
 * Callbacks carrying a HeterogeneousMap and an int: open and close in A and B variants, plus
 * logEvent with a boxed Long and a string.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public interface MapEventListener {
    void logEvent(HeterogeneousMap heterogeneousMap, Long l, String str, int i);

    void onCloseA(HeterogeneousMap heterogeneousMap, int i);

    void onCloseB(HeterogeneousMap heterogeneousMap, int i);

    void onOpenA(HeterogeneousMap heterogeneousMap, int i);

    void onOpenB(HeterogeneousMap heterogeneousMap, int i);
}
