/*
 * Builds the column specs for "msgr_friends_tab_surface_exit_event" once, with three entries in
 * the long array.
 */
package app.messaging;

public abstract class FriendsTabSurfaceExitEvents {
    public static EventDefinition[] surfaceExitEventConfigs = BooleanUtils2.createEventDefinitions("msgr_friends_tab_surface_exit_event", new long[]{0L, 1L, 2L}, 1, 2472L);
}
