package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MapHolderB {
    public Map map;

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
