/*
 * One Function1 class carries six unrelated callbacks, and the kind value fixed at construction
 * decides which one invoke runs. Each branch casts host, data and subject to its own types, so the
 * constructor arguments must match the chosen kind. The branches handle card-form input, finish an
 * activity after an optional session launch, fill a preview analytics event, pass a decrypted
 * message on or report its failure, launch a game on the UI thread, or log and report a failed
 * pin-thread mutation. Only kind 2 returns its input event; every other branch returns Unit.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.minos.plugins.mutatemessagepushdatahandler.MessengerMinosMutateMessagePushDataHandlerImpl;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchLambda3 extends LambdaBase implements Function1 {
    // selects which of the merged lambdas runs in invoke
    public final int kind;
    /**
     * Holds the card form, push handler, game player or pin request handler, depending on kind;
     * kinds 1 and 2 never read it.
     */
    public final Object host;
    public final Object data;
    public final Object subject;
    public final String label;

    public ActionDispatchLambda3(Object subject, Object data, Object host, String label, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.subject = subject;
        this.label = label;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    ComposerEventBuilder event = (ComposerEventBuilder) input;
                    Preconditions2.checkNotNull(event);
                    GarvoriaCardFormComponent form = (GarvoriaCardFormComponent) host;
                    // The entered value is stored before it is checked, so the form keeps the text
                    // even when it does not match the card.
                    form.cardValue.setValue(event.value());
                    boolean matches = CardDetailsMapper.matches((CardDetails) subject, event.value());
                    // The invalid flag is always the negation of the match result.
                    Utils.setLiveBoolean(form.invalid, !matches);
                    // The follow-up runnable is posted only when the value matches and label is
                    // empty, so it runs later on the handler rather than inside this callback.
                    if (matches && label.length() == 0) {
                        Handler handler = CollectionFactory.getHandler();
                        ComponentContext3 componentContext = (ComponentContext3) data;
                        handler.post(new CardFormRunnable(form, componentContext));
                    }
                    break;
                }
            case 1:
                {
                    // A null input launches the session with label first; a non-null input skips
                    // the launch, and in both cases the activity is still finished.
                    if (input == null) {
                        FbUserSession session = (FbUserSession) data;
                        SessionLauncher.start((Context) subject, session, label);
                    }
                    Context context = (Context) subject;
                    // Only an Activity context can be finished; any other context is left as it
                    // is.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    break;
                }
            case 2:
                {
                    AnalyticsEvent3 event = (AnalyticsEvent3) input;
                    Preconditions2.checkEvent(event);
                    event.putString("item_id", label);
                    event.putString("current_module", "preview");
                    // A null type list is written to item_types as null instead of as an empty
                    // list.
                    List itemTypes = (List) data;
                    ArrayList types;
                    if (itemTypes != null) {
                        // The new list receives one mapped type per source item, in iteration
                        // order.
                        types = ListCopier2.newListFor(itemTypes);
                        Iterator iterator = itemTypes.iterator();
                        while (iterator.hasNext()) {
                            types.add(EventHelper.mapItemType(CollectionFactory.nextItem(iterator)));
                        }
                    } else {
                        types = null;
                    }
                    event.data.putList("item_types", types);
                    event.putString("additional_context", EventHelper.buildContext((List) subject));
                    // This branch hands back the filled event itself rather than Unit.
                    return event;
                }
            case 3:
                // A true input forwards the message; any other input falls through to the failure
                // report keyed by label.
                if (CollectionFactory.isTrue(input)) {
                    ThreadContext4 threadContext = (ThreadContext4) subject;
                    DecryptionParams params = (DecryptionParams) data;
                    String messageId = params.messageId;
                    long timestamp = params.timestamp;
                    String text = label;
                    MessengerMinosMutateMessagePushDataHandlerImpl handler = (MessengerMinosMutateMessagePushDataHandlerImpl) host;
                    // The message id and timestamp come from params and label is the text; the
                    // break after this call skips the failure report below.
                    E2eeMessageHandler.handle(threadContext, MessengerMinosMutateMessagePushDataHandlerImpl.getCallback(handler), messageId, text,
                            "MessengerMinosMutateMessagePushDataHandlerImpl", new MutationCallbackTask(text, handler, 17), timestamp);
                    break;
                }
                // Reached only when the input is not true.
                MessengerMinosMutateMessagePushDataHandlerImpl.getCallback((MessengerMinosMutateMessagePushDataHandlerImpl) host)
                        .onFailure(label, "Error while triggering notification");
                break;
            case 4:
                {
                    String result = ResultWrapper.asString(input);
                    InstantGamePlayer player = (InstantGamePlayer) host;
                    // Launching needs an Activity from the player's container; without one, the
                    // callback held in subject runs directly instead.
                    Activity activity = Utils.getActivity(player.container);
                    if (activity != null) {
                        String text = label;
                        FbUserSession session = (FbUserSession) data;
                        Function0 callback = (Function0) subject;
                        // The runnable receives the session, player, label, the string result and
                        // the callback, and runs on the activity's UI thread.
                        activity.runOnUiThread(new GameLaunchRunnable(session, player, text, result, callback));
                        break;
                    }
                    ResultWrapper.runCallback(subject);
                    break;
                }
            // Any kind outside 0 to 4 lands here, with the input being the Throwable from the
            // pin-thread request.
            default:
                {
                    Throwable error = (Throwable) input;
                    Preconditions2.checkNotNull(error);
                    Logger7 logger = Logger7.INSTANCE;
                    String action = label;
                    String mutation = ((OptimisticMutation) subject).mutationName;
                    // For example, label "pin" and mutation name M would log "[GraphQL] pin-thread
                    // failed, mutation=M".
                    logger.e("PinThreadProcessor", Strings2.concat("[GraphQL] ", action, "-thread failed, mutation=", mutation), error);
                    MessengerHelpers.reportDcError(MessengerHelpers.unwrap(((PinRequestHandler) host).environment), mutation, "graphql_request", error);
                    Function1 callback = (Function1) data;
                    GraphError graphError = GraphErrorMapper.map("PIN_THREAD_SEND_FAILED", null, null, error);
                    // The callback held in data is always told the request failed, with a
                    // PIN_THREAD_SEND_FAILED error and false.
                    callback.invoke(new PinResult(graphError, false));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
