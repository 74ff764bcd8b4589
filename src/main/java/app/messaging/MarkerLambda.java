/*
 * Holds captured values for one of two callbacks, chosen by tag, and runs that callback when
 * invoked with a single argument. With a nonzero tag, the argument becomes a millisecond
 * timestamp. A performance marker is started at that time and annotated with the captured reason,
 * group id, detail and optional request number, and the matching batch-job session gets the same
 * id, group and source; the result is Unit. With tag zero, the same fields are read as card-edit
 * values, joined with a security code taken from the argument, and sent as a payment request whose
 * mapped result is returned.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.p2p.service.model.cards.EditPaymentCardParams;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MarkerLambda extends LambdaBase implements Function1 {
    public final int tag;
    /**
     * Typed by branch: service is a FrameHolder on the marker path and a PaymentService on the
     * card path.
     */
    public final Object service;
    /**
     * On the marker path, session is a nullable Number request id. On the card path, it is an
     * FbUserSession.
     */
    public final Object session;
    public final String triggerReason;
    public final int markerId;
    public final int syncGroupId;
    public final String detail;

    public MarkerLambda(Object session, Object service, String triggerReason, String detail, int markerId, int syncGroupId, int tag) {
        super(1);
        this.tag = tag;
        this.service = service;
        this.session = session;
        this.triggerReason = triggerReason;
        this.markerId = markerId;
        this.syncGroupId = syncGroupId;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object $arg) {
        // Any nonzero tag takes the marker path; only zero takes the card-edit path.
        if (this.tag != 0) {
            long millis = CollectionFactory.toMillis($arg);
            QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.getQPLInstance();
            int i = this.markerId;
            // With no logger instance, the marker is skipped entirely, but the batch-job
            // annotations below still run.
            if (qPLInstance != null) {
                qPLInstance.markerStart(554581834, i, millis, TimeUnit.MILLISECONDS);
                MarkerEditor markerEditorWithMarker = qPLInstance.withMarker(554581834, i);
                if (markerEditorWithMarker != null) {
                    markerEditorWithMarker.annotate("trigger_reason", this.triggerReason);
                    markerEditorWithMarker.annotate("sync_group_id", this.syncGroupId);
                    String str = this.detail;
                    if (str != null) {
                        markerEditorWithMarker.annotate("detail", str);
                    }
                    // A null session leaves out external_request_id instead of failing. A present
                    // value is narrowed to int.
                    Number number = (Number) this.session;
                    if (number != null) {
                        markerEditorWithMarker.annotate("external_request_id", number.intValue());
                    }
                    markerEditorWithMarker.markerEditingCompleted();
                }
            }
            // The marker id doubles as the key for fetching or creating the batch-job session, so
            // the marker and the session share it.
            BatchJobBuilder batchJob = FrameHolder.getOrCreateSession((FrameHolder) this.service, i);
            BatchJobBuilderImpl batchJobImpl = (BatchJobBuilderImpl) batchJob;
            MarkerHandle markerHandle = batchJobImpl.markerHandle;
            batchJobImpl.markerAnnotate(markerHandle, "inbox_snapshot_request_initiated", i);
            batchJob.setSyncGroupId(this.syncGroupId);
            batchJob.setSource("inbox");
            Number number2 = (Number) this.session;
            if (number2 != null) {
                batchJobImpl.markerAnnotate(markerHandle, "external_request_id", number2.intValue());
            }
        } else {
            MontageRefreshKeys montageRefreshKeys = (MontageRefreshKeys) $arg;
            Preconditions2.checkNotNull(montageRefreshKeys);
            PaymentService paymentService = (PaymentService) this.service;
            FbUserSession fbUserSession = (FbUserSession) this.session;
            // The key carried by the argument is used as the card's security code.
            String str2 = (String) montageRefreshKeys.key;
            Bundle bundleNewBundle = CollectionFactory.newBundle();
            EditPaymentCardParams editPaymentCardParams = new EditPaymentCardParams();
            // The captured fields take new roles here: triggerReason is the card id, markerId the
            // expiry month, syncGroupId the expiry year and detail the billing zip.
            editPaymentCardParams.cardId = this.triggerReason;
            editPaymentCardParams.expiryMonth = this.markerId;
            editPaymentCardParams.expiryYear = this.syncGroupId;
            editPaymentCardParams.encryptionMarker = "$e2ee";
            editPaymentCardParams.billingZip = this.detail;
            editPaymentCardParams.securityCode = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            bundleNewBundle.putParcelable(StringTable5.lookupString(490), editPaymentCardParams);
            PendingCall pendingCall = PendingCalls.wrap(PaymentService.sendRequest(bundleNewBundle, fbUserSession, paymentService, StringTable12.lookupString(1254)), paymentService, 26);
            // Returns the mapped pending call. The marker branch instead falls through and returns
            // Unit.
            return ResultMapper5.map((ResultHolder5) montageRefreshKeys.resultHolder, ResultMapper5.DEFAULT_MAPPER, pendingCall);
        }
        return Unit.INSTANCE;
    }
}
