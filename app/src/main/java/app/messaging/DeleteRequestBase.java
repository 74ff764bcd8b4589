/*
 * The request that a DeleteAction carries: the thread to delete and, for a one-to-one thread, the
 * contact on the other side. DeleteRequest is the one that DeleteAction.create builds.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public abstract class DeleteRequestBase extends DataClassSuper {
    public DeleteRequestBase() {
        super(0);
    }
}
