package app.messaging;

/**
 * The root of the shared preference keys ("/"), under the several names that its callers use;
 * each caller appends its own folder ("voip/", "tabbar", "graph_cursor/", "location/", ...).
 */
public final class PrefNamespace {
    public static final PrefKey2 root = new PrefKey2(PrefKey.ROOT.key);
    public static final PrefKey2 ROOT = root;
    public static final PrefKey2 rootKey = root;
    public static final PrefKey2 DEFAULT = root;
    public static final PrefKey2 VOIP_NAMESPACE = root;
    public static final PrefKey2 NAMESPACE = root;
    public static final PrefKey2 DEFAULT_NAMESPACE = root;
    public static final PrefKey2 BASE = root;
    public static final PrefKey2 ROOT_KEY = root;
    public static final PrefKey2 store = root;
    public static final PrefKey2 graphCursorStore = root;
    public static final PrefKey2 locationStore = root;
    public static final PrefKey2 AI_SETTINGS = root;
    public static final PrefKey2 defaultNamespace = root;
    public static final PrefKey2 SEEN_STATE = root;
    public static final PrefKey2 MOBILE_CONFIG = root;
    public static final PrefKey2 APP_UPDATE = root;
    public static final PrefKey2 USER = root;
    public static final PrefKey2 SHARED = root;

    private PrefNamespace() {}
}
