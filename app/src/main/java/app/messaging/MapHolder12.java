/*
 * Holds a ServiceLocator7 plus forward and backward raw Maps, and nothing keeps the two maps
 * consistent.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder12 {
    public ServiceLocator7 source;

    public Map forward;

    public Map backward;
}
