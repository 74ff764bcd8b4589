/*
 * Resumes suspend functions across thirteen branches on different receivers, picked per instance
 * by kind, covering pager, pooled connection, MFA request, emoji, rich text, credential store,
 * platform credential and GATT work. Unlike its sibling classes, its label lives in savedInt. Two
 * static helpers split the bookkeeping: saveSpills records locals and a new label before a
 * suspension, and storeResult records the resume value and sets the label's sign bit.
 * invokeSuspend calls storeResult first in every branch and then re-enters the function for its
 * kind with this object.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.room.coroutines.PooledConnectionImpl;

import com.facebook.browser.lite.extensions.mfa.base.MfaRequestHandler;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;
import com.meta.mfa.credentialstoreaccessor.MfaDefaultCredentialStoreAccessor;
import com.meta.mfa.platform.MfaPlatformCredentialManager;
import com.meta.mfa.platform.MfaPlatformBrireNexGetCredentialHandler;
import com.meta.mfa.platform.MfaPlatformGetCredentialHandler;
import com.meta.wearable.acdc.sdk.socketfactory.ble.GattHandler;

import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class CredentialHandlerContinuation extends ContinuationImpl {
    /**
     * Picks the branch; values 0 to 11 each have a case, and anything else, including negatives,
     * goes to the GATT subscribe branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast on each resume; one receiver type serves several kinds,
     * MfaRequestHandler for 2 and 3 and GattHandler for 10, 11 and the default.
     */
    public final Object target;
    /**
     * Three spill slots that saveSpills fills together; in this class only saveSpills writes them.
     */
    public Object savedRef;
    public Object savedRef0;
    public Object savedRef1;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int savedInt;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;

    public CredentialHandlerContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Save three references into the continuation and set its suspension label.
     *
     * @param ref0 The first saved reference.
     * @param ref1 The second saved reference.
     * @param ref2 The third saved reference.
     * @param cont The continuation to save into.
     * @param int1 The new suspension label.
     */
    public static void saveSpills(final Object ref0, final Object ref1, final Object ref2, final CredentialHandlerContinuation cont,
                                  final int int1) {
        cont.savedRef = ref0;
        cont.savedRef0 = ref1;
        cont.savedRef1 = ref2;
        // Plain assignment, not OR, so the whole label is replaced, including any sign bit from
        // storeResult: saveSpills(a, b, c, cont, 2) on a label of 0x80000001 leaves exactly 2.
        cont.savedInt = int1;
    }

    /**
     * Store {@code result} into the continuation's result field and mark it resuming.
     *
     * @param result The result to deliver.
     * @param cont The continuation receiving the result.
     */
    public static void storeResult(final Object result, final CredentialHandlerContinuation cont) {
        cont.resumeResult = result;
        // OR keeps the low bits, so a label of 3 becomes 0x80000003, and a second call changes
        // nothing further; the result and the bit are both set before invokeSuspend makes its
        // call.
        cont.savedInt |= 0x80000000; // Integer.MIN_VALUE
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // Each branch runs storeResult before calling, so the re-entered function finds the new
        // result and the marked label on this object.
        switch (kind) {
            case 0: {
                Object result0 = result;
                Object animateTo_result = result0;
                storeResult(animateTo_result, this);
                // Static call that takes the receiver as its second argument and this continuation
                // as its third.
                return PagerState.A05(null, (PagerState) target, this, null);
            }
            case 1: {
                Object result0 = result;
                Object invoke_result = result0;
                storeResult(invoke_result, this);
                return ((PooledConnectionImpl) target).FL7(null, this, null);
            }
            case 2: {
                Object result0 = result;
                Object dispatch_result = result0;
                storeResult(dispatch_result, this);
                // 2 and 3 share the MfaRequestHandler receiver but re-enter different functions,
                // createCredential and getCredential.
                return MfaRequestHandler.createCredential(null, (MfaRequestHandler) target, null, this);
            }
            case 3: {
                Object result0 = result;
                Object dispatch_result = result0;
                storeResult(dispatch_result, this);
                return MfaRequestHandler.getCredential(null, (MfaRequestHandler) target, null, this);
            }
            case 4: {
                Object result0 = result;
                Object dispatch_result = result0;
                storeResult(dispatch_result, this);
                return QuickEmojiPickerController.loadEmojis(null, (QuickEmojiPickerController) target, null,
                                                             this);
            }
            case 5: {
                Object result0 = result;
                Object postThenUpdate_result = result0;
                storeResult(postThenUpdate_result, this);
                return MetaAIRichTextComponentV2.renderRichText(null, (MetaAIRichTextComponentV2) target,
                                                                this, null);
            }
            case 6: {
                Object result0 = result;
                Object listAuthenticators_result = result0;
                storeResult(listAuthenticators_result, this);
                return ((MfaDefaultCredentialStoreAccessor) target).getAttestCredential(null, null, null, this);
            }
            case 7: {
                Object result0 = result;
                Object listAuthenticators_result = result0;
                storeResult(listAuthenticators_result, this);
                return MfaPlatformCredentialManager.fetchCredential((MfaPlatformCredentialManager) target, null, this);
            }
            case 8: {
                Object result0 = result;
                Object handleFlowWithTimeout_result = result0;
                storeResult(handleFlowWithTimeout_result, this);
                // Here the receiver is the third argument of the static call and this continuation
                // the fourth, an order that differs from the other static calls in this switch.
                return MfaPlatformBrireNexGetCredentialHandler.handleBrireNex(null, null, (MfaPlatformBrireNexGetCredentialHandler) target,
                                                                              this);
            }
            case 9: {
                Object result0 = result;
                Object handleFlowWithTimeout_result = result0;
                storeResult(handleFlowWithTimeout_result, this);
                return ((MfaPlatformGetCredentialHandler) target).getCredential(null, this);
            }
            case 10: {
                Object result0 = result;
                Object dispatch_result = result0;
                storeResult(dispatch_result, this);
                // Kinds 10, 11 and the default all re-enter GattHandler functions (write, read and
                // subscribe); kind is final, so each instance stays bound to one of them.
                return GattHandler.writeCharacteristic(null, null, (GattHandler) target, null, this);
            }
            case 11: {
                Object result0 = result;
                Object writeCharacteristic_result = result0;
                storeResult(writeCharacteristic_result, this);
                return GattHandler.readCharacteristic(null, null, (GattHandler) target, null, this);
            }
            default: {
                Object result0 = result;
                Object readCharacteristic_result = result0;
                storeResult(readCharacteristic_result, this);
                return GattHandler.subscribe((GattHandler) target, null, this);
            }
        }
    }

}
