/*
 * A single-pane navigation scene holding one entry, the full list it came from, the entries shown
 * and a transition. Equality and hashing cover key, entry, previousEntries and entries but not the
 * transition, so two scenes built from the same stack compare equal.
 */
package app.messaging;

import java.util.List;
import kotlin.contracts.Effect;

public final class Drawer implements Painter2 {
    public Effect entry;
    public Object key;
    public List entries;
    public List previousEntries;
    public SuspendFunction2 transition;

    @Override // app.messaging.Painter2
    public final List getEntries() {
        return this.entries;
    }

    @Override // app.messaging.Painter2
    public final SuspendFunction2 getTransition() {
        return this.transition;
    }

    @Override // app.messaging.Painter2
    public final List getPreviousEntries() {
        return this.previousEntries;
    }

    @Override // app.messaging.Painter2
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Drawer drawer = (Drawer) obj;
        if (Preconditions2.areEqual(this.key, drawer.key) && Preconditions2.areEqual(this.entry, drawer.entry) && Preconditions2.areEqual(this.previousEntries, drawer.previousEntries) && Preconditions2.areEqual(this.entries, drawer.entries)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Summing the same four field hashes keeps hashCode consistent with equals.
        return CoroutineUtils.hashOf(this.key) + CoroutineUtils.hashOf(this.entry) + CoroutineUtils.hashOf(this.previousEntries) + CoroutineUtils.hashOf(this.entries);
    }

    @Override
    public final String toString() {
        // The label reads SinglePaneScene, and the entries list is appended last through
        // appendWrapped, which returns the finished string.
        StringBuilder append = CollectionFactory.newStringBuilder("SinglePaneScene(key=").append(this.key).append(", entry=").append(this.entry).append(", previousEntries=").append(this.previousEntries).append(", entries=");
        return BrowserHelpers.appendWrapped(this.entries, append);
    }
}
