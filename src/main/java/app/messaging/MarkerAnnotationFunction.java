/*
 * Implements a one-argument function with three branches chosen by $kind, each returning Unit.
 * Kind 0 annotates a performance marker with the sync-group fields of a target and a nonzero
 * request id. Kinds 1 and 2 act on a ContactLookupState only while it is not disposed and $id
 * still equals its latestRequestId, so replies to older requests are dropped. Kind 1 either
 * publishes a not-found result for an invalid user or starts a network request for the contact,
 * and any other kind publishes not-found directly.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MarkerAnnotationFunction extends LambdaBase implements Function1 {
    public final int $kind;
    public final Object $callback$block;
    public final int $id;

    public MarkerAnnotationFunction(Object callback_block, int id, int kind) {
        super(1);
        this.$kind = kind;
        this.$callback$block = callback_block;
        this.$id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.$kind) {
            case 0: {
                MarkerEditor receiver = (MarkerEditor) value;
                Preconditions2.checkNotNull(receiver);
                SyncTarget target = (SyncTarget) this.$callback$block;
                // Only sync-group targets contribute the group identifier and the type id. Other
                // target types get no group annotations.
                if (target instanceof SyncGroupTarget) {
                    ThreadSubscriptionType syncGroup = ((SyncGroupTarget) target).syncGroup;
                    String identifier = syncGroup.identifier;
                    receiver.annotate(StringResources.getString(1964), identifier);
                    receiver.annotate("sync_group_id", syncGroup.typeId);
                }
                int requestId = this.$id;
                // Zero means no request id, so that annotation is left out. For example, $id 0
                // writes nothing, while $id 42 writes request_id 42.
                if (requestId != 0) {
                    receiver.annotate("request_id", requestId);
                }
                break;
            }
            case 1: {
                User user = (User) value;
                Preconditions2.checkNotNullParameter(user, 0);
                ContactLookupState state = (ContactLookupState) this.$callback$block;
                KeyProperty key = ContactLookupState.KEY;
                // Both conditions guard against stale work. A disposed state, or a newer request
                // having bumped latestRequestId, makes this reply a no-op.
                if (!state.disposed) {
                    int requestId = this.$id;
                    if (requestId == state.latestRequestId.get()) {
                        // An invalid user ends the lookup as not found, with no network call. A
                        // valid user starts a request keyed by the contact's fbId rendered as a
                        // decimal string.
                        if (!user.isValid()) {
                            LookupResult lookupResult = new LookupResult();
                            lookupResult.found = false;
                            // The volatile write comes after the result's fields are set and
                            // before the result is handed to publishResult.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            state.publishResult(lookupResult);
                            break;
                        }
                        String id = String.valueOf(state.contact.fbId);
                        NetworkActionRunner.run(state.userSession, id, new RequestCallback(state, requestId, 10));
                    }
                }
                break;
            }
            // Any kind other than 0 and 1 lands here and treats the lookup as failed, but only for
            // the current request on a live state.
            default: {
                ContactLookupState state = (ContactLookupState) this.$callback$block;
                KeyProperty key = ContactLookupState.KEY;
                if (!state.disposed && this.$id == state.latestRequestId.get()) {
                    LookupResult lookupResult = new LookupResult();
                    lookupResult.found = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    state.publishResult(lookupResult);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
