/*
 * Notifies coplay handlers of the current eligible players by walking the events in the call
 * settings snapshot and calling handleEligiblePlayers on the payload of each matching player
 * event.
 */
package app.messaging;

import java.util.Iterator;

public final class CoplayEligiblePlayersTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayDrawerSharedStateImpl$setEligiblePlayers$1";
    public final CoplayDrawerSharedState drawerState;

    public CoplayEligiblePlayersTask(CoplayDrawerSharedState drawerState) {
        this.drawerState = drawerState;
    }

    @Override
    public final void run() {
        Iterator it = ((CallSettingsSnapshot) InternalHelpers.getInstance(this.drawerState.callSettingsProvider)).eligiblePlayers.iterator();
        while (it.hasNext()) {
            CoplayEvent coplayEvent = (CoplayEvent) it.next();
            if (coplayEvent instanceof CoplayPlayerEvent) {
                CoplayPlayerEvent coplayPlayerEvent = (CoplayPlayerEvent) coplayEvent;
                // Only CoplayPlayerEvent entries whose kind is 3 are handled; other kinds and
                // other event types are skipped.
                if (3 - coplayPlayerEvent.kind == 0) {
                    CoplayPlayersHandler.handleEligiblePlayers((CoplayPlayersHandler) coplayPlayerEvent.payload);
                }
            }
        }
    }
}
