package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;

import java.util.concurrent.atomic.AtomicInteger;

// The futures of mailbox tasks under the names callers use: a new future for a task that a
// handle runs, optionally with a callback that gets the task's result once it is set (not when
// the task is cancelled), and the id a named request is logged and tracked under (a new one per
// request, counted for the whole process).
@SuppressWarnings("unchecked")
public abstract class CancellableTask {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public static <T> T create(MailboxApiHandle handle) {
        return (T) new MailboxFutureImpl(handle);
    }

    public static <T> T newFuture(MailboxApiHandle handle) {
        return create(handle);
    }

    public static <T> T createFuture(MailboxApiHandle handle) {
        return create(handle);
    }

    public static <T> T newFutureImpl(MailboxApiHandle handle) {
        return create(handle);
    }

    public static <T> T wrap(MailboxApiHandle handle) {
        return create(handle);
    }

    public static <T> T ofMailbox(MailboxApiHandle handle) {
        return create(handle);
    }

    public static <T> T fromApiHandle(MailboxApiHandle handle) {
        return create(handle);
    }

    // A new future whose callback, when one is given, receives the result.
    public static <T> T create(MailboxApiHandle handle, MailboxCallback callback) {
        return (T) withCallback(new MailboxFutureImpl(handle), callback);
    }

    public static <T> T createFuture(MailboxApiHandle handle, MailboxCallback callback) {
        return create(handle, callback);
    }

    public static <T> T createWithCallback(MailboxApiHandle handle, MailboxCallback callback) {
        return create(handle, callback);
    }

    public static <T> T createLinked(MailboxApiHandle handle, MailboxCallback callback) {
        return create(handle, callback);
    }

    public static <T> T withCallback(MailboxApiHandle handle, MailboxCallback callback) {
        return create(handle, callback);
    }

    public static <T> T createSyncWithCallback(MailboxApiHandle handle, MailboxCallback callback) {
        return create(handle, callback);
    }

    public static <T> T createFutureWithCallback(MailboxApiHandle handle, MailboxCallback callback) {
        return create(handle, callback);
    }

    // The future as a guava future, for callers that transform or combine it.
    public static ListenableFuture<Object> toListenable(MailboxFutureImpl future) {
        return future;
    }

    // Suspends the coroutine of continuation until future is done and resumes it with the result;
    // a cancelled task cancels the coroutine.
    public static Object await(MailboxFutureImpl future, Continuation<Object> continuation) {
        return ListenableFutureKt.await(future, continuation);
    }

    private static MailboxFutureImpl withCallback(MailboxFutureImpl future, MailboxCallback callback) {
        if (callback != null) {
            future.addListener(() -> {
                if (!future.isCancelled()) {
                    callback.onCompletion(future.get());
                }
            }, MoreExecutors.directExecutor());
        }
        return future;
    }

    // The id of the request named name that future stands for.
    public static int assignId(MailboxFutureImpl future, String name) {
        return NEXT_ID.incrementAndGet();
    }

    public static int create(MailboxFutureImpl future, String name) {
        return assignId(future, name);
    }

    public static int register(MailboxFutureImpl future, String name) {
        return assignId(future, name);
    }

    // The id of a named request whose callback, when one is given, receives the result.
    public static int register(MailboxCallback callback, MailboxFutureImpl future, String name) {
        withCallback(future, callback);
        return assignId(future, name);
    }

    public static int enqueue(MailboxCallback callback, MailboxFutureImpl future, String name) {
        return register(callback, future, name);
    }

    public static int submitLoad(MailboxCallback callback, MailboxFutureImpl future, String name) {
        return register(callback, future, name);
    }
}
