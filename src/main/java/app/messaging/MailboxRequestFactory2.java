/*
 * Issues asynchronous mailbox requests over a MailboxFeatureImpl and returns a BackupCallback for
 * each one at once. Every request method follows the same path: it gets an API handle, creates a
 * cancellable MailboxFutureImpl on that handle, and passes a request runnable to
 * RuntimeHelpers.cancelIfNotDone. It then attaches a result callback that completes the
 * BackupCallback. The methods differ in how they get the handle, which runnable carries the
 * arguments, and which callback type and variant translate the result. registerListener hooks a
 * change listener into the feature's mailbox provider.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxRequestFactory2 {
    public ChangedListener primaryListener;
    public ChangedListener secondaryListener;
    public final MailboxFeatureImpl mailboxFeature;
    public final BackupRequestor mailboxHelper;

    @NeverInline
    public MailboxRequestFactory2(CacheStore cacheStore) {
        // Fails fast on a null store, before either helper is created.
        Preconditions2.requireNonNull(cacheStore);
        MailboxFeatureImpl mailboxFeatureImpl = new MailboxFeatureImpl(cacheStore);
        // Both helpers are built on the same store.
        BackupRequestor backupRequestor = new BackupRequestor(cacheStore);
        this.mailboxFeature = mailboxFeatureImpl;
        this.mailboxHelper = backupRequestor;
    }

    public final BackupCallback fetchByIdAndStrings(MailboxRequestInfo mailboxRequestInfo, String str, String str2) {
        BackupCallback backupCallback = new BackupCallback();
        MailboxFeatureImpl mailboxFeatureImpl = this.mailboxFeature;
        // Only the id field of the request info is read. It is passed on boxed.
        Integer num = mailboxRequestInfo.id;
        // This is the only method that uses the default handle getter; the others request a handle
        // with argument 2.
        MailboxApiHandle apiHandle = RuntimeHelpers.getDefaultApiHandle(mailboxFeatureImpl);
        MailboxFutureImpl create = CancellableTask.create(apiHandle);
        // The trailing 0 selects this request's variant in the shared two-string runnable;
        // sendRequestWithStrings passes 1 to the same class.
        RuntimeHelpers.cancelIfNotDone(create, apiHandle, new MailboxTwoStringRequestRunnable(create, mailboxFeatureImpl, num, str, str2, 0));
        // backupCallback is returned without waiting for the future. The callback completes it
        // later from the future's result.
        create.addListener(new MailboxResultCallback4(backupCallback, 0));
        return backupCallback;
    }

    public final BackupCallback sendRequest(MailboxRequestInfo mailboxRequestInfo, String str) {
        BackupCallback backupCallback = new BackupCallback();
        MailboxFeature feature = this.mailboxFeature;
        Integer num = mailboxRequestInfo.id;
        // The handle is requested directly from the feature's meta provider with argument 2.
        MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(2);
        MailboxFutureImpl create = CancellableTask.create(apiHandle);
        RuntimeHelpers.cancelIfNotDone(create, apiHandle, new MailboxStringRequestRunnable(feature, create, num, str, 2));
        // Uses MailboxResultCallback3 with variant 2, whereas fetchByIdAndStrings and
        // sendLongRequest use MailboxResultCallback4.
        create.addListener(new MailboxResultCallback3(backupCallback, 2));
        return backupCallback;
    }

    public final BackupCallback sendRequestWithStrings(MailboxRequestInfo mailboxRequestInfo, String str, String str2) {
        // Only str is null-checked. str2 may be null and is passed through to the runnable.
        Preconditions2.requireNonNull(str);
        BackupCallback backupCallback = new BackupCallback();
        MailboxFeatureImpl mailboxFeatureImpl = this.mailboxFeature;
        Integer num = mailboxRequestInfo.id;
        // The handle is obtained through CoroutineUtils rather than through the meta provider.
        MailboxApiHandle apiHandle = CoroutineUtils.acquireApiHandle(mailboxFeatureImpl, 2);
        MailboxFutureImpl create = CancellableTask.create(apiHandle);
        RuntimeHelpers.cancelIfNotDone(create, apiHandle, new MailboxTwoStringRequestRunnable(create, mailboxFeatureImpl, num, str, str2, 1));
        create.addListener(new MailboxResultCallback3(backupCallback, 3));
        return backupCallback;
    }

    public final BackupCallback sendLongRequest(MailboxRequestInfo mailboxRequestInfo, String str, String str2, String str3, long j) {
        // Only str is checked; str2 and str3 pass through unchecked. j is boxed so the runnable
        // can carry it.
        Preconditions2.checkNotNull(str);
        BackupCallback backupCallback = new BackupCallback();
        MailboxFeatureImpl mailboxFeatureImpl = this.mailboxFeature;
        Integer num = mailboxRequestInfo.id;
        Long valueOf = Long.valueOf(j);
        MailboxApiHandle apiHandle = mailboxFeatureImpl.mMailboxApiHandleMetaProvider.getApiHandle(2);
        MailboxFutureImpl create = CancellableTask.create(apiHandle);
        RuntimeHelpers.cancelIfNotDone(create, apiHandle, new MailboxLongRequestRunnable(create, mailboxFeatureImpl, num, valueOf, str, str2, str3));
        create.addListener(new MailboxResultCallback4(backupCallback, 2));
        return backupCallback;
    }

    @NeverInline
    public static final void registerListener(MailboxRequestFactory2 mailboxRequestFactory2, ChangedListener changedListener) {
        // The listener is wrapped in MailboxCompletionHandler2 with variant 1 before it is
        // registered on the provider.
        CacheStore mailboxProvider = mailboxRequestFactory2.mailboxFeature.getMailboxProvider();
        if (mailboxProvider != null) {
            mailboxProvider.registerCallback(new MailboxCompletionHandler2(changedListener, 1));
            return;
        }
        // A null provider throws the exception built by nullValueException instead of skipping
        // registration.
        throw CollectionFactory.nullValueException();
    }
}
