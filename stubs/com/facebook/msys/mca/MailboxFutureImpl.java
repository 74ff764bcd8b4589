/*
 * Stand-in for the future of the maker's native mail store (msys), which can't be had: the
 * result of one mailbox task, set once by the task (or cancelled when the handle refuses it)
 * and read by whoever waits for it.
 */
package com.facebook.msys.mca;

import app.messaging.Cancellable4;
import app.messaging.MailboxApiHandle;

import com.facebook.msys.util.NotificationScope;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class MailboxFutureImpl extends AbstractFuture<Object> implements Cancellable4 {
    public final MailboxApiHandle handle;

    /** The id the task's request is traced under, set by whoever sends it (0 until then). */
    public int requestId;

    /**
     * The scope of the registration of the notification the task's result comes back under: held
     * while the task runs, so that the registration lives as long as the task, and let go once the
     * task is done.
     */
    private volatile NotificationScope notificationScope;

    /** Where addResultCallback(callback) runs callbacks: the thread that completes the task, unless set. */
    private volatile Executor callbackExecutor = MoreExecutors.directExecutor();

    public MailboxFutureImpl(MailboxApiHandle handle) {
        this.handle = handle;
    }

    /** Completes the future with value; false when it was already done. */
    public boolean setResult(Object value) {
        return set(value);
    }

    /**
     * Keeps the registration (scope) under which the task's notification, name, is listened for
     * until the task is done; then the future lets go of both.
     */
    public void setNotification(String name, NotificationScope scope) {
        this.notificationScope = scope;
        addListener(() -> {
            notificationScope = null;
        }, MoreExecutors.directExecutor());
    }

    /** Runs the result callbacks added from now on without an executor on executor. */
    public void setExecutor(Executor executor) {
        this.callbackExecutor = executor;
    }

    /**
     * Hands the task's result to callback once it is set (at once when it already is); a
     * cancelled or failed task never calls it.
     */
    public void addResultCallback(MailboxCallback callback) {
        addResultCallback(callback, callbackExecutor);
    }

    /** Hands the task's result to callback on executor, as addResultCallback(callback) does. */
    public void addResultCallback(MailboxCallback callback, Executor executor) {
        addListener(() -> {
            if (!isCancelled()) {
                Object result;
                try {
                    result = get();
                } catch (IllegalStateException e) {
                    return;
                }
                callback.onCompletion(result);
            }
        }, executor);
    }

    /**
     * Hands what made the task fail to callback on executor: the task's error, or the
     * cancellation when it was called off. A task that succeeds never calls it.
     */
    public void addErrorCallback(MailboxCallback callback, Executor executor) {
        addListener(() -> {
            try {
                get();
            } catch (CancellationException e) {
                callback.onCompletion(e);
            } catch (IllegalStateException e) {
                callback.onCompletion(e.getCause());
            }
        }, executor);
    }

    /** Waits for the task's result; a failed or cancelled task throws unchecked. */
    @Override
    public Object get() {
        try {
            return super.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /** Calls the task off; a task that has already finished keeps its result. */
    @Override
    public void cancel() {
        cancel(false);
    }

    /** Calls the task off as cancel() does; the holders that dispose a subscription pass no cause. */
    public void cancel(java.util.concurrent.CancellationException cause) {
        cancel(false);
    }
}
