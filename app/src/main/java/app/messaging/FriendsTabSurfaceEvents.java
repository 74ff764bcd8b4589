/*
 * Builds the column specs for "msgr_friends_tab_surface_event" once, when the class is first
 * loaded.
 */
package app.messaging;

public abstract class FriendsTabSurfaceEvents {
    public static EventDefinition[] surfaceEventConfigs = BooleanUtils2.createEventDefinitions("msgr_friends_tab_surface_event", new long[]{0L, 1L}, 1, 2458L);
}
