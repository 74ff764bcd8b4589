/*
 * Sends a read-receipts toggle to ToggleReadReceiptsService. It combines the data's
 * readReceiptsEnabled with the timer duration and enabled flag from shim extras stored as JSON in
 * the data's serializedExtras. Without those extras it files an error report and reports
 * TOGGLE_READ_RECEIPTS_MISSING_EXTRAS instead.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.extras.shim.ShimMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingToggleReadReceiptsMutationData;

import kotlin.jvm.functions.Function1;

public final class ToggleReadReceiptsProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        boolean dismissible = RuntimeHelpers.isDismissible(mutation, onResult);
        MessagingToggleReadReceiptsMutationData data = (MessagingToggleReadReceiptsMutationData) mutation.data;
        String shimExtrasJson = CollectionFactory.getStringValue("shimMutationExtras", data.serializedExtras);
        ShimMutationExtras shimMutationExtras = shimExtrasJson != null ? (ShimMutationExtras) ChatHeadUtils.lookupServiceByClass(ShimMutationExtras.class, shimExtrasJson, Json.Default) : null;
        // An absent key and extras that decode to null are treated alike. The report names the
        // mutation id and type, and the failure's dismissible, retryable and result flags all
        // follow the dismissible value read at the start.
        if (shimMutationExtras == null) {
            ErrorReport2 errorReport = AlertBuilderFactory.createErrorReport(Logger7.instance, "ToggleReadReceiptsProcessor", Strings2.concatStrings("Missing ShimMutationExtras for mutation ", mutation.mutationId));
            errorReport.putParam("mutation_type", data.mutationType);
            errorReport.report();
            FailureFactory.reportFailure("TOGGLE_READ_RECEIPTS_MISSING_EXTRAS", "No SHIM extras", onResult, dismissible);
            return;
        }
        ToggleReadReceiptsService service = (ToggleReadReceiptsService) ServiceLocator7.resolve(this.provider);
        long timerDuration = shimMutationExtras.timerDuration;
        boolean enabled = shimMutationExtras.enabled;
        boolean readReceiptsEnabled = data.readReceiptsEnabled;
        // The service gets the mutation id and a callback wrapping onResult; this method does not
        // call onResult itself on this path.
        service.toggleReadReceipts(mutation.mutationId, SerializerFactory.serializerFor(81), SwitchedThunk2.of(onResult, 165), timerDuration, enabled, readReceiptsEnabled);
    }
}
