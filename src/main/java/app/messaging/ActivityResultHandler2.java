/*
 * Handles an ActivityResult for one of three hosts chosen by caseIndex. Index 0 lets a blocking
 * fragment continue its flow once the returned intent reports either of two flags. Index 1 turns a
 * FIDO2 sign-in result into an error finish or into assertion JSON returned to the caller. Every
 * other index completes or cancels the coroutine that a game consent manager is waiting on. The
 * host's type must match the index, because each branch casts it without checking.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.vesta.nux.fragment.VestaHardBlockFragment;
import com.facebook.nativetemplates.fb.action.acpsecuritykeysignin.FBACPSecurityKeySignInActivity;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.quicksilver.v2.lifecycle.GameConsentManager;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ActivityResultHandler2 implements ResultCallback6 {
    /**
     * Selects the branch in onResult and so fixes which type host must have.
     */
    public final int caseIndex;
    public final Object host;

    public ActivityResultHandler2(Object host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public void onResult(Object o) {
        int i = this.caseIndex;
        ActivityResult result = (ActivityResult) o;
        switch (i) {
            case 0:
                Preconditions2.checkParameterNotNull(result, 0);
                VestaHardBlockFragment fragment = (VestaHardBlockFragment) this.host;
                Intent intent = result.getData();
                if (intent != null) {
                    // Both extras default to false when absent; the first is compared to 1 through
                    // CollectionFactory.areEqual, the second is reduced to 0 or 1, and either one
                    // being set lets the flow continue.
                    boolean mnemonicPinState = CollectionFactory.areEqual(intent.getBooleanExtra(StringTable5.lookupString(502), false) ? 1 : 0, 1);
                    int restartState = !intent.getBooleanExtra(StringTable5.lookupString(503), false) ? 0 : 1;
                    if (mnemonicPinState || restartState != 0) {
                        EventLogger11 logger = fragment.getFlowLogger();
                        // If the logger is not initialized, its lazy dependency is loaded first;
                        // then its state is reset and the flow is reported as a success.
                        if (!logger.initialized) {
                            LazyProvider4.load(logger.lazyDependency);
                        }
                        logger.entryPoint = FlowEntryPoint.UNSET;
                        logger.pendingData = null;
                        logger.inProgress = false;
                        AtomicFlags.userFlowLogger(logger.userFlowLoggerProvider).flowEndSuccess(logger.flowInstanceId);
                        ((NuxStateHolder) LazyProvider4.get(fragment.nuxStateProvider)).setBlocked(false);
                        ActionType3 actionTypeGetter = ActionType3.CONTINUE_FLOW;
                        fragment.performAction(Bundle.EMPTY, actionTypeGetter);
                        return;
                    }
                    return;
                }
                return;
                case 1:
                    Preconditions2.checkNotNull(result);
                    Intent intent2 = result.getData();
                    byte[] byteArrayExtra = null;
                    if (intent2 != null) {
                        byteArrayExtra = intent2.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA");
                    }
                    int i2 = result.getResultCode();
                    // -1 is Activity.RESULT_OK. The credential path runs only for an OK result
                    // that carries credential bytes; every other result falls through to the error
                    // path below.
                    if (i2 == -1 && byteArrayExtra != null) {
                        PublicKeyCredential publicKeyCredential = (PublicKeyCredential) SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, PublicKeyCredential.CREATOR);
                        Preconditions2.checkResultNotNull(publicKeyCredential);
                        AuthenticatorResponse authenticatorResponse = publicKeyCredential.getResponse();
                        // The credential's response decides the outcome: an error response
                        // finishes with its code and message, an assertion response is serialized
                        // to JSON and returned as an OK result, and any other response type
                        // returns without finishing the activity.
                        if (authenticatorResponse instanceof AuthenticatorErrorResponse) {
                            FBACPSecurityKeySignInActivity fBACPSecurityKeySignInActivity = (FBACPSecurityKeySignInActivity) this.host;
                            AuthenticatorErrorResponse errorResponse = (AuthenticatorErrorResponse) authenticatorResponse;
                            String str = errorResponse.getErrorMessage();
                            FBACPSecurityKeySignInActivity.finishWithError(fBACPSecurityKeySignInActivity, errorResponse.getErrorCode().getCode(), str);
                            return;
                        } else if (authenticatorResponse instanceof AuthenticatorAssertionResponse) {
                            FbFragmentActivity fbFragmentActivity = (FbFragmentActivity) this.host;
                            AuthenticatorAssertionResponse authenticatorAssertionResponse = (AuthenticatorAssertionResponse) authenticatorResponse;
                            String authenticatorAssertResponseString = CoroutineErrors.stringOf(FBACPSecurityKeySignInActivity.responseToJson(authenticatorAssertionResponse));
                            Intent i3 = IteratorUtil.newIntent();
                            ActivityResultSetter.setResult(fbFragmentActivity, i3, -1);
                            i3.putExtra("extra_result_code", authenticatorAssertResponseString);
                            fbFragmentActivity.finish();
                            return;
                        } else {
                            return;
                        }
                    }
                    // Error path, reached for a non-OK result or a missing credential extra: it
                    // uses the serialized error response when present, and otherwise finishes with
                    // a null code and message.
                    FBACPSecurityKeySignInActivity fBACPSecurityKeySignInActivity2 = (FBACPSecurityKeySignInActivity) this.host;
                    byte[] byteArrayExtra2 = null;
                    if (intent2 != null) {
                        byteArrayExtra2 = intent2.getByteArrayExtra("FIDO2_ERROR_EXTRA");
                    }
                    if (byteArrayExtra2 != null) {
                        AuthenticatorErrorResponse authenticatorErrorResponse = (AuthenticatorErrorResponse) SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra2, AuthenticatorErrorResponse.CREATOR);
                        Preconditions2.checkResultNotNull(authenticatorErrorResponse);
                        String str = authenticatorErrorResponse.getErrorMessage();
                        FBACPSecurityKeySignInActivity.finishWithError(fBACPSecurityKeySignInActivity2, authenticatorErrorResponse.getErrorCode().getCode(), str);
                        return;
                    }
                    FBACPSecurityKeySignInActivity.finishWithError(fBACPSecurityKeySignInActivity2, null, null);
                    return;
                default:
                    Preconditions2.checkNotNull(result);
                    GameConsentManager manager = ((InstantGamePlayerActivity) this.host).gameConsentManager;
                    // Without a consent manager the result is dropped.
                    if (manager != null) {
                        int resultCode = result.getResultCode();
                        CancellableContinuation success = manager.pendingResult;
                        // An OK result resumes the waiting continuation with Unit, and any other
                        // code cancels it with a CancellationException; the isActive checks skip a
                        // continuation that has already completed or been cancelled.
                        if (resultCode == -1) {
                            if (success != null && success.isActive()) {
                                CancellableContinuation success2 = manager.pendingResult;
                                if (success2 != null) {
                                    Unit unitObj = Unit.INSTANCE;
                                    success2.resume(LambdaDispatcher9.create(120), unitObj);
                                }
                            }
                        } else if (success != null && success.isActive()) {
                            CancellableContinuation failure = manager.pendingResult;
                            if (failure != null) {
                                failure.cancel(new CancellationException("User cancelled ZP onboarding"));
                            }
                        }
                        // Cleared in every case so that a later result cannot complete the same
                        // continuation again.
                        manager.pendingResult = null;
                        return;
                    }
                    return;
        }
    }
}
