/*
 * Mutable selection state: a list of modes and the id of the current mode. modes starts as the
 * shared EmptyLists and currentModeId starts null.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class UIState {
    public List modes;
    public Long currentModeId;

    public UIState() {
        // This one static list object is shared by every default instance.
        EmptyLists emptyList = EmptyLists.INSTANCE;
        this.modes = emptyList;
        this.currentModeId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIState)) {
            return false;
        }
        UIState uIState = (UIState) obj;
        // Both fields are public and reassignable, so both are compared through
        // Preconditions2.areEqual.
        return Preconditions2.areEqual(this.modes, uIState.modes) && Preconditions2.areEqual(this.currentModeId, uIState.currentModeId);
    }

    public int hashCode() {
        return CoroutineUtils.hashOfObject(this.modes) + StringFormatter3.nullSafeHash(this.currentModeId);
    }

    public String toString() {
        return MessagingUtils2.appendWrapped(this.currentModeId, ", currentModeId=", CollectionFactory.startBuilderWith(this.modes, "UIState(modes="));
    }

    /**
     * Ignores its argument and leaves modes null rather than the empty list that the no-argument
     * constructor sets.
     */
    public UIState(int i) {
    }
}
