/*
 * Groups an action string with its sources and a state, and gives them value equality, a hash and
 * a debug string.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

public final class ActionParams {
    public ActionState state;
    public String action;
    public ImmutableList sources;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionParams) {
                ActionParams other = (ActionParams) obj;
                // action and sources go through the helper, while state is compared with ==, so it
                // matches only on the same ActionState instance.
                if (Preconditions2.areEqual(action, other.action) && Preconditions2.areEqual(sources, other.sources)
                        && state == other.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.action;
        int stringHash = CoroutineUtils.stringHash(str);
        // Hashing starts from action, then folds in sources and finally state, each step taking
        // the previous result as its seed.
        return StringFormatter3.mixHash(state, StringFormatter3.mixHash(sources, stringHash));
    }

    @Override
    public final String toString() {
        String action = this.action;
        ImmutableList iSectionParams = this.sources;
        ActionState actionState = this.state;
        StringBuilder f = CollectionFactory.startBuilder("ActionParams(action=", action);
        f.append(", sources=");
        f.append(iSectionParams);
        f.append(", state=");
        f.append(actionState);
        f.append(", actionType=");
        // actionType has no backing field and is always printed as null.
        f.append("null");
        return StringFormatter3.closeBuilder(f);
    }
}
