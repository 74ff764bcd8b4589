/*
 * Coroutine exception handler for deleting a note from the self status viewer. When the deletion
 * coroutine throws, handleException reports the throwable under "status_legacy_delete_threw"
 * through the audience store of the controller's user session. It then launches a follow-up with
 * the captured app context and controller. The controller and context are fixed when the handler
 * is constructed.
 */
package com.facebook.presence.status.viewer;

import app.messaging.DispatcherProvider;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;

import app.messaging.AudienceStoreAccessor;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.FlowCollector3;
import app.messaging.JobScopeFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.StatusViewerController;
import app.messaging.UiHelpers3;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SelfStatusViewerDelegate$deleteNote$$inlined$CoroutineExceptionHandler$1
extends AbstractCoroutineContextElement
implements CoroutineExceptionHandler {
    public final StatusViewerController this$0;
    public final Context $appContext$inlined;

    public SelfStatusViewerDelegate$deleteNote$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, StatusViewerController statusViewerController, Context context) {
        // The key goes to the base context element so that the coroutine context can find this
        // handler by key.
        super(coroutineKey);
        this.this$0 = statusViewerController;
        this.$appContext$inlined = context;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext2, Throwable throwable) {
        StatusViewerController statusViewerController = this.this$0;
        // Reporting is wrapped so that a failure while reporting is only logged and does not stop
        // the follow-up launch below.
        try {
            UiHelpers3.reportException(AudienceStoreAccessor.getAudienceStore(statusViewerController.userSession), "status_legacy_delete_threw", "SelfStatusViewerDelegate", throwable);
        }
        catch (Throwable throwable2) {
            ResultUnwrapper2.logFailure(throwable2);
        }
        // The follow-up runs in a new scope built from the dispatcher, not in the coroutine that
        // threw.
        CoroutineScope scope = JobScopeFactory.create(DispatcherProvider.getDispatcher());
        StatusViewerController controller = this.this$0;
        FlowCollector3.launch(this.$appContext$inlined, controller, scope, 44);
    }
}
