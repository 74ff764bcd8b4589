package app.messaging;

import java.util.Map;

// ─── Service Holders ───

/** Service, session store, handler, and map */
public final class ServiceMapHolder {
    /**
     * map is a raw Map, so keys and values are untyped.
     */
    public MapHandler handler;
    public ServiceLocator7 sessionStore;
    public MapService service;
    public Map map;
}
