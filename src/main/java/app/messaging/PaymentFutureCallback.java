/*
 * Handles the results of two kinds of asynchronous payment lookup, chosen by kind. Kind 0 reads
 * the pin, fingerprint and nido flags from a fetched NUX result and stores them in preferences. It
 * also stamps the current day of year under a date key. Any other kind takes a PaymentPin, works
 * out which NUX to offer, and then either shows the verification NUX for a card or shows the
 * payment method, first restarting the pending fetch shared on PinState. The Object fields mean
 * different things for each kind, so the constructor arguments must be supplied in the order that
 * kind expects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.p2p.model.VerificationFollowUpAction;
import com.facebook.payments.paymentmethods.model.PayPalJwtToken;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.Calendar;
import java.util.concurrent.Executor;

public final class PaymentFutureCallback implements FutureCallback2 {
    /**
     * Selects the branch in both callbacks: 0 for the NUX flag refresh, and any other value for
     * the PinState flow.
     */
    public final int kind;
    /**
     * For kind 0, card, method and session hold the PrefKeys for pin, fingerprint and date,
     * nuxState is a Holder and host is the user session. Otherwise, card is a PaymentCard or null,
     * method is a PaymentMethod, session is the FbUserSession, nuxState is a
     * VerificationFollowUpAction and host is the PinState.
     */
    public final Object card;
    public final Object method;
    public final Object session;
    public final Object nuxState;
    public final Object host;

    @NeverInline
    public PaymentFutureCallback(int kind, Object host, Object nuxState, Object card, Object method, Object session) {
        this.kind = kind;
        this.nuxState = nuxState;
        this.card = card;
        this.method = method;
        this.session = session;
        this.host = host;
    }

    @Override
    public void onFailure(Throwable t) {
        switch (kind) {
        // Kind 0 ignores failures, so the stored preferences keep their previous values.
        case 0:
            break;
        default:
            // In the PinState flow a failure is only logged, and the listener is never told.
            PinState pinState = (PinState) host;
            String tag = CollectionUtils2.tagFor(pinState);
            pinState.logger.logError(tag, "Failed to fetch email and PaymentPin for the user.");
            break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
        case 0:
            ArchiveGridResult gs0 = (ArchiveGridResult) result;
            // All three flags default to false, so a null result, data, NUX data or flags object
            // at any level stores false for each flag.
            boolean z1 = false;
            boolean z2 = false;
            boolean z3 = false;
            if (gs0 != null) {
                NuxResult nr0 = (NuxResult) gs0.getData();
                if (nr0 != null) {
                    NuxData nd0 = nr0.getNuxData();
                    if (nd0 != null) {
                        NuxFlags flags0 = nd0.getFlags();
                        if (flags0 != null) {
                            z3 = flags0.isPinEnabled();
                            z2 = flags0.isFingerprintEnabled();
                            z1 = flags0.isNidoEnabled();
                        }
                    }
                }
            }
            // Each key gets its own editor from the same provider, which is reached through the
            // Holder passed as nuxState.
            Holder holder0 = (Holder) nuxState;
            LazyProvider2 lp0 = holder0.wrapper.provider;
            boolean hasPin0 = z3;
            PrefKey pincfg = (PrefKey) card;
            PrefsEditor2 pe0 = MessagingUtils2.editPreferences(lp0);
            ProviderFactory.putBoolean(pe0, pincfg, hasPin0);
            boolean hasFingerprint0 = z2;
            PrefKey fpcfg = (PrefKey) method;
            PrefsEditor2 pe1 = MessagingUtils2.editPreferences(lp0);
            ProviderFactory.putBoolean(pe1, fpcfg, hasFingerprint0);
            // Calendar field 6 is the day of the year.
            String today0 = String.valueOf(Calendar.getInstance().get(6));
            // The day of year is stored as a string, for example day 45 becomes "45", and is
            // committed at once.
            PrefKey dateKey0 = (PrefKey) session;
            PrefsEditor2 pe2 = MessagingUtils2.editPreferences(lp0);
            pe2.put(dateKey0, today0);
            pe2.commit();
            boolean hasNido0 = z1;
            FbUserSession sess2 = (FbUserSession) host;
            PrefsEditor2 pe3 = MessagingUtils2.editPreferences(lp0);
            String userId = ((FbUserSessionImpl) sess2).userId;
            // Unlike the other three keys, which arrive ready-made, the nido key is built here and
            // scoped to the user id from the session in host.
            PrefKey nidocfg = PrefKey2.forUser(PrefNamespace.ROOT.child("has_nido_functionality"), userId);
            ProviderFactory.putBoolean(pe3, nidocfg, hasNido0);
            break;
        default:
            PaymentPin pin1 = (PaymentPin) result;
            PinState pinState1 = (PinState) host;
            PinChecker pinChecker = pinState1.pinChecker;
            FbUserSession sess1 = (FbUserSession) session;
            // Fingerprint NUX is offered only when the pin checker reports enabled and the
            // fingerprint checker does not. For example, pin on with fingerprint off gives
            // pinEnabled3 true, and pin on with fingerprint on gives false.
            boolean pinEnabled = pinChecker.isEnabled(sess1);
            boolean pinEnabled2 = pinEnabled;
            if (pinEnabled) {
                boolean finger = pinState1.fingerprintChecker.isEnabled(sess1);
                if (finger) {
                    pinEnabled2 = false;
                } else {
                    pinEnabled2 = true;
                }
            }
            boolean pinEnabled3 = pinEnabled2;
            boolean hasPinConfigured = pin1.getOptional().isPresent();
            // Pin NUX is shown only when fingerprint NUX is not offered and the PaymentPin holds
            // no value.
            boolean showPinNux = !pinEnabled3 && !pin1.getOptional().isPresent();
            boolean showPinNux2 = showPinNux;
            NuxFollowUpAction nufa = new NuxFollowUpAction();
            if (pinEnabled3 && showPinNux) {
                throw CollectionUtils2.illegalState("showPinNux and showFingerprintNux can't both be true");
            }
            nufa.showFingerprintNux = pinEnabled3;
            nufa.showPinNux = showPinNux2;
            nufa.showEmailNux = false;
            nufa.pinPresent = hasPinConfigured;
            PaymentCard card0 = (PaymentCard) card;
            // When a card is present, the verification NUX is shown and all of the method handling
            // below is skipped.
            if (card0 != null) {
                VerificationFollowUpAction vfua = (VerificationFollowUpAction) nuxState;
                pinState1.listener.showVerificationNux(nufa, card0, vfua);
                break;
            }
            PaymentMethod method0 = (PaymentMethod) method;
            // For any method other than the JWT token type, a new fetch replaces the one stored on
            // PinState, and a still-pending one is cancelled first.
            if (!(method0 instanceof PayPalJwtToken)) {
                if (Futures2.isPending(pinState1.pendingFuture)) {
                    pinState1.pendingFuture.cancel(true);
                }
                // The fetch is keyed by session, method id and the current user's id, and its
                // result goes to a PinStateCallback of kind 3 on the PinState executor.
                pinState1.pendingFuture = pinState1.paymentManager.fetchAsync(sess1, method0.getId(), ((User) pinState1.userProvider.get()).id);
                Executor callbackExecutor = pinState1.executor;
                PinStateCallback pfc = new PinStateCallback(pinState1, sess1, 3);
                PaymentFetchFuture pending0 = (PaymentFetchFuture) pinState1.pendingFuture;
                FutureCallbacks.addCallbackOn(pfc, pending0, callbackExecutor);
            }
            // This runs whenever card is null, so the method is shown whether or not a new fetch
            // was started.
            PinListener pinl0 = pinState1.listener;
            pinl0.showMethod(method0);
            break;
        }
    }
}
