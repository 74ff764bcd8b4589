/*
 * Returns a new loaded state with its members replaced by the given list. It keeps the given
 * members' id and label and copies every other field of the old state unchanged.
 */
package app.messaging;

import java.util.List;

public abstract class HomebaseStateUpdater {
    public static HomebaseLoadedState withUpdatedSummary(HomebaseLoadedState homebaseLoadedState, HomebaseMembers homebaseMembers, List list) {
        return HomebaseLoadedState.create(HomebaseMembers.create(homebaseMembers.id, homebaseMembers.label, list), homebaseLoadedState.household, homebaseLoadedState.source, homebaseLoadedState.sortOrder, homebaseLoadedState.items, homebaseLoadedState.map, homebaseLoadedState.set, homebaseLoadedState.summary, homebaseLoadedState.flagA, homebaseLoadedState.flagB, homebaseLoadedState.flagC);
    }
}
