/*
 * Whether tree updaters keep their fields in a plain hash map (set from the app's config by
 * ServiceFactory) instead of an insertion-ordered one.
 */
package app.messaging;

public final class TreeUpdaterFlags {
    public static boolean enabled;

    private TreeUpdaterFlags() {
    }
}
