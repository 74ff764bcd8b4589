/*
 * Sends typed mailbox requests. Each method gets a MailboxApiHandle and creates a
 * MailboxFutureImpl bound to that handle. It wraps its arguments, this object and the future in a
 * MailboxRequestTask and dispatches the task on the handle. When dispatch returns false, the
 * future is cancelled with cancel(false). Handles come either from
 * RuntimeHelpers.mailboxApiHandle(this) or from the inherited mMailboxApiHandleMetaProvider with
 * index 0 or 2. Callbacks are attached either through the CancellableTask factories or by
 * addResultCallback on a plain future.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MailboxActions extends MailboxFeature {
    /**
     * Static and not final, so every MailboxActions instance shares one value and any code can
     * replace it.
     */
    public static HeaderFieldsSource callbackFactory = new MailboxHeaderFieldsProvider(3);

    /**
     * Returns the future, which already carries cb through CancellableTask.createWithCallback. The
     * task is built from i and a fixed 0.
     */
    public MailboxFutureImpl requestByType(final MailboxCallback cb, final int i) {
        final MailboxApiHandle handle = RuntimeHelpers.mailboxApiHandle(this);
        final MailboxFutureImpl future = CancellableTask.createWithCallback(handle, cb);
        if (!handle.dispatch(new MailboxRequestTask(i, 0, this, future))) {
            future.cancel(false);
        }
        return future;
    }

    /**
     * cb is optional here: a null callback is not registered, but the future is still dispatched
     * and returned.
     */
    public MailboxFutureImpl requestWithFlag(final MailboxCallback cb, final String str, final boolean flag) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(2);
        final MailboxFutureImpl future = new MailboxFutureImpl(handle);
        if (cb != null) {
            future.addResultCallback(cb);
        }
        if (!handle.dispatch(new MailboxRequestTask(this, future, str, flag))) {
            future.cancel(false);
        }
        return future;
    }

    /**
     * Takes no callback, so the returned future is the caller's only link to this request.
     */
    @NeverInline
    public MailboxFutureImpl sendListRequest(final List list, final int i, final long j) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl future = new MailboxFutureImpl(handle);
        if (!handle.dispatch(new MailboxRequestTask(i, 1, j, this, list, future))) {
            future.cancel(false);
        }
        return future;
    }

    @NeverInline
    public void sendNumberRequest(final MailboxCallback cb, final Number number, final long j) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl future = new MailboxFutureImpl(handle);
        if (cb != null) {
            future.addResultCallback(cb);
        }
        if (!handle.dispatch(new MailboxRequestTask(2, j, this, future, number))) {
            future.cancel(false);
        }
    }

    public void sendNumbersRequest(final MailboxCallback cb, final Number number, final Number number2, final Number number3) {
        final MailboxApiHandle handle = RuntimeHelpers.mailboxApiHandle(this);
        final MailboxFutureImpl future = CancellableTask.createWithCallback(handle, cb);
        if (!handle.dispatch(new MailboxRequestTask(0, this, future, number, number2, number3))) {
            future.cancel(false);
        }
    }

    public void sendRangeRequest(final MailboxCallback cb, final Number number, final Number number2, final Number number3, final Number number4, final Number number5, final Number number6) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl future = new MailboxFutureImpl(handle);
        future.addResultCallback(cb);
        if (!handle.dispatch(new MailboxRequestTask(this, future, number, number2, number3, number4, number5, number6))) {
            future.cancel(false);
        }
    }

    @NeverInline
    public void sendStringNumberRequest(final MailboxCallback cb, final Number number, final String s, final int i, final long j) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl future = CancellableTask.createWithCallback(handle, cb);
        if (!handle.dispatch(new MailboxRequestTask(this, future, number, s, i, j))) {
            future.cancel(false);
        }
    }

    /**
     * Passes the same name and int as requestByNameAndIntSync but with a trailing 1 instead of 0.
     * It also uses handle index 2 and a plain future with cb added, where the other uses
     * RuntimeHelpers.mailboxApiHandle and CancellableTask.createSyncWithCallback.
     */
    public void requestByNameAndInt(final MailboxCallback cb, final String name, final int priority) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(2);
        final MailboxFutureImpl future = new MailboxFutureImpl(handle);
        future.addResultCallback(cb);
        if (!handle.dispatch(new MailboxRequestTask(this, future, name, priority, 1))) {
            future.cancel(false);
        }
    }

    public void requestByNameAndIntSync(final MailboxCallback cb, final String str, final int i) {
        final MailboxApiHandle handle = RuntimeHelpers.mailboxApiHandle(this);
        final MailboxFutureImpl future = CancellableTask.createSyncWithCallback(handle, cb);
        if (!handle.dispatch(new MailboxRequestTask(this, future, str, i, 0))) {
            future.cancel(false);
        }
    }

    public void sendStringFlagRequest(final MailboxCallback cb, final String name, final boolean enable) {
        final MailboxApiHandle handle = RuntimeHelpers.mailboxApiHandle(this);
        final MailboxFutureImpl future = CancellableTask.createWithCallback(handle, cb);
        if (!handle.dispatch(new MailboxRequestTask(this, future, name, enable))) {
            future.cancel(false);
        }
    }

    /**
     * No callback and no return value: the future from CancellableTask.create reaches nothing here
     * but the task, or the cancel call if dispatch fails.
     */
    public void sendSettingsRequest(final Number number, final Number number2, final Number number3, final String s, final String s2, final int i) {
        final MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl future = CancellableTask.create(handle);
        if (!handle.dispatch(new MailboxRequestTask(this, future, number, number2, number3, s, s2, i))) {
            future.cancel(false);
        }
    }

    /**
     * The host goes to MailboxFeature, which is where mMailboxApiHandleMetaProvider, used by the
     * methods above, is inherited from.
     */
    public MailboxActions(final FeatureHost serviceLocator) {
        super(serviceLocator);
    }
}
