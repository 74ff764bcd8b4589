/*
 * Fetches contacts from the ContactsRepository obtained at construction and returns them as an
 * ImmutableList, either synchronously or through futures. fetchContacts copies the repository's
 * UserResult inside a "ContactsFetch" trace section and ends the section on both success and
 * failure. fetchContactsTask opens the same section, then passes ImmutableListFunction, which does
 * the copy and ends the section, to FutureResultWrapper.transform together with the executor from
 * executorProvider. scheduleFetch instead submits a BugReportAttachmentTask holding this fetcher,
 * the request and the session to that executor.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

public final class ContactsFetcher {
    public final ContactsRepository contactsRepository;
    /**
     * Shared by fetchContactsTask, which reads it through getExecutor, and scheduleFetch, which
     * reads it through get and casts it to ListeningExecutorService.
     */
    public final LazyProvider4 executorProvider = ProviderFactory2.create(16408);

    public ContactsFetcher() {
        this.contactsRepository = (ContactsRepository) ServiceLocator6.get(16592);
    }

    public final ImmutableList fetchContacts(FbUserSession session, FetchRequest3 request) {
        Preconditions2.checkParameterNotNull(session);
        UserResult result = this.contactsRepository.fetch(session, request);
        TraceSection.beginSection("ContactsFetch", -1360557509);
        ImmutableList list;
        try {
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.addAll(result);
            list = builder.build();
            Preconditions2.checkResultNotNull(list);
        } catch (Throwable th) {
            TraceSection.endSection(-2115247133);
            throw th;
        }
        TraceSection.endSection(1063547811);
        return list;
    }

    public final ServiceCall fetchContactsTask(FbUserSession session, FetchRequest3 request) {
        ServiceCall call = this.contactsRepository.fetchAsync(session, request);
        TraceSection.beginSection("ContactsFetch", 763200842);
        return FutureResultWrapper.transform(ImmutableListFunction.INSTANCE, call, LazyProvider4.getExecutor(this.executorProvider));
    }

    @NeverInline
    public final ListenableFuture scheduleFetch(FbUserSession session, FetchRequest3 request) {
        Preconditions2.checkParameterNotNull(session);
        return ThreadViewHelper.submitCallable((ListeningExecutorService) LazyProvider4.get(this.executorProvider), new BugReportAttachmentTask(4, request, this, session));
    }
}
