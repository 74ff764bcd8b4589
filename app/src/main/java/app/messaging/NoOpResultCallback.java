/*
 * A map update listener that ignores every update; the int constructor argument is discarded.
 */
package app.messaging;

import java.util.Map;

public final class NoOpResultCallback implements MapUpdateListener {
    public NoOpResultCallback() {}

    @Override // X.MapUpdateListener
    public void onMapUpdated(Integer num, Map map) {}

    public NoOpResultCallback(int i) {}
}
