/*
 * Builds a preference subtree: prefsRoot under the root namespace, then debugKey beneath
 * prefsRoot.
 */
package app.messaging;

public abstract class MapboxPrefKeys {
    
    public static final PrefKey debugKey;
    public static final PrefKey prefsRoot;
    
    static {
        prefsRoot = RuntimeHelpers.prefKey(PrefNamespace.root, "mapbox_pref/");
        // Must run after prefsRoot is assigned, or it would read null.
        debugKey = RuntimeHelpers.prefKey(MapboxPrefKeys.prefsRoot, "internal_settings_mapbox_debug");
    }
}
