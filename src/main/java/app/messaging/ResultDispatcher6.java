/*
 * Handles one result callback, choosing behaviour by kind and reading the generic primary,
 * secondary, callback and tag fields as different types for each kind. Kind 0 logs a PSTN
 * call-ended event when the mutation result is missing or false, then runs a completion. Kind 1
 * posts a members-update runnable to a Handler. Any other kind maps the raw response through a
 * ResponseMapper and runs the returned completion, reporting null responses and mapper exceptions
 * to an error function instead.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher6 implements ResponseHandler4 {

    /**
     * 0, 1, or anything else for the mapping path; it fixes how the other four fields are cast.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final String tag;
    public final Object callback;

    /**
     * Note the argument order: the third argument becomes callback, while the string and kind come
     * last.
     */
    public ResultDispatcher6(Object obj, Object obj2, Object obj3, String str, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tag = str;
        this.callback = obj3;
    }

    @Override
    public final void onResult(ArchiveGridResult result) {
        Function0 completion;
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNullParameter(result);
                try {
                    TreeJNI fetcher = (RecordVariant4) result.getResult();
                    // Logs the event when the fetched tree is absent or its boolean field for that
                    // id is false.
                    if (fetcher == null || !fetcher.getBooleanValue(-2080805064)) {
                        PstnEventLogger.logPstnEvent((FbUserSession) this.primary, (PstnEventData) this.secondary, "CTM_PSTN_CALL_ENDED_MUTATION_FALSE", this.tag);
                    }
                } catch (Throwable throwable) {
                    ((Function0) this.callback).invoke();
                    // The completion still runs before the exception is rethrown, so kind 0
                    // finishes its callback on both paths.
                    throw throwable;
                }
                // On the normal path the completion is invoked after the switch.
                completion = (Function0) this.callback;
                break;
            case 1:
                Preconditions2.checkNotNullParameter(result);
                ((Handler) this.primary).post(new MembersUpdateRunnable(result, (GroupMembersViewData) this.secondary, (GroupMembersCallback) this.callback, this.tag));
                // Returns without a completion; all further work happens in the runnable on the
                // Handler's thread.
                return;
            default:
                Preconditions2.checkNotNullParameter(result);
                String callbackId = this.tag;
                RequestInfo info = (RequestInfo) this.secondary;
                Function1 onError = (Function1) this.primary;
                String tag = StringTable3.lookupString(292);
                
                Object raw = result.getResult();
                // A null response is logged with the callback id and request name, and it is
                // reported as a VestaError; the completion is never run.
                if (raw == null) {
                    Logger4.error(tag,
                        Strings2.concatFiveStrings(
                            "[", callbackId, "][", info.name, "] Missing GraphQL response object"
                        )
                    );
                    onError.invoke(new VestaError("Bad response received", null));
                    return;
                }

                try {
                    // The mapper may throw these checked exceptions without declaring them.
                    if (false) {
                        throw (VestaServiceError) null;
                    }
                    if (false) {
                        throw (VestaError) null;
                    }
                    // The mapper's return value is the completion and runs only after mapping
                    // succeeds.
                    completion = (Function0) ((ResponseMapper) this.callback).mapper.invoke(raw);
                    break;
                } catch (VestaServiceError e) {
                    // Service errors are logged with their message and passed to onError
                    // unchanged.
                    String message = e.getMessage();
                    StringBuilder builder = CollectionFactory.newBuilder("[");
                    CollectionFactory.appendStrings(callbackId, "][", info.name, builder);
                    Logger4.error(tag,
                        MessagingUtils2.appendPair("] Vesta service error: ", message, builder)
                    );
                    onError.invoke(e);
                    return;
                } catch (VestaError e) {
                    String message = e.getMessage();
                    StringBuilder builder = CollectionFactory.newBuilder("[");
                    CollectionFactory.appendStrings(callbackId, "][", info.name, builder);
                    Logger4.error(tag,
                        MessagingUtils2.appendPair("] ", message, builder)
                    );
                    onError.invoke(e);
                    return;
                } catch (Exception e) {
                    Logger4.error(tag,
                        Strings2.concatFiveStrings(
                            "[", callbackId, "][", info.name, "] Unexpected error processing response"
                        ),
                        e
                    );
                    onError.invoke(new VestaError("Failed to process response", e));
                    return;
                }
        }
        completion.invoke();
    }
}
