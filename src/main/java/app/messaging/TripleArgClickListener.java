/*
 * Runs one of six dialog actions selected by type, reading its inputs from three untyped slots.
 * The actions are launching a screen, opening a URI, handling a follow-up action or URI, or
 * cancelling a billing agreement through a GraphQL mutation from either of two views. Both
 * cancellation branches show progress and dim the content, then run the same mutation. Its result
 * is transformed on the mutation helper's callback executor before a per-branch callback gets it,
 * under the task key remove_paypal_mutation_key.
 */
package app.messaging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.p2p.model.VerificationFollowUpAction;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.google.common.util.concurrent.SettableFuture;

public final class TripleArgClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch; values other than 0 through 4 take the default cancellation path.
     */
    public final int type;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * After the type, the arguments map in order to first, second and third.
     */
    public TripleArgClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.second = obj2;
        this.first = obj;
        this.third = obj3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                ScreenController screenController = (ScreenController) this.second;
                // Type 0: when the controller has no screen host, the click is silently ignored.
                ScreenHost screenHost = screenController.getScreenHost();
                if (screenHost != null) {
                    Object obj = this.first;
                    ScreenLaunchers.launch((LaunchParams) this.third, ControllerHelpers.getUserSession(screenController), screenHost, obj);
                    return;
                }
                return;
            case 1:
                // Type 1: opens the Uri in second from the Context in first, then tells the
                // DialogCloser in third that this dialog was dismissed; the dialog itself is not
                // dismissed here.
                Intent intent = Builders.newIntent();
                intent.setData((Uri) this.second);
                ActivityLauncher.launch((Context) this.first, intent);
                ((DialogCloser) this.third).onDismiss(dialogInterface);
                return;
            case 2:
                // Type 2: dismisses, then hands the follow-up action in third to the controller in
                // first.
                dialogInterface.dismiss();
                ((FollowUpController) this.first).followUpNavigator.handleFollowUp((NuxFollowUpAction) this.third);
                return;
            case 3:
                dialogInterface.dismiss();
                String str = ((VerificationFollowUpAction) this.third).followUpUri;
                // Type 3: a null or empty followUpUri leaves only the dismissal; otherwise the
                // parsed Uri is navigated with the session from second.
                if (!StringUtils.isNullOrEmpty(str)) {
                    Uri uri = Uri.parse(str);
                    ((FollowUpController) this.first).uriNavigator.navigate(uri, (FbUserSession) this.second);
                    return;
                }
                return;
            case 4:
                PayPal2faSettingsCancelView cancelView = (PayPal2faSettingsCancelView) ((CancelViewHolder) this.first).cancelView;
                FbUserSession fbUserSession = (FbUserSession) this.second;
                PayPalBillingAgreement payPalBillingAgreement = (PayPalBillingAgreement) this.third;
                // Type 4: 0 is View.VISIBLE. The progress bar appears, the content fades to 0.2
                // alpha, and the cancel button's listener is cleared so a second tap cannot start
                // another mutation.
                cancelView.progressBar.setVisibility(0);
                cancelView.contentView.setAlpha(0.2f);
                cancelView.cancelButton.setOnClickListener(null);
                // TripleArgCallback type 5 is given the agreement, the session and the view, and
                // receives the task's result.
                TripleArgCallback tripleArgCallback = new TripleArgCallback(5, payPalBillingAgreement, fbUserSession, cancelView);
                CallInputCreator callInputCreator = GraphQlCallInput.inputFactory;
                String id = payPalBillingAgreement.id;
                // The agreement id goes into the call input as billing_agreement_id, and that
                // input is put under the input variable that the mutation spec names.
                CallInputValue callInputValue = Builders.newCallInput(callInputCreator, id, "billing_agreement_id");
                TasksManager tasksManager = TaskLookups.getTasksManager(cancelView.tasksManagerProvider);
                PayPalMutationHelper mutationHelper = cancelView.mutationHelper;
                GraphQlQueryParamSet paramSet = Builders.newParamSet();
                GraphQlQueryParamSet.putParam(callInputValue, paramSet, "input");
                // The MutationQuerySpec arguments are identical in both cancellation branches;
                // keep them in step if one changes.
                SettableFuture future = GraphQlMutations.run(fbUserSession, paramSet,
                        new MutationQuerySpec(CancelPaypalMutationResult.class, "CancelPaypalBaPaymentPaypalBillingAgreementMutation", null, "input",
                        "fbandroid", 476121046, 288, 533052941L, 533052941L, false, true));
                MutationResultFunction resultFunction = new MutationResultFunction(mutationHelper, 34);
                tasksManager.runTask(tripleArgCallback, MessengerHelpers.transformFuture(mutationHelper.callbackExecutor, resultFunction, future), "remove_paypal_mutation_key");
                return;
            default:
                // Default: first is the holder, second the session and third the agreement; a
                // REMOVE_PAYPAL step is logged before any UI change.
                PayPalHolder payPalHolder = (PayPalHolder) this.first;
                PaymentsLogger paymentsLogger = ServiceLookups.getPaymentsLogger(payPalHolder.loggerProvider);
                PaymentsLoggingSessionData paymentsLoggingSessionData = payPalHolder.loggingSessionData;
                paymentsLogger.logEvent(PaymentsFlowStep.REMOVE_PAYPAL, paymentsLoggingSessionData, "payflows_click");
                FbUserSession fbUserSession2 = (FbUserSession) this.second;
                PayPalBillingAgreement payPalBillingAgreement2 = (PayPalBillingAgreement) this.third;
                // This is the same progress treatment as type 4, except that no button listener is
                // cleared and the mutation helper comes from the holder's provider.
                payPalHolder.progressBar.setVisibility(0);
                payPalHolder.contentView.setAlpha(0.2f);
                // HolderCallback type 12 receives the mutation result in place of
                // TripleArgCallback.
                HolderCallback holderCallback = new HolderCallback(payPalHolder, 12);
                CallInputCreator callInputCreator2 = GraphQlCallInput.inputFactory;
                String id2 = payPalBillingAgreement2.id;
                CallInputValue callInputValue2 = Builders.newCallInput(callInputCreator2, id2, "billing_agreement_id");
                TasksManager tasksManager2 = TaskLookups.getTasksManager(payPalHolder.tasksManagerProvider);
                PayPalMutationHelper mutationHelper2 = (PayPalMutationHelper) payPalHolder.mutationHelperProvider.get();
                GraphQlQueryParamSet paramSet2 = Builders.newParamSet();
                GraphQlQueryParamSet.putParam(callInputValue2, paramSet2, "input");
                SettableFuture future2 = GraphQlMutations.run(fbUserSession2, paramSet2,
                        new MutationQuerySpec(CancelPaypalMutationResult.class, "CancelPaypalBaPaymentPaypalBillingAgreementMutation", null, "input",
                        "fbandroid", 476121046, 288, 533052941L, 533052941L, false, true));
                MutationResultFunction resultFunction2 = new MutationResultFunction(mutationHelper2, 34);
                tasksManager2.runTask(holderCallback, MessengerHelpers.transformFuture(mutationHelper2.callbackExecutor, resultFunction2, future2), "remove_paypal_mutation_key");
                return;
        }
    }
}
