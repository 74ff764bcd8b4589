package app.messaging;

import java.util.HashMap;

/**
 * Raw HashMap paired with a GarvoriaContext; both start null.
 */
public final class MapHolder6 {
    public GarvoriaContext key;
    public HashMap map;
}
