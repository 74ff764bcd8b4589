/*
 * Sends a PinThread GraphQL mutation through the executor located for the held session and reports
 * the outcome through the two given callbacks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinThreadMutation {
    public FbUserSession userSession;
    public LazyProvider4 provider;
    public LazyValue4 threadingId;

    public static final void pinThread(PinThreadMutation pinThreadMutation, String str, String str2, String str3, Function0 function0, Function1 function1) {
        // The input record gets str as thread_id and str3 as offline_threading_id; str2 and an
        // indexed string then go into the input query.
        EventData3 record = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, str, "thread_id");
        EventData3.put(record, str3, "offline_threading_id");
        GraphQlRequest request = GraphQlRequestFactory.create(MessengerUtils.buildInputQuery(record, str2, IndexedStrings.getStringByIndex(64)),
                new GraphQlRequestDescriptor(PinThreadResponse.class, "PinThread", null, null, "fbandroid", -1085153027, 0, 200506554L, 200506554L, false,
                true));
        // The priority is set before the request reaches the executor.
        request.priority = 2;
        GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.locate(pinThreadMutation.userSession, 65630);
        // function1 goes to both the failure and the success callback, function0 only to the
        // success one.
        FunctionalSuccessCallback successCallback = new FunctionalSuccessCallback(function0, function1, 12);
        executor.execute(new FunctionalFailureCallback(function1, 11), successCallback, request, DirectExecutor.INSTANCE);
    }
}
