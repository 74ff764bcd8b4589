/*
 * Delivers a successful biometric result to whichever handler the fragment's session view model
 * holds, creating and storing a DefaultAuthCallback when none is set. The handler's concrete type
 * picks the path: a payment callback either completes a purchase or decrypts a nonce and starts
 * verifying it, an FbPay callback returns a Signature, a signing callback signs a payload and
 * returns Base64 text, a Garvoria callback runs a result action, and a default callback may report
 * success to an MFA authenticator. Every path reads only the result given at construction.
 */
package app.messaging;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.biometric.BiometricFragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.pin.params.VerifyFingerprintNonceParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.fbpay.sdk.FBPaySDKAuthManagerProvider;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.mfa.authenticator.MfaAuthenticator;

import java.security.GeneralSecurityException;
import java.security.Signature;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import redex.$StoreFenceHelper;

public final class BiometricAuthTask implements Runnable {
    public final BiometricFragment fragment;
    /**
     * The result from the biometric prompt; its cryptoObject supplies the Cipher or Signature used
     * by the crypto paths below.
     */
    public final AuthResult authenticationResult;

    public BiometricAuthTask(BiometricFragment biometricFragment, AuthResult authResult) {
        this.fragment = biometricFragment;
        this.authenticationResult = authResult;
    }

    @Override
    public void run() {
        SessionViewModel sessionViewModel = this.fragment.A01;
        AuthResultHandler resultHandler = sessionViewModel.authCallback;
        // The new handler is stored back on the view model, so later runs on the same view model
        // reuse it instead of creating another.
        if (resultHandler == null) {
            resultHandler = new DefaultAuthCallback(sessionViewModel, 0);
            sessionViewModel.authCallback = resultHandler;
        }
        AuthResult authResult = this.authenticationResult;
        if (resultHandler instanceof PaymentAuthCallback) {
            PaymentAuthCallback paymentCallback = (PaymentAuthCallback) resultHandler;
            // variant 0 completes a purchase, the other one verifies a fingerprint nonce
            if (paymentCallback.typeTag == 0) {
                Preconditions2.checkNotNull(authResult);
                PurchaseRequest purchaseRequest = (PurchaseRequest) paymentCallback.request;
                ((PaymentFlowLauncher) ServiceLocator7.get(purchaseRequest.launcherProvider)).launch((FbUserSession) paymentCallback.target, null, null, purchaseRequest.requestData, ServiceLocator7.resolve(purchaseRequest.configProvider), true, purchaseRequest.purchaseCallbacks);
                // After the payment flow is launched, the purchase session is marked completed
                // before finish is called, and onSuccess is reported last; the session is fetched
                // from the provider each time.
                Provider4 sessionProvider = purchaseRequest.sessionHolder.provider;
                ((PurchaseSession) sessionProvider.get()).completed.set(true);
                ((PurchaseSession) sessionProvider.get()).finish();
                ((PurchaseCallback) paymentCallback.callback).onSuccess();
                return;
            }
            RoutedAction routedAction = (RoutedAction) paymentCallback.target;
            try {
                CryptoHolder cryptoHolder = authResult.cryptoObject;
                // getClass throws NullPointerException when the result has no crypto object or
                // cipher; that exception is not one of those caught below, so it leaves run.
                cryptoHolder.getClass();
                Cipher cipher = cryptoHolder.cipher;
                String key = routedAction.key;
                cipher.getClass();
                // The routed action's key is hex-decoded; if decoding yields null, no decryption
                // happens and the nonce stays null.
                HexBytes hexBytes = HexBytes.decode(key);
                String str2;
                if (hexBytes == null) {
                    str2 = null;
                } else {
                    // Decrypting with the unlocked cipher gives the nonce bytes, turned into a
                    // String with the platform default charset.
                    str2 = new String(cipher.doFinal(hexBytes.toByteArray()));
                }
                FingerprintAuthController controller = routedAction.target;
                CancellationSignal cancellationSignal = controller.cancellationSignal;
                // An outstanding cancellation signal is cancelled and cleared once the cipher has
                // worked, so a later pass finds it null.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                    controller.cancellationSignal = null;
                }
                FbUserSession fbUserSession = routedAction.handler.userSession;
                // Without authentication params no verification starts and control just leaves the
                // try.
                if (controller.authenticationParams != null) {
                    PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.VERIFY_FINGERPRINT_NONCE;
                    WindowStore windowStore = MessengerHelpers.getWindowStore();
                    Bundle bundle = CollectionFactory.newBundle();
                    VerifyFingerprintNonceParams verifyFingerprintNonceParams = new VerifyFingerprintNonceParams();
                    // A null or empty nonce, such as one from a key that failed to decode, throws
                    // IllegalArgumentException here, which the catch below does not handle.
                    Preconditions.checkArgument(!Strings.isNullOrEmpty(str2));
                    verifyFingerprintNonceParams.nonce = str2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    bundle.putParcelable("verifyFingerprintNonceParams", verifyFingerprintNonceParams);
                    // The future is kept on the controller so its outcome can be watched; the
                    // operation name comes from StringTable12.
                    controller.verifyNonceFuture = WindowStore.startOperation(bundle, fbUserSession, windowStore, StringTable12.lookupString(1723));
                    PaymentsLogger2 paymentsLogger2 = controller.paymentsLogger;
                    AuthenticationParams authenticationParams = controller.authenticationParams;
                    // The VERIFY_FINGERPRINT_NONCE step is logged with the params' session data
                    // and item type before a callback is attached.
                    paymentsLogger2.logStep(paymentsFlowStep, authenticationParams.loggingSessionData, authenticationParams.paymentItemType);
                    ListenableFuture listenableFuture = controller.verifyNonceFuture;
                    NonceVerificationCallback callback = new NonceVerificationCallback(fbUserSession, controller, paymentsFlowStep, str2, 1);
                    // The outcome of the verify future is handled by a NonceVerificationCallback
                    // run on the controller's executor.
                    FutureCallbacks.addCallback(controller.executor, callback, listenableFuture);
                    return;
                }
            } catch (IllegalBlockSizeException | BadPaddingException e2) {
                // Decryption failures retry with the attempt index plus one until the index
                // exceeds 2: e.g. a failure at index 2 retries with 3, and a failure at index 3
                // cancels the signal and reports onAttemptsExhausted.
                int i = routedAction.index;
                if (i > 2) {
                    FingerprintAuthController controller2 = routedAction.target;
                    CancellationSignal cancellationSignal2 = controller2.cancellationSignal;
                    if (cancellationSignal2 != null) {
                        cancellationSignal2.cancel();
                        controller2.cancellationSignal = null;
                    }
                    // getClass throws NullPointerException if no listener is set, before
                    // onAttemptsExhausted is reached.
                    controller2.authListener.getClass();
                    controller2.authListener.onAttemptsExhausted();
                    return;
                }
                FingerprintPromptHelper promptHelper = routedAction.handler;
                promptHelper.context.getString(2132023819);
                FingerprintPromptHelper.retry(routedAction.target, promptHelper, routedAction.key, i + 1);
            }
        } else {
            if (resultHandler instanceof FbPaySignatureCallback) {
                FbPaySignatureCallback signatureCallback = (FbPaySignatureCallback) resultHandler;
                // The verify_biometric event is logged first, with params taken from the auth
                // request, before any signature work.
                FBPaySDKAuthManagerProvider.getInstance().logger.logEvent("verify_biometric", FbPayLogParams.build(signatureCallback.authRequest.params));
                CryptoHolder cryptoHolder = authResult.cryptoObject;
                Signature signature;
                // The Signature from the result is preferred; only when the result has none is one
                // built with SignatureFactory.create, and a GeneralSecurityException leaves it
                // null.
                if (cryptoHolder == null || (signature = cryptoHolder.signature) == null) {
                    SignatureFactory signatureFactory = signatureCallback.signatureFactory;
                    SigningRequest signingRequest = signatureCallback.request;
                    signature = null;
                    try {
                        signature = SignatureFactory.create(signatureFactory, signingRequest);
                    } catch (GeneralSecurityException e) {
                        // without a usable key the result carries no signature
                    }
                }
                SignatureCallback callback = signatureCallback.callback;
                // The bundle sent back always has Bundle.EMPTY extras and pairs the request with
                // the signature, which may be null.
                Bundle bundle = Bundle.EMPTY;
                SigningRequest request = signatureCallback.request;
                SignatureBundle signatureBundle = new SignatureBundle();
                signatureBundle.extras = bundle;
                signatureBundle.request = request;
                signatureBundle.signature = signature;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.onLoaded(signatureBundle);
                return;
            }
            if (resultHandler instanceof SigningAuthCallback) {
                SigningAuthCallback signingCallback = (SigningAuthCallback) resultHandler;
                Preconditions2.checkNotNull(authResult);
                try {
                    CryptoHolder cryptoHolder2 = authResult.cryptoObject;
                    // A result without a Signature becomes an IllegalStateException, which is
                    // caught below and reported as an error with a null result.
                    if ((cryptoHolder2 == null ? null : cryptoHolder2.signature) == null) {
                        throw CollectionFactory.newIllegalStateException("CryptoObject signature missing");
                    }
                    // The payload is fed to the unlocked signature before signing; the signed
                    // bytes pass through SignatureEncoder and are Base64-encoded with flags 11,
                    // i.e. URL_SAFE, NO_WRAP and NO_PADDING.
                    cryptoHolder2.signature.update(signingCallback.payload);
                    CryptoHolder cryptoHolder3 = authResult.cryptoObject;
                    byte[] sign = (cryptoHolder3 == null ? null : cryptoHolder3.signature).sign();
                    Preconditions2.checkBytesNotNull(sign);
                    signingCallback.resultCallback.onResult(Base64.encodeToString(SignatureEncoder.encode(sign), 11), null);
                    return;
                } catch (Exception e) {
                    // Any exception from signing or encoding is passed to the callback as (null,
                    // e) instead of being thrown from run.
                    signingCallback.resultCallback.onResult(null, e);
                    return;
                }
            }
            if (resultHandler instanceof GarvoriaAuthCallback) {
                GarvoriaAuthCallback garvoriaCallback = (GarvoriaAuthCallback) resultHandler;
                Preconditions2.checkNotNull(authResult);
                String str = garvoriaCallback.resultName;
                // A missing result name defaults to "authenticated", which is passed to the host's
                // callback as a value holder.
                if (str == null) {
                    str = "authenticated";
                }
                GarvoriaStateHandler.executeWithResult(garvoriaCallback.host, ViewHelpers.createValueHolder(str), garvoriaCallback.callback, null);
                return;
            }
            // Any handler not matched above must be a DefaultAuthCallback; another type throws
            // ClassCastException here.
            DefaultAuthCallback defaultCallback = (DefaultAuthCallback) resultHandler;
            // only variant 1 reports to the MFA authenticator
            if (defaultCallback.typeTag == 1) {
                Preconditions2.checkNotNull(authResult);
                int i2 = authResult.authenticationType;
                // authenticationType 1 maps to MODE_PRIMARY, 2 to MODE_SECONDARY and any other
                // value to MODE_DEFAULT; e.g. type 2 is reported as MODE_SECONDARY.
                Integer type = i2 != 1 ? i2 != 2 ? LazyMode.MODE_DEFAULT : LazyMode.MODE_SECONDARY : LazyMode.MODE_PRIMARY;
                MfaAuthenticator mfaAuthenticator = (MfaAuthenticator) defaultCallback.owner;
                AuthenticationSuccess authenticationSuccess = new AuthenticationSuccess();
                authenticationSuccess.status = MfaAuthStatus.SUCCESS;
                authenticationSuccess.authenticationType = type;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The success, with status SUCCESS and the mapped type, is emitted on the
                // authenticator's result channel.
                mfaAuthenticator.resultChannel.emitResult(authenticationSuccess);
            }
        }
    }
}
