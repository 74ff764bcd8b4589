/*
 * Launches peer-to-peer payment screens from a thread, a payment attachment or a friend picker,
 * and builds the client data those screens receive. Thread launches first build client data (a
 * PKCE-style challenge plus device info), log a validation outcome, then pick by config flags
 * between a bottom sheet, a full-screen initial screen, or an older composer screen. Props for the
 * sheet and initial screens are gathered into a map alongside a BitSet of required props, and the
 * launch throws if any required bit is unset. The challenge's verifier and its issue time live in
 * per-user preferences, so with the reuse flag on a recent verifier serves several launches.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class P2pPaymentLauncher {

    public P2pPaymentLauncher() {
    }

    public P2pPaymentLauncher(int ignored) {
    }

    /**
     * Passes no thread key, so no recipient lookup or recipient preference write happens; the
     * recipient flag half of the pair is dropped.
     */
    public final HashMap getClientDataMap(Context context, FbUserSession userSession) {
        return (HashMap) buildClientData(context, userSession, null).first;
    }

    /**
     * Opens the payment flow for a thread. When the initial-screen flag is off, the older composer
     * screen opens; when it is on, the bottom sheet opens only if both sheet flags are on,
     * otherwise the full-screen initial screen opens through startInitialScreen.
     */
    public static final void openPaymentFlow(Context context, FbUserSession userSession, ThreadKey threadKey, P2pPaymentLauncher launcher, String entryPoint, String armadilloOperationId, String requestId, List<String> recipientIds) {
        Provider4 paymentQplCache = ColorSchemeProvider2.lazyOf(83063);
        GarvoriaEnvironment.init(context);
        // The token derived from requestId is used both as the screen's session_id and as the
        // session id in every log event of this flow.
        String uniqueScreenToken = RequestIds.sessionIdFrom(requestId);
        boolean useInitialScreen = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36312432364950749L);
        // Empty default: the initial-screen paths send it as recipient_id when recipientIds is
        // empty, and the composer path replaces it with a thread-derived key only when threadKey
        // is non-null.
        String recipientKey = "";
        // Built before branching because every path logs its validation result; building it may
        // also save the recipient and a new verifier to preferences.
        Pair2 paymentData = launcher.buildClientData(context, userSession, threadKey);

        if (useInitialScreen) {
            HashMap clientData = (HashMap) paymentData.first;
            // Null when nothing is missing, otherwise a reason string; it is only logged and never
            // stops the launch.
            String clientDataError = validateClientData(threadKey, clientData, CollectionFactory.isTrue(paymentData.second));
            if (!recipientIds.isEmpty()) {
                recipientKey = (String) recipientIds.get(0);
            }

            GarvoriaLauncher garvoriaLauncher = GarvoriaLauncherFactory.INSTANCE.create(context, null, true);
            MobileConfigUnsafeContext mobileConfigContext = (MobileConfigUnsafeContext) MobileConfigProvider.get();
            boolean isBottomSheetEnabled = mobileConfigContext.B1R(36312432365802724L);
            boolean isPickerEnabled = mobileConfigContext.B1R(36312432365868261L);

            // Either sheet flag being off falls through to the full-screen initial screen below.
            if (isBottomSheetEnabled && isPickerEnabled) {
                PaymentEntryType entryType = PaymentEntryType.MESSAGE_THREAD;
                logThreadEvent(userSession, entryPoint, uniqueScreenToken, "selector_sheet_requested", clientDataError);

                AbstractMap screenProps = CoroutineUtils.newLinkedHashMap();
                Boolean enabled = true;
                // Required bits on the sheet path: 0 for session and client data, 1 for the
                // selector flag, 2 for entry point, 3 for recipient; armadillo_operation_id is
                // sent without a bit.
                BitSet requiredProps = new BitSet(4);
                screenProps.put("entry_point", entryPoint);
                requiredProps.set(2);
                Preconditions2.checkParameter(recipientKey, 0);
                screenProps.put("recipient_id", recipientKey);
                requiredProps.set(3);
                screenProps.put("armadillo_operation_id", armadilloOperationId);

                // Puts session_id and client_data and sets bit 0.
                putSessionData(uniqueScreenToken, clientData, screenProps, requiredProps);
                screenProps.put("enable_payment_method_selector_experience", enabled);
                requiredProps.set(1);

                // nextClearBit(0) returns the first unset index; with bits 0 to 3 all set it
                // returns 4, so only a missing prop yields a value under 4 and throws.
                if (requiredProps.nextClearBit(0) < 4) {
                    throw MessagingHelpers2.missingParamsError();
                }

                // Each raw prop is converted through the sheet converter into this second map; the
                // request receives both the converted map and a copy of the raw props.
                LinkedHashMap convertedProps = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.entryIterator(screenProps);

                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    StateUtils.putConverted(entry.getKey(), convertedProps, entry, SheetPropsConverter.INSTANCE);
                }

                Map propsCopy = MapFactory2.copyOf(screenProps);
                // The sheet query name selects the sheet screen; this request passes 0 where the
                // full-screen request passes a value read from config.
                GarvoriaScreenRequest screenRequest = new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.p_to_p.initial.sheet.screen_query", null, null, propsCopy, convertedProps, 719983200, 0L, true);
                IdProvider2[] modifiers = new IdProvider2[1];
                Args sheetArgs = new Args(null, null, false, true);
                Integer sheetSize = 40;
                // The sheet surface gets one modifier, built with all its boolean options true.
                modifiers[0] = new GarvoriaSurfaceModifier(sheetArgs, enabled, enabled, enabled, enabled, null, sheetSize);

                // The flow label in the launch params is the same one just logged,
                // selector_sheet_requested.
                screenRequest.launch(context, garvoriaLauncher, new PaymentLaunchParams(null, entryType, null, userSession, null, null, entryPoint, uniqueScreenToken, "selector_sheet_requested"),
                        Arrays.copyOf(modifiers, 1));
                return;
            }

            // Full-screen path: logged as legacy_fullscreen and delegated to startInitialScreen
            // with no payment request id, account type or transfer id.
            PaymentEntryType entryType = PaymentEntryType.MESSAGE_THREAD;
            logThreadEvent(userSession, entryPoint, uniqueScreenToken, "legacy_fullscreen", clientDataError);
            startInitialScreen(context, garvoriaLauncher, new PaymentLaunchParams(null, entryType, null, userSession, null, null, entryPoint, uniqueScreenToken, "legacy_fullscreen"), null, entryPoint, recipientKey, armadilloOperationId, uniqueScreenToken, null, null, clientData);
            return;
        }

        // Composer path, taken when the initial-screen flag is off.
        AbstractMap clientData = (AbstractMap) paymentData.first;
        logThreadEvent(userSession, entryPoint, uniqueScreenToken, "legacy_composer", validateClientData(threadKey, clientData, CollectionFactory.isTrue(paymentData.second)));

        NavigationBuilder navBuilder = new NavigationBuilder();
        MSGAppScreenConfig screenConfig = new MSGAppScreenConfig(navBuilder);
        AbstractMap screenData = CollectionFactory.newHashMap();
        HashMap screenParams = CollectionFactory.newHashMap();
        HashMap screenExtras = CollectionFactory.newHashMap();
        // Only entry_point is tracked as required on this path.
        BitSet bits = new BitSet(1);

        screenData.put("entry_point", entryPoint);
        bits.set(0);

        // recipients and client_data are left out entirely when empty rather than sent as empty
        // values.
        if (!recipientIds.isEmpty()) {
            screenData.put("recipients", recipientIds);
        }

        screenData.put("armadillo_operation_id", armadilloOperationId);

        if (!clientData.isEmpty()) {
            screenData.put("client_data", clientData);
        }

        // The composer key joins the composer screen name with the thread key; without a thread
        // key it stays empty.
        if (threadKey != null) {
            recipientKey = StringFormatter3.concat("com.garvoria.www.p2p.payment.composer:", threadKey);
        }

        ((MobileConfigUnsafeContext) EligibilityConfig.getConfigValue((EligibilityConfig) paymentQplCache.get())).BoV(36593379066906035L);

        if (bits.nextClearBit(0) < 1) {
            throw CollectionFactory.newIllegalState("Missing Required Props");
        }

        // Props are built from screenData alone; screenParams and screenExtras travel empty.
        HashMap screenProps = GarvoriaRequestBuilder.build(screenData);
        ArrayList parentArgs = CollectionFactory.newArrayList();
        Map mergedParams = CollectionFactory.newHashMap();
        mergedParams.putAll(screenExtras);

        GarvoriaScreenLauncher.open(context, screenConfig, null, "com.garvoria.www.p2p.payment.composer", recipientKey, parentArgs, mergedParams, screenParams, screenProps, 719983200);
    }

    /**
     * Same flag-driven choice of surface as openPaymentFlow, but no path sends
     * armadillo_operation_id, the composer path adds the amount, and the full-screen request is
     * built inline instead of through startInitialScreen.
     */
    public final void openPaymentFlowWithAmount(Context context, FbUserSession userSession, ThreadKey threadKey, String entryPoint, String requestId, List<String> recipientIds, float amount) {
        Provider4 rolloutFlags = ColorSchemeProvider2.lazyOf(83063);
        GarvoriaEnvironment.init(context);

        String uniqueScreenToken = RequestIds.sessionIdFrom(requestId);
        boolean useInitialScreen = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36312432364950749L);
        String composerKey = "";
        // Object-typed so the first recipient id can replace the empty default and be sent as
        // recipient_id.
        Object firstRecipient = composerKey;
        Pair2 paymentData = buildClientData(context, userSession, threadKey);

        // When the initial-screen flag is on, only the first entry of recipientIds is used.
        if (useInitialScreen) {
            HashMap clientData = (HashMap) paymentData.first;
            String clientDataError = validateClientData(threadKey, clientData, CollectionFactory.isTrue(paymentData.second));
            if (!recipientIds.isEmpty()) {
                firstRecipient = recipientIds.get(0);
            }

            GarvoriaLauncher garvoriaLauncher = GarvoriaLauncherFactory.INSTANCE.create(context, null, true);
            MobileConfigUnsafeContext mobileConfigContext = (MobileConfigUnsafeContext) MobileConfigProvider.get();
            boolean isBottomSheetEnabled = mobileConfigContext.B1R(36312432365802724L);
            boolean isPickerEnabled = mobileConfigContext.B1R(36312432365868261L);

            // Each branch fills these three, so one launch call after the branch serves either
            // surface.
            GarvoriaScreenRequest screenRequest;
            IdProvider2[] modifiers;
            PaymentLaunchParams launchParams;

            if (isBottomSheetEnabled && isPickerEnabled) {
                PaymentEntryType entryType = PaymentEntryType.MESSAGE_THREAD;
                logThreadEvent(userSession, entryPoint, uniqueScreenToken, "selector_sheet_requested", clientDataError);

                AbstractMap screenProps = CoroutineUtils.newLinkedHashMap();
                Boolean enabled = true;
                // Same four required bits as the sheet path of openPaymentFlow: 0 session and
                // client data, 1 selector flag, 2 entry point, 3 recipient.
                BitSet requiredProps = new BitSet(4);

                screenProps.put("entry_point", entryPoint);
                requiredProps.set(2);
                Preconditions2.checkParameter(firstRecipient, 0);
                screenProps.put("recipient_id", firstRecipient);
                requiredProps.set(3);

                putSessionData(uniqueScreenToken, clientData, screenProps, requiredProps);

                screenProps.put("enable_payment_method_selector_experience", enabled);
                requiredProps.set(1);

                // Example: with all four bits set nextClearBit(0) is 4 and the launch proceeds; if
                // bit 1 were clear it would return 1 and throw.
                if (requiredProps.nextClearBit(0) < 4) {
                    throw MessagingHelpers2.missingParamsError();
                }

                LinkedHashMap convertedProps = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.entryIterator(screenProps);

                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    StateUtils.putConverted(entry.getKey(), convertedProps, entry, SheetPropsConverter.INSTANCE);
                }

                Map propsCopy = MapFactory2.copyOf(screenProps);
                screenRequest = new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.p_to_p.initial.sheet.screen_query", null, null, propsCopy, convertedProps, 719983200, 0L, true);

                modifiers = new IdProvider2[1];
                Args surfaceArgs = new Args(null, null, false, true);
                Integer sheetSize = 40;
                modifiers[0] = new GarvoriaSurfaceModifier(surfaceArgs, enabled, enabled, enabled, enabled, null, sheetSize);
                launchParams = new PaymentLaunchParams(null, entryType, null, userSession, null, null, entryPoint, uniqueScreenToken, "selector_sheet_requested");
            } else {
                // Full-screen branch, logged as legacy_fullscreen.
                PaymentEntryType entryType = PaymentEntryType.MESSAGE_THREAD;
                logThreadEvent(userSession, entryPoint, uniqueScreenToken, "legacy_fullscreen", clientDataError);

                AbstractMap screenProps = CoroutineUtils.newLinkedHashMap();
                Boolean enabled = true;
                // Three required bits here: 0 for session and client data, 1 for entry point, 2
                // for recipient; there is no selector flag prop.
                BitSet requiredProps = new BitSet(3);

                screenProps.put("entry_point", entryPoint);
                requiredProps.set(1);
                Preconditions2.checkParameter(firstRecipient, 0);
                screenProps.put("recipient_id", firstRecipient);
                requiredProps.set(2);

                putSessionData(uniqueScreenToken, clientData, screenProps, requiredProps);

                // Read from config before the required-props check and carried in the request as
                // its long value, unlike the sheet request, which passes 0.
                long screenConfigValue = CoroutineUtils.getLong(EligibilityConfig.getConfigValue((EligibilityConfig) rolloutFlags.get()), 36593379066906035L);

                if (requiredProps.nextClearBit(0) < 3) {
                    throw MessagingHelpers2.missingParamsError();
                }

                LinkedHashMap convertedProps = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.entryIterator(screenProps);

                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    // The full-screen variant converts props with the screen converter instead of
                    // the sheet converter.
                    StateUtils.putConverted(entry.getKey(), convertedProps, entry, ScreenPropsConverter.INSTANCE);
                }

                Map propsCopy = MapFactory2.copyOf(screenProps);
                screenRequest = new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.p_to_p.initial.screen_query", null, null, propsCopy, convertedProps, 719983200, screenConfigValue, true);
                // The full-screen surface takes one options modifier with every field null or
                // false.
                modifiers = new IdProvider2[]{new FullscreenOptions(null, null, null, null, null, false, false, false)};
                launchParams = new PaymentLaunchParams(null, entryType, null, userSession, null, null, entryPoint, uniqueScreenToken, "legacy_fullscreen");
            }

            // Both surfaces launch through the same launcher instance built above.
            screenRequest.launch(context, garvoriaLauncher, launchParams, Arrays.copyOf(modifiers, 1));
            return;
        }

        AbstractMap clientData = (AbstractMap) paymentData.first;
        // Composer path, taken when the initial-screen flag is off; validation is logged as
        // legacy_composer.
        logThreadEvent(userSession, entryPoint, uniqueScreenToken, "legacy_composer", validateClientData(threadKey, clientData, CollectionFactory.isTrue(paymentData.second)));

        NavigationBuilder navBuilder = new NavigationBuilder();
        MSGAppScreenConfig config = new MSGAppScreenConfig(navBuilder);
        AbstractMap screenData = CollectionFactory.newHashMap();
        HashMap screenExtras = CollectionFactory.newHashMap();
        HashMap screenContext = CollectionFactory.newHashMap();
        BitSet bits = new BitSet(1);

        if (!recipientIds.isEmpty()) {
            screenData.put("recipients", recipientIds);
        }
        screenData.put("entry_point", entryPoint);
        bits.set(0);

        if (threadKey != null) {
            composerKey = StringFormatter3.concat("com.garvoria.www.p2p.payment.composer:", threadKey);
        }

        // The amount goes in under a key taken from the string table; this is the only path that
        // sends an amount.
        screenData.put(StringTable5.getString(1591), amount);

        if (!clientData.isEmpty()) {
            screenData.put("client_data", clientData);
        }

        ((MobileConfigUnsafeContext) EligibilityConfig.getConfigValue((EligibilityConfig) rolloutFlags.get())).BoV(36593379066906035L);

        // Only entry_point is tracked as required, and it is put above before this check.
        if (bits.nextClearBit(0) < 1) {
            throw CollectionFactory.newIllegalState("Missing Required Props");
        }

        HashMap screenProps = GarvoriaRequestBuilder.build(screenData);
        ArrayList parentArgs = CollectionFactory.newArrayList();
        Map mergedContext = CollectionFactory.newHashMap();
        mergedContext.putAll(screenContext);

        GarvoriaScreenLauncher.open(context, config, null, "com.garvoria.www.p2p.payment.composer", composerKey, parentArgs, mergedContext, screenExtras, screenProps, 719983200);
    }

    /**
     * Returns a pair of the client data map and whether a recipient id was resolved for the
     * thread. On success the map holds pkce_challenge plus the collectDeviceInfo entries; the flag
     * is false when threadKey is null or no recipient is found. Any throwable, checked or not, is
     * rethrown unchanged.
     */
    private final Pair2 buildClientData(Context context, FbUserSession userSession, ThreadKey threadKey) {
        try {
            boolean hasRecipient = false;
            if (threadKey != null) {
                String recipientId = null;
                // When A19 and isInteropOneToOne are both false, the recipient comes straight from the key.
                // Otherwise it is resolved from the thread summary, and a missing summary leaves
                // it null.
                if (!threadKey.A19() && !threadKey.isInteropOneToOne()) {
                    recipientId = ThreadViewHelper.recipientIdOf(threadKey);
                } else {
                    ThreadSummary threadSummary = InternalHelpers.getThreadSummary(threadKey, userSession);
                    if (threadSummary != null) {
                        recipientId = ((ParticipantResolver) ServiceLocator4.getUserScoped(userSession, 147548)).resolveRecipientId(threadSummary);
                    }
                }

                // A resolved recipient is saved under p2p_opg_recipient_id in per-user preferences
                // before the flag is set.
                if (recipientId != null) {
                    savePreference(userSession, "p2p_opg_recipient_id", recipientId);
                    hasRecipient = true;
                }
            }

            HashMap clientData = CollectionFactory.newHashMap();
            String verifier;
            // With this flag on, a stored verifier under 30 minutes old is reused; with it off, a
            // new verifier is made and saved on every call.
            if (CoroutineUtils.isEnabled(EligibilityConfig.getConfigValue((EligibilityConfig) ServiceLocator5.get(83063)), 36311904091901843L)) {
                verifier = ((FbSharedPreferences) ServiceLocator6.get(98331)).getString(((ConfigSource) ServiceLocator4.getUserScoped(userSession, 131131)).keyFor("p2p_opg_pkce_verifier"));
                String issuedAtValue = ((FbSharedPreferences) ServiceLocator6.get(98331)).getString(((ConfigSource) ServiceLocator4.getUserScoped(userSession, 131131)).keyFor("p2p_opg_pkce_verifier_issued_at"));
                Number issuedAt = null;
                if (issuedAtValue != null) {
                    // A timestamp that does not parse gives null, which forces a new verifier.
                    issuedAt = LongParser.toLongOrNull(issuedAtValue);
                }

                long now = System.currentTimeMillis();
                // Example: issued at 1,000,000 ms and now 2,200,000 gives age 1,200,000, under
                // 1,800,000, so the verifier is kept; an issue time later than now gives a
                // negative age and a fresh verifier.
                long age;

                // The stored verifier is reused while it is less than 30 minutes old.
                if (verifier == null || verifier.length() == 0 || issuedAt == null || (age = now - issuedAt.longValue()) < 0L || age >= 1800000L) {
                    // A random id encoded as URL-safe Base64 without padding or line wraps (flags
                    // 8, 2 and 1 sum to 11) becomes the verifier, and the verifier and its issue
                    // time are saved together so later calls can age it.
                    verifier = Base64.encodeToString(ProviderFactory.randomId().getBytes(CharsetConstants.CHARSET), 11);
                    Preconditions2.checkExpression(verifier);
                    savePreference(userSession, "p2p_opg_pkce_verifier", verifier);
                    savePreference(userSession, "p2p_opg_pkce_verifier_issued_at", String.valueOf(now));
                }
            } else {
                long now = System.currentTimeMillis();
                verifier = Base64.encodeToString(ProviderFactory.randomId().getBytes(CharsetConstants.CHARSET), 11);
                Preconditions2.checkExpression(verifier);
                savePreference(userSession, "p2p_opg_pkce_verifier", verifier);
                savePreference(userSession, "p2p_opg_pkce_verifier_issued_at", String.valueOf(now));
            }

            // The challenge is a digest of the verifier's bytes, encoded with the same Base64
            // flags; only the challenge goes into client data, and the verifier stays in
            // preferences.
            String challenge = Base64.encodeToString(MessageDigest.getInstance(StringTable10.getString(333)).digest(verifier.getBytes(CharsetConstants.CHARSET)), 11);
            Preconditions2.checkExpression(challenge);
            clientData.put("pkce_challenge", challenge);
            // Adds the is_rooted entry and the device model entry from collectDeviceInfo.
            clientData.putAll(collectDeviceInfo(context));
            return Pair2.create(clientData, hasRecipient);
        } catch (Throwable thrown) {
            // Passes the original throwable up without wrapping it, so callers see the same
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the name to a per-user key, so each user session keeps its own verifier, issue time
     * and recipient, and commits the single string write before returning.
     */
    public static final void savePreference(FbUserSession userSession, String key, String value) {
        Preconditions2.checkNotNull(value);
        FbSharedPreferences prefs = RuntimeHelpers.prefs();
        PrefKey prefKey = ((ConfigSource) ServiceLocator4.getUserScoped(userSession, 131131)).keyFor(key);
        PrefsEditor2 prefsEditor = prefs.edit();
        prefsEditor.putString(prefKey, value);
        prefsEditor.commit();
    }

    /**
     * Opens the full-screen initial screen for a payment attachment. Validation runs with no
     * thread key, so only a missing challenge can be reported. A fresh request token, logged with
     * the recipient and armadillo ids, is sent as armadillo_operation_id, and the money transfer
     * id is sent as a string only when present.
     */
    public static final void openPaymentXma(Context context, PaymentXmaSource xmaSource, FbUserSession userSession, P2pPaymentLauncher launcher, Long moneyTransferId, Long paymentRequestId, String recipientId, String armadilloId, String entryPoint, String sessionId) {
        HashMap clientData = launcher.getClientDataMap(context, userSession);
        String clientDataError = validateClientData(null, clientData, true);
        PaymentEntryType entryType = PaymentEntryType.PAYMENT_XMA;
        PaymentMode mode = PaymentMode.MOR;
        // Logged as legacy_fullscreen with the attachment source, entry type PAYMENT_XMA, mode MOR
        // and both ids.
        dispatchPaymentEvent(xmaSource, entryType, mode, userSession, paymentRequestId, moneyTransferId, entryPoint, sessionId, "legacy_fullscreen", clientDataError);

        GarvoriaLauncher garvoriaLauncher = GarvoriaLauncherFactory.INSTANCE.create(context, null, true);
        String requestToken = createPaymentRequestToken(userSession, recipientId, armadilloId);

        startInitialScreen(context, garvoriaLauncher, new PaymentLaunchParams(xmaSource, entryType, mode, userSession, paymentRequestId, moneyTransferId, entryPoint, sessionId, "legacy_fullscreen"), paymentRequestId, entryPoint, recipientId, requestToken, sessionId, null, moneyTransferId != null ? ProviderFactory.toStringValue(moneyTransferId) : null, clientData);
    }

    /**
     * Launches the friend picker with only entry point and session id; no client data is built and
     * nothing is logged.
     */
    public static final void openFriendPicker(Context context, String entryPoint, String sessionId) {
        Preconditions2.checkNotNull(entryPoint);
        Preconditions2.requireNotNull(sessionId);

        ParamBuilder params = new ParamBuilder("com.garvoria.www.p2p.payment.friendpicker");
        params.put("entry_point", entryPoint);
        params.put("session_id", sessionId);
        AlphaMath.launch(context, StateUtils.launchOptions(), params);
    }

    /**
     * Builds and launches the full-screen initial screen. Required bits are 0 for session and
     * client data, 1 for entry point and 2 for recipient; armadillo_operation_id is always sent
     * without a bit, and account type, transfer id and payment request id are added only when
     * non-null.
     */
    public static final void startInitialScreen(Context context, GarvoriaLauncher launcher, ScreenLaunchParams launchParams, Long paymentRequestId, String entryPoint, String recipientId, String armadilloId, String sessionId, String accountType, String transferId, Map clientData) {
        AbstractMap params = CoroutineUtils.newLinkedHashMap();
        Boolean enabled = true;
        BitSet requiredProps = new BitSet(3);
        params.put("entry_point", entryPoint);
        requiredProps.set(1);
        Preconditions2.checkParameter(recipientId, 0);
        params.put("recipient_id", recipientId);
        requiredProps.set(2);
        params.put("armadillo_operation_id", armadilloId);

        putSessionData(sessionId, clientData, params, requiredProps);

        if (accountType != null) {
            params.put("selected_opg_account_type", accountType);
        }

        if (transferId != null) {
            params.put("original_money_transfer_id", transferId);
        }

        if (paymentRequestId != null) {
            // The payment request id is sent as a string, not as a Long.
            params.put("original_payment_request_id", ProviderFactory.toStringValue(paymentRequestId));
        }

        // Read from config before the check and carried in the request as its long value.
        long screenConfigValue = CoroutineUtils.getLong(EligibilityConfig.getConfigValue((EligibilityConfig) ServiceLocator5.get(83063)), 36593379066906035L);

        // Example: if putSessionData were skipped, bit 0 would stay clear, nextClearBit(0) would
        // return 0, which is under 3, and the launch would throw.
        if (requiredProps.nextClearBit(0) < 3) {
            throw MessagingHelpers2.missingParamsError();
        }

        // Each prop is converted with the screen converter; the request gets both the converted
        // map and a copy of the raw props.
        LinkedHashMap convertedProps = CoroutineUtils.newLinkedHashMap();
        Iterator iterator = CollectionFactory.entryIterator(params);

        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            StateUtils.putConverted(entry.getKey(), convertedProps, entry, ScreenPropsConverter.INSTANCE);
        }

        Map propsCopy = MapFactory2.copyOf(params);
        new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.p_to_p.initial.screen_query", null, null, propsCopy, convertedProps, 719983200, screenConfigValue, true)
                .launch(context, launcher, launchParams,
                Arrays.copyOf(new IdProvider2[]{new FullscreenOptions(null, null, null, null, null, false, false, false)}, 1));
    }

    /**
     * Every caller counts bit 0 as required, so session_id and client_data are always set together
     * with it.
     */
    public static void putSessionData(Object sessionId, Object clientData, AbstractMap params, BitSet requiredProps) {
        params.put("session_id", sessionId);
        params.put("client_data", clientData);
        requiredProps.set(0);
    }

    /**
     * Fetches the shared selector logger and records one event, with the surface derived from the
     * entry point text.
     */
    public static final void dispatchPaymentEvent(PaymentXmaSource xmaSource, PaymentEntryType entryType, PaymentMode mode, FbUserSession userSession, Long paymentRequestId, Long moneyTransferId, String entryPoint, String sessionId, String flowType, String clientDataError) {
        P2pSelectorLogger logger = (P2pSelectorLogger) ServiceLocator6.get(83531);
        P2pSelectorLogger.logEvent(getSurface(entryPoint), xmaSource, entryType, mode, userSession, logger, null, paymentRequestId, moneyTransferId, sessionId, flowType, clientDataError, null);
    }

    /**
     * Thread variant with entry type fixed to MESSAGE_THREAD and no attachment source, mode or
     * ids.
     */
    public static final void logThreadEvent(FbUserSession userSession, String entryPoint, String sessionId, String flowType, String clientDataError) {
        dispatchPaymentEvent(null, PaymentEntryType.MESSAGE_THREAD, null, userSession, null, null, entryPoint, sessionId, flowType, clientDataError);
    }

    /**
     * Lowercases the entry point and tests substrings in a fixed order where the first match wins.
     * Example: thread_details_tap gives THREAD_DETAILS before the thread test runs; xma_thread
     * gives MESSAGE_THREAD because thread is tested before xma; my_settings gives SETTINGS;
     * anything matching none gives UNKNOWN.
     */
    public static final PaymentSurface getSurface(String entryPoint) {
        Preconditions2.checkParameter(entryPoint, 0);
        String normalizedEntryPoint = MessagingHelpers2.toLowerRoot(entryPoint);

        if (StringUtils.contains(normalizedEntryPoint, "thread_details", false)) {
            return PaymentSurface.THREAD_DETAILS;
        } else if (StringUtils.contains(normalizedEntryPoint, "composer", false) || StringUtils.contains(normalizedEntryPoint, "message", false) || StringUtils.contains(normalizedEntryPoint, "thread", false)) {
            return PaymentSurface.MESSAGE_THREAD;
        } else if (StringUtils.contains(normalizedEntryPoint, "settings", false)) {
            return PaymentSurface.SETTINGS;
        } else {
            return (StringUtils.contains(normalizedEntryPoint, "xma", false) || StringUtils.contains(normalizedEntryPoint, "bubble", false)) ? PaymentSurface.XMA_CTA : PaymentSurface.UNKNOWN;
        }
    }

    /**
     * Takes the current id string as the token and attaches the armadillo id and the recipient id
     * to it in the request logger, so the returned token keys those extras.
     */
    public static final String createPaymentRequestToken(FbUserSession userSession, String recipientId, String armadilloId) {
        PaymentRequestLogger paymentLogger = (PaymentRequestLogger) ServiceLocator4.getUserScoped(userSession, 133401);
        ProviderFactory2.get(82266);
        String paymentRequestToken = MessagingHelpers2.currentIdString();
        paymentLogger.addExtra(paymentRequestToken, StringTable7.getString(61), armadilloId);
        paymentLogger.addExtra(paymentRequestToken, "recipient_id", recipientId);
        return paymentRequestToken;
    }

    /**
     * Returns null when the data is usable, otherwise one reason string. A recipient counts as
     * missing only when a thread key was given and none was resolved. Example: thread key set,
     * hasRecipient false and an empty challenge give client_data_recipient_id_and_pkce_missing; no
     * thread key and an empty challenge give client_data_no_pkce_challenge.
     */
    public static final String validateClientData(ThreadKey threadKey, Map clientData, boolean hasRecipient) {
        Preconditions2.checkNotNull(clientData);

        boolean recipientMissing = false;
        if (threadKey != null && !hasRecipient) {
            recipientMissing = true;
        }

        boolean challengeMissing = false;
        CharSequence challenge = (CharSequence) clientData.get("pkce_challenge");
        if (challenge == null || challenge.length() == 0) {
            challengeMissing = true;
        }

        String result;
        if (recipientMissing) {
            String missingReason = challengeMissing ? "client_data_recipient_id_and_pkce_missing" : "client_data_no_recipient_id";
            result = missingReason;
        } else if (challengeMissing) {
            result = "client_data_no_pkce_challenge";
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns a map with is_rooted as the string true or false, plus a model value stored under a
     * key taken from the string table. The root checks stop at the first hit: a listed package
     * that resolves, then a listed su path that exists, then the build tags, then running su -c id
     * and reading one line of output.
     */
    public final Map collectDeviceInfo(Context context) {
        Preconditions2.checkParameter(context, 0);

        // Root heuristics: known superuser packages, su binaries, build tags, then a working su shell.
        String[] rootPackages = new String[] {"com.noshufou.android.su", "com.thirdparty.superuser", "eu.chainfire.supersu", "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root"};
        PackageManager packageManager = context.getPackageManager();
        boolean isRooted = false;

        for (String rootPackage : rootPackages) {
            try {
                // getPackageInfo throws when the package is absent, so reaching the next line
                // means that package is installed.
                packageManager.getPackageInfo(rootPackage, 0);
                isRooted = true;
                break;
            } catch (Exception e) {
            }
        }

        if (!isRooted) {
            String[] suPaths = new String[] {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/bin/.ext/.su"};

            for (String suPath : suPaths) {
                if (CollectionFactory.fileExists(suPath)) {
                    isRooted = true;
                    break;
                }
            }

            if (!isRooted) {
                String buildTags = Build.TAGS;
                // Build tags containing the table string count as rooted at once; otherwise su is
                // run, any output line counts as rooted, and a failed exec leaves it false.
                if (buildTags == null || !StringUtils.contains(buildTags, StringTable10.getString(510), false)) {
                    try {
                        InputStream inputStream = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"}).getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                        String line = reader.readLine();
                        if (line != null) {
                            isRooted = true;
                        }
                    } catch (Exception e) {
                    }
                } else {
                    isRooted = true;
                }
            }
        }

        Pair2 rootedEntry = Pair2.create("is_rooted", String.valueOf(isRooted));
        String settingKey = StringTable10.getString(188);
        // The same string serves as the global setting name read here and as the map key the value
        // is stored under; Build.MODEL is the fallback when the setting is unset.
        String model = Settings.Global.getString(context.getContentResolver(), settingKey);
        if (model == null) {
            model = Build.MODEL;
            Preconditions2.checkValue(model);
        }

        return AnimationUtils2.mapWith(settingKey, model, rootedEntry);
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, propagate without being
     * declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
