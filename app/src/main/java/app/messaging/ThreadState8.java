/*
 * Holds a thread key, a millisecond timestamp, a nullable boxed count and an active flag as public
 * mutable fields, with no equality of its own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadState8 extends DataClassSuper {
    public long timestampMs;
    public ThreadKey threadKey;
    public Integer count;
    public boolean isActive;

    public ThreadState8() {
        super(0);
    }
}
