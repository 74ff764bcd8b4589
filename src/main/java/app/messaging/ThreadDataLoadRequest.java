/*
 * Pairs the callbacks for a thread data load with a nullable Integer load id. Both fields are
 * final and are set only in the constructor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadDataLoadRequest extends DataClassSuper {
    public final ThreadDataLoadCallbacks callbacks;
    public final Integer loadId;

    public ThreadDataLoadRequest(ThreadDataLoadCallbacks threadDataLoadCallbacks, Integer loadId) {
        super(0);
        this.callbacks = threadDataLoadCallbacks;
        this.loadId = loadId;
    }
}
