package app.messaging;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;

public final class MapHolderB {
    public Map map;
    /** The coroutine scope that the holder's owner puts on it before wrapping it. */
    public CoroutineScope scope;

    public MapHolderB() {
        Map backingMap = MapFactory2.createMap();
        this.map = backingMap;
        // store fence so the map is visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves map null; only the no-arg one creates it.
     */
    public MapHolderB(int i) {
    }
}
