/*
 * Sends a typing-indicator setting change to TypingIndicatorService, using the timer duration and
 * enabled flag of the shim extras held as JSON in the data's serializedExtras. Missing extras lead
 * to an error report and a TYPING_INDICATOR_MISSING_EXTRAS failure.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.extras.shim.ShimMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeTypingIndicatorMutationData;

import kotlin.jvm.functions.Function1;

public final class TypingIndicatorProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        boolean dismissible = RuntimeHelpers.isDismissible(mutation, onResult);
        MessagingChangeTypingIndicatorMutationData data = (MessagingChangeTypingIndicatorMutationData) mutation.data;
        String shimExtrasJson = CollectionFactory.getStringValue("shimMutationExtras", data.serializedExtras);
        ShimMutationExtras shimMutationExtras = shimExtrasJson != null ? (ShimMutationExtras) ChatHeadUtils.lookupServiceByClass(ShimMutationExtras.class, shimExtrasJson, Json.Default) : null;
        // An absent key and extras that decode to null take this branch alike. The failure flags
        // all follow the dismissible value read first, and the report records the mutation id and
        // the data's mutation type.
        if (shimMutationExtras == null) {
            ErrorReport2 errorReport = AlertBuilderFactory.createErrorReport(Logger7.instance, "TypingIndicatorProcessor", Strings2.concatStrings("Missing ShimMutationExtras for mutation ", mutation.mutationId));
            errorReport.putParam("mutation_type", data.mutationType);
            errorReport.report();
            FailureFactory.reportFailure("TYPING_INDICATOR_MISSING_EXTRAS", "No SHIM extras", onResult, dismissible);
            return;
        }
        TypingIndicatorService service = (TypingIndicatorService) ServiceLocator7.resolve(this.provider);
        long timerDuration = shimMutationExtras.timerDuration;
        boolean enabled = shimMutationExtras.enabled;
        // The thread id is passed straight from the data, without the parsing step the
        // join-request processors use. onResult is reached only through the callback built from
        // it.
        service.setTypingIndicator(data.threadId, mutation.mutationId, SerializerFactory.serializerFor(82), SwitchedThunk2.of(onResult, 166), timerDuration, enabled);
    }
}
