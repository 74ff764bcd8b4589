/*
 * Pairs a thread key with an enabled flag. Entries are equal when both match, and the hash is
 * built from both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyEntry extends DataClassSuper {
    public boolean enabled;
    public ThreadKey threadKey;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ThreadKeyEntry) {
                // The keys are compared through Preconditions2.areEqual and the flags with ==, so
                // equal keys with different flags still make the entries unequal.
                if(Preconditions2.areEqual(this.threadKey, ((ThreadKeyEntry)other).threadKey)) {
                    if(this.enabled == ((ThreadKeyEntry)other).enabled) {
                        return true;
                    }

                    return false;
                }
                else {
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The thread key's hash is computed first, and BooleanHashHelper.hashInto then mixes the
        // flag into it.
        return BooleanHashHelper.hashInto(this.enabled, CoroutineUtils.hashNullable(this.threadKey));
    }

    public ThreadKeyEntry() {
        super(0);
    }
}
