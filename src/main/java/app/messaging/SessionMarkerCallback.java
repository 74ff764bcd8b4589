/*
 * Three callbacks in one Function1, chosen by kind. Kind 0 closes the disk read phase on a marker
 * editor, using counters from body. Kind 1 builds a key provider and privacy context for an
 * account session and hands them, with arg, to the Function4 in body. Every other kind unregisters
 * the network callback held in body, then forwards its argument to the Function1 in arg.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.net.ConnectivityManager;

import com.facebook.msys.mci.AccountSession;
import com.facebook.quicklog.MarkerEditor;
import com.mcftypeholder.McfTypeHolder;
import com.mci.dependency_injectionMCFBridgejniDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionMarkerCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final Object arg;
    public final Object body;

    /**
     * The first constructor argument goes to arg and the second to body, the reverse of the field
     * order.
     */
    public SessionMarkerCallback(Object obj, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.body = obj2;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MarkerEditor markerEditor = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor);
                markerEditor.point("disk_read_end");
                DiskReadStats diskReadStats = (DiskReadStats) this.body;
                int i = diskReadStats.dbMutationCount;
                // db_mutation_count is written even when it is zero. The detailed counters below
                // are written only when it is nonzero.
                markerEditor.annotate("db_mutation_count", i);
                if (i != 0) {
                    markerEditor.annotate("mutation_count", diskReadStats.mutationCount);
                    markerEditor.annotate("deserialize_failure_count", diskReadStats.deserializeFailureCount);
                    markerEditor.annotate("db_payload_bytes", diskReadStats.dbPayloadBytes);
                    markerEditor.annotate("deserialize_failure_payload_bytes", diskReadStats.deserializeFailurePayloadBytes);
                    markerEditor.annotate("max_retry_count", diskReadStats.maxRetryCount);
                    markerEditor.annotate("distinct_sync_group_count", diskReadStats.distinctSyncGroupCount);
                    // The three cleanup annotations are constants: disabled, zero deleted and zero
                    // failures. Only the per-reason breakdown below comes from the stats.
                    markerEditor.annotate("unreadable_cleanup_enabled", false);
                    markerEditor.annotate("unreadable_cleanup_deleted_count", 0);
                    markerEditor.annotate("unreadable_cleanup_failure_count", 0);
                    // Each breakdown map is passed with its own key prefix and a separate name for
                    // its other-count entry.
                    CountAnnotator.annotateCounts(markerEditor, "unreadable_cleanup_deleted_reason_count_", "unreadable_cleanup_deleted_reason_other_count", diskReadStats.unreadableCleanupDeletedReasonCounts);
                    CountAnnotator.annotateCounts(markerEditor, "hydrated_mutation_type_count_", "hydrated_mutation_type_other_count", diskReadStats.hydratedMutationTypeCounts);
                    CountAnnotator.annotateCounts(markerEditor, "hydrated_lifecycle_state_count_", "hydrated_lifecycle_state_other_count", diskReadStats.hydratedLifecycleStateCounts);
                    CountAnnotator.annotateCounts(markerEditor, "deserialize_failure_reason_count_", "deserialize_failure_reason_other_count", diskReadStats.deserializeFailureReasonCounts);
                    CountAnnotator.annotateCounts(markerEditor, "deserialize_failure_type_count_", "deserialize_failure_type_other_count", diskReadStats.deserializeFailureTypeCounts);
                }
                break;
            case 1:
                AccountSession accountSession = (AccountSession) obj;
                Preconditions2.checkNotNull(accountSession);
                // The key provider and the privacy context are both derived from the same session.
                KeyProvider keyProviderCreate = KeyProviderFactory.create(accountSession);
                // The native context for all transports is wrapped in a PrivacyContext with a
                // constant tag. The Function4 then receives arg, the session, that context and the
                // key provider, in that order.
                McfTypeHolder mcfTypeHolderMCIAccountSessionPrivacyContextGetAllTransportsPrivacyContextNative = dependency_injectionMCFBridgejniDispatcher.MCIAccountSessionPrivacyContextGetAllTransportsPrivacyContextNative(accountSession);
                ((Function4) this.body).invoke(this.arg, accountSession, new PrivacyContext(-794944916, mcfTypeHolderMCIAccountSessionPrivacyContextGetAllTransportsPrivacyContextNative), keyProviderCreate);
                return Unit.INSTANCE;
            default:
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.body;
                ConnectivityManager.NetworkCallback networkCallback = networkCallbackHolder.networkCallback;
                // The callback is unregistered and its field cleared before the argument is passed
                // on, so a second call skips the removal but still forwards.
                if (networkCallback != null) {
                    EntryUtils.getOrCreate(ConnectivityKeys.DEFAULT).remove(networkCallback);
                    networkCallbackHolder.networkCallback = null;
                }
                ((Function1) this.arg).invoke(obj);
                return Unit.INSTANCE;
        }
        // Only case 0 reaches this shared return.
        return Unit.INSTANCE;
    }
}
