/*
 * Pairs a ThreadKey with an ActionFlag as a ThreadActionBase and exposes the key through
 * getThreadKey. Both fields take part in equals through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyAction extends DataClassSuper implements ThreadActionBase {
    public ActionFlag action;
    public ThreadKey threadKey;

    public ThreadKeyAction() {
        super(0);
    }

    @Override
    public ThreadKey getThreadKey() {
        return this.threadKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadKeyAction) || !Preconditions2.areEqual(this.threadKey, ((ThreadKeyAction) obj).threadKey) || !Preconditions2.areEqual(this.action, ((ThreadKeyAction) obj).action)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The thread key hash from CoroutineErrors.hashNullable seeds the combination with action,
        // so the key goes in first and the action second.
        return CoroutineErrors.combineWithSeed(this.action, CoroutineErrors.hashNullable(this.threadKey));
    }
}
