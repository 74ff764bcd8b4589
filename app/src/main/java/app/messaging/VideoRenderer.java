/*
 * Holds a CoroutineContext actor and a CoroutineScope2 target, with equality and hashing over
 * both fields.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VideoRenderer extends DataClassSuper {
    public CoroutineContext actor;
    public CoroutineScope target;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // target is checked before actor, which matches hashCode, where target's hash also
            // comes first.
            return (obj instanceof VideoRenderer) && Preconditions2.areEqual(this.target, ((VideoRenderer) obj).target) && Preconditions2.areEqual(this.actor, ((VideoRenderer) obj).actor);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // target's hash seeds the combination, so actor's share is mixed in after target's.
        int result = CoroutineUtils.objectHashOrZero(this.target);
        return CoroutineUtils.combineObjectHash(this.actor, result);
    }

    public VideoRenderer() {
        super(0);
    }
}
