/*
 * Defines preference keys under a "watchandgo/" path prefix. Three of them extend the ROOT
 * namespace through extendKey. The fourth is a child of the SHARED namespace and has the separate
 * type PrefKey2.
 */
package app.messaging;

public abstract class WatchAndGoKeys {
    public static final PrefKey STARTING_CORNER;
    public static final PrefKey USED_BEFORE;
    public static final PrefKey BACK_PRESS_PERMISSION_DIALOG_VIEWS;
    public static final PrefKey2 SPOTIFY_PERMISSION;

    static {
        PrefKey root = PrefNamespace.ROOT;
        STARTING_CORNER = RuntimeHelpers.extendKey(root, "watchandgo/starting_corner");
        USED_BEFORE = RuntimeHelpers.extendKey(root, "watchandgo/used_before");
        BACK_PRESS_PERMISSION_DIALOG_VIEWS = RuntimeHelpers.extendKey(root, "watchandgo/watch_and_go_back_press_permission_dialog_views");
        SPOTIFY_PERMISSION = PrefNamespace.SHARED.child("watchandgo/spotify_permission");
    }
}
