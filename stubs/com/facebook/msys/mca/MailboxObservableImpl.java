/*
 * Stand-in for the observable of the maker's native mail store (msys), which can't be had: a
 * value that is set again each time the store publishes one, handed to every callback added.
 */
package com.facebook.msys.mca;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MailboxObservableImpl {
    private final List<MailboxCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile boolean hasResult;
    private volatile Object result;

    /** Publishes value to each callback added so far; later callbacks get it when added. */
    public void setResult(Object value) {
        result = value;
        hasResult = true;
        for (MailboxCallback callback : callbacks) {
            callback.onCompletion(value);
        }
    }

    public void addResultCallback(MailboxCallback callback) {
        callbacks.add(callback);
        if (hasResult) {
            callback.onCompletion(result);
        }
    }
}
