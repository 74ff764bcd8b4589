/*
 * Holds a step's title, state and actions, and builds equality, a hash and a string over the same
 * three fields.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

public final class StepParams {
    public ActionState state;
    public String title;
    public ImmutableList actions;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StepParams) {
                StepParams other = (StepParams) obj;
                if (Preconditions2.areEqual(title, other.title) && state == other.state
                        && actions.equals(other.actions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CoroutineUtils.stringHash(title);
        int mixHash = StringFormatter3.mixHash(state, stringHash);
        // The order is title, then state, then actions, each result seeding the next.
        return CoroutineUtils.combineHash(actions, mixHash);
    }

    @Override
    public final String toString() {
        String title = this.title;
        ActionState stepState = this.state;
        StringBuilder f = CollectionFactory.startBuilder("StepParams(title=", title);
        f.append(", state=");
        f.append(stepState);
        return MessagingUtils2.appendWrapped(actions, ", actions=", f);
    }
}
