/*
 * A navigation scene whose key, entries and transition are plain mutable fields set by whoever
 * creates it. Equality and hashing use only the key, so two instances with the same key match even
 * when their entry lists differ, and hash-based collections treat them as one scene.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.Unit;
import kotlin.contracts.Effect;

public final class NavEntry implements NavScene {
    public Effect entry;
    public Object key;
    public List entries;
    public List previousEntries;
    public float progress;
    public List visibleEntries;
    public SuspendFunction2 transition;

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final Object getKey() {
        return this.key;
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final SuspendFunction2 getTransition() {
        return this.transition;
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final List getPreviousEntries() {
        return this.previousEntries;
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final List getEntries() {
        return this.entries;
    }

    @Override // app.messaging.NavScene
    public final List getVisibleEntries() {
        return this.visibleEntries;
    }

    @Override // app.messaging.NavScene
    public final Object handleEvent(Continuation continuation2) {
        // Handling an event has no effect and finishes at once with Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NavEntry) && Preconditions2.areEqual(this.key, ((NavEntry) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
