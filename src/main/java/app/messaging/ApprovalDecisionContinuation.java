/*
 * Resumes one of four suspend methods on the stored receiver after a suspension, chosen by kind.
 * invokeSuspend records the resumed value in resumeValue and sets the sign bit of resumeLabel
 * before dispatching, so both are in place when this object is handed back as the continuation.
 * The result, including a suspended marker, is returned as is.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aiagent.approval.HatchApprovalDecisionsApi;
import com.facebook.messaging.earlyaccess.repository.EarlyAccessSettingsRepository;
import com.facebook.messaging.msys.thread.aibot.nux.network.MetaAiNuxConsentStatusNetworkHelper;
import com.facebook.messaging.privacycheckup.privacycheckupsetting.viewmodel.PrivacyCheckupSummaryViewModel;
import kotlin.coroutines.Continuation;

public final class ApprovalDecisionContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object secondArg;
    public int intArg;
    public Object firstArg;
    public Object resumeValue;
    public Object thirdArg;
    public boolean flag;

    public Object fourthArg;
    public int resumeLabel;

    public ApprovalDecisionContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        if (i == 0) {
            return ((HatchApprovalDecisionsApi) receiver).fetchDecisions(null, this);
        }
        if (i == 1) {
            return EarlyAccessSettingsRepository.updateSetting((EarlyAccessSettingsRepository) receiver, null, null, this, false);
        }
        // This test runs before the check for 2, so only exactly 2 reaches resetConsentStatus;
        // every value other than 0, 1 and 2, such as 3 or -1, goes to emitSettingChanges.
        if (i != 2) {
            return PrivacyCheckupSummaryViewModel.emitSettingChanges((PrivacyCheckupSummaryViewModel) receiver, null, this);
        }
        return ((MetaAiNuxConsentStatusNetworkHelper) receiver).resetConsentStatus(null, this, false);
    }
}
