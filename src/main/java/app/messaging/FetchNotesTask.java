/*
 * Starts a notes fetch for the contacts-tab coordinator. It launches a coroutine on the default
 * dispatcher, with an exception handler bound to the coordinator, and stores the launched job in
 * the coordinator's fetchJob.
 */
package app.messaging;

import com.facebook.messaging.contactstab.loader.ContactsTabActiveNowLoaderCoordinator$maybeFetchNotes$runnable$1$run$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FetchNotesTask implements Runnable {
    public static final String __redex_internal_original_name = "ContactsTabActiveNowLoaderCoordinator$maybeFetchNotes$runnable$1";
    public final ContactsTabActiveNowLoaderCoordinator coordinator;

    public FetchNotesTask(ContactsTabActiveNowLoaderCoordinator contactsTabActiveNowLoaderCoordinator) {
        this.coordinator = contactsTabActiveNowLoaderCoordinator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContactsTabActiveNowLoaderCoordinator loaderCoordinator = this.coordinator;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // The handler is built with CoroutineExceptionHandler.Key, which is the key a coroutine
        // context uses to find its exception handler. It also receives the coordinator.
        ContactsTabActiveNowLoaderCoordinator$maybeFetchNotes$runnable$1$run$$inlined$CoroutineExceptionHandler$1 exceptionHandler =
                new ContactsTabActiveNowLoaderCoordinator$maybeFetchNotes$runnable$1$run$$inlined$CoroutineExceptionHandler$1(key, loaderCoordinator);
        DispatcherHandle dispatcher = DispatcherProvider.getDefaultDispatcher();
        // Each run overwrites fetchJob with the newly launched job; this method does nothing else
        // with the previous reference. MergedSuspendLambda gets the coordinator, a null argument
        // and 34.
        loaderCoordinator.fetchJob = CoroutineLauncher2.launch(exceptionHandler, new MergedSuspendLambda(loaderCoordinator, null, 34), dispatcher);
    }
}
