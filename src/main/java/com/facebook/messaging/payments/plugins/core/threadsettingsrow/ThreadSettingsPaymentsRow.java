/*
 * Builds the thread-settings payments row and decides whether that row should show. buildRow reads
 * a currency code and a title from the data provider, falling back to fixed defaults when they are
 * missing. It picks a currency icon from the rate lookup and packs the icon, the parsed currency
 * and a click action into a RowItem. isPaymentsRowEnabled returns a visibility flag by one of
 * three routes: an early hide for threads that pass isSupportedThread, a merged-state evaluation
 * when the checker's config is enabled, or else a unified or legacy issue collection that is
 * logged. Both methods read the same StringPairHolderB, taking first as the currency and second as
 * the title.
 */
package com.facebook.messaging.payments.plugins.core.threadsettingsrow;

import app.messaging.AnimationUtils2;
import app.messaging.IconType;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionUtil;
import app.messaging.CurrencyConfig;
import app.messaging.CurrencyRateLookup;
import app.messaging.CurrencyResolver;
import app.messaging.DataProvider4;
import app.messaging.EmptyImmutableSet;
import kotlin.collections.EmptyList;
import app.messaging.EntryPoint4;
import app.messaging.EventTypeSet;
import app.messaging.InternalHelpers;
import app.messaging.P2pEligibilityChecker;
import app.messaging.PaymentEligibilityResolver;
import app.messaging.PaymentRowIssue;
import app.messaging.PaymentSurface;
import app.messaging.PaymentsLogSource;
import app.messaging.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.RowAction;
import app.messaging.RowBuilder;
import app.messaging.RowItem;
import app.messaging.RowListener;
import app.messaging.RowVisibility;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SetHelpers;
import app.messaging.StringPairHolderB;
import app.messaging.ThreadEncryptionMode2;
import app.messaging.ThreadSettingsState;
import app.messaging.ThreadSummaryUtils;
import app.messaging.EligibilityConfig;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ThreadSettingsPaymentsRow {

    /**
     * Each call builds a new RowBuilder, and the listener and session reach the row only through
     * the RowAction click handler.
     */
    public static final RowItem buildRow(final FbUserSession fbUserSession, final RowListener rowListener, final DataProvider4 dataProvider) {
        String str;
        String str2;
        // solIndex is 1 when readFlag returns true and 0 otherwise, and it is the rate value that
        // selects the Peruvian sol icon below.
        final int solIndex = RuntimeHelpers.readFlag(dataProvider, rowListener) ? 1 : 0;
        Preconditions2.checkRange(fbUserSession, 2);
        final ServiceLocator7 provider = ProviderFactory2.getProvider(49247);
        StringPairHolderB stringPairHolderB = (StringPairHolderB) dataProvider.getData(null, StringPairHolderB.class);
        // A missing holder or a null first value falls back to "USD", and any non-null value is
        // used unchanged.
        if (stringPairHolderB == null || (str = stringPairHolderB.first) == null) {
            str = "USD";
        }
        RowBuilder rowBuilder = new RowBuilder();
        // The holder is fetched a second time for the title, so a holder with first null and
        // second "Pay" gives currency "USD" and title "Pay".
        StringPairHolderB stringPairHolderB2 = (StringPairHolderB) dataProvider.getData(null, StringPairHolderB.class);
        if (stringPairHolderB2 == null || (str2 = stringPairHolderB2.second) == null) {
            str2 = "Send or Request Money";
        }
        rowBuilder.setTitle(str2);
        // The builder that withActionHandler returns is the one that is configured and wrapped
        // below.
        final RowBuilder withActionHandler = rowBuilder.withActionHandler(EntryPoint4.PAYMENTS);
        // The same fixed key is set on every row built here.
        withActionHandler.key = -1756239942L;
        Number rate = CurrencyRateLookup.getRate(str);
        IconType currencyIcon;
        // The rate's int value picks the icon. With readFlag false, 0 gives the sol icon, 2 peso,
        // 3 euro, 4 pound, 5 baht, and 1 or any other value USD. With readFlag true, 1 gives the
        // sol icon and 0 falls to USD.
        if (rate != null) {
            int intValue = rate.intValue();
            if (intValue == solIndex) {
                currencyIcon = IconType.CURRENCY_PERUVIAN_SOL;
            } else if (intValue == 2) {
                currencyIcon = IconType.CURRENCY_PESO;
            } else if (intValue == 3) {
                currencyIcon = IconType.CURRENCY_EURO;
            } else if (intValue == 4) {
                currencyIcon = IconType.CURRENCY_POUND;
            } else if (intValue == 5) {
                currencyIcon = IconType.CURRENCY_THAI_BAHT;
            } else {
                currencyIcon = IconType.CURRENCY_USD;
            }
        } else {
            // When the code has no rate, the icon is also USD.
            currencyIcon = IconType.CURRENCY_USD;
        }
        withActionHandler.viewModel = new CurrencyConfig(currencyIcon, null);
        // The row parameters carry only the parsed currency, and the other four slots are null.
        withActionHandler.paramState = new PaymentsRowConfig(null, null, CurrencyResolver.parseCurrency(str), null, null);
        // The click action gets the session, the provider fetched at the start, the listener and
        // the resolved currency code, but not the title.
        withActionHandler.clickListener = new RowAction(fbUserSession, provider, rowListener, str, 2);

        return new RowItem(withActionHandler);
    }


    /**
     * The result is the visible flag of whichever RowVisibility the chosen route produces, and
     * logEligibilityResult is called only in the two sub-routes taken when the checker's config is
     * disabled.
     */
    public static final boolean isPaymentsRowEnabled(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities, DataProvider4 dataProvider4) {
        String str;
        String str2;
        Preconditions2.checkCapabilities(capabilities);
        Preconditions2.checkDataProvider(dataProvider4);
        Preconditions2.checkKey(threadKey);
        Preconditions2.checkSession(fbUserSession);
        P2pEligibilityChecker pec = new P2pEligibilityChecker();
        // Unlike buildRow, this method applies no defaults: a null holder or null values stay null
        // and are reported as issues in the later routes.
        StringPairHolderB data = (StringPairHolderB) dataProvider4.getData(null, StringPairHolderB.class);
        if (data != null) {
            str = data.first;
        } else {
            str = null;
        }
        StringPairHolderB data2 = (StringPairHolderB) dataProvider4.getData(null, StringPairHolderB.class);
        if (data2 != null) {
            str2 = data2.second;
        } else {
            str2 = null;
        }
        RowVisibility contraryMessage;
        // A non-null summary that passes isSupportedThread hides the row at once, with no state
        // computed and nothing logged.
        if (threadSummary != null && ThreadSummaryUtils.isSupportedThread(threadSummary)) {
            contraryMessage = P2pEligibilityChecker.NOT_VISIBLE;
        } else if (P2pEligibilityChecker.getConfig(pec).isEnabled()) {
            // The start time is read before any state is computed, and it is passed on with the
            // result.
            Long startNanos = P2pEligibilityChecker.getStartNanos(pec);
            // MC_THREAD_DETAILS_DISABLED is added only when both config keys are off; if either
            // one is on, the set is empty.
            Set disabledIssues = !CoroutineUtils.isConfigEnabled(EligibilityConfig.getConfigValue(P2pEligibilityChecker.getConfig(pec)), 36311904091639697L)
                    && !CoroutineUtils.isConfigEnabled(EligibilityConfig.getConfigValue(P2pEligibilityChecker.getConfig(pec)), 36311904087183220L)
                    ? Collections.singleton(PaymentRowIssue.MC_THREAD_DETAILS_DISABLED) : EmptyImmutableSet.EMPTY;
            PaymentSurface paymentSurface = PaymentSurface.THREAD_DETAILS;
            ThreadSettingsState state = P2pEligibilityChecker.computeThreadState(fbUserSession, threadKey, threadSummary, user, null, null);
            // The fallback state is computed from the key and summary alone, without the user.
            ThreadSettingsState fallbackState = P2pEligibilityChecker.computeFallbackThreadState(fbUserSession, threadKey, threadSummary);
            // Values from the primary state win; missing ones come from the fallback state
            ThreadKey stateKey = state.key;
            Boolean blocked = InternalHelpers.firstNonNull(state.isUserBlocked, fallbackState.isUserBlocked);
            Boolean recipientEligible = InternalHelpers.firstNonNull(state.isRecipientEligible, fallbackState.isRecipientEligible);
            Boolean page = InternalHelpers.firstNonNull(state.contactTypeIneligible, fallbackState.contactTypeIneligible);
            Boolean viewerEligible = InternalHelpers.firstNonNull(state.isViewerEligible, fallbackState.isViewerEligible);
            Boolean community = InternalHelpers.firstNonNull(state.isCommunity, fallbackState.isCommunity);
            Boolean e2ee = InternalHelpers.firstNonNull(state.isE2ee, fallbackState.isE2ee);
            Boolean marketplace = InternalHelpers.firstNonNull(state.isMarketplace, fallbackState.isMarketplace);
            Boolean business = InternalHelpers.firstNonNull(state.isCommerceChat, fallbackState.isCommerceChat);
            Boolean oneToOne = InternalHelpers.firstNonNull(state.isOneToOne, fallbackState.isOneToOne);
            Boolean group = InternalHelpers.firstNonNull(state.isGroupChat, fallbackState.isGroupChat);
            Boolean self = InternalHelpers.firstNonNull(state.isSelfThread, fallbackState.isSelfThread);
            ThreadSettingsState mergedState = new ThreadSettingsState();
            // The key comes from the primary state only, with no fallback.
            mergedState.key = stateKey;
            mergedState.isUserBlocked = blocked;
            mergedState.isRecipientEligible = recipientEligible;
            mergedState.contactTypeIneligible = page;
            mergedState.isViewerEligible = viewerEligible;
            mergedState.isCommunity = community;
            mergedState.isE2ee = e2ee;
            mergedState.isMarketplace = marketplace;
            mergedState.isCommerceChat = business;
            mergedState.isOneToOne = oneToOne;
            mergedState.isGroupChat = group;
            mergedState.isSelfThread = self;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EventTypeSet dataIssues = new EventTypeSet<>();
            // Null and empty both count as missing, so a null currency with title "Pay" yields
            // only MISSING_CURRENCY_DATA.
            if (str == null || str.length() == 0) {
                dataIssues.add(PaymentRowIssue.MISSING_CURRENCY_DATA);
            }
            if (str2 == null || str2.length() == 0) {
                dataIssues.add(PaymentRowIssue.MISSING_PAYMENT_TITLE);
            }
            LinkedHashSet combinedIssues = SetHelpers.union(CollectionUtil.copyOf(dataIssues), disabledIssues);
            // evaluateVisibility decides the result from the merged state and from the union of
            // the thread's own issues with the data and config issues.
            contraryMessage = P2pEligibilityChecker.evaluateVisibility(paymentSurface, fbUserSession, mergedState, startNanos, SetHelpers.union(P2pEligibilityChecker.collectThreadIssues(threadKey, P2pEligibilityChecker.resolveThreadInfo(fbUserSession, threadSummary)), combinedIssues));
        } else {
            Long startNanos = P2pEligibilityChecker.getStartNanos(pec);
            // When the first config key is on, computeDenyReasons supplies the result directly and
            // its issues are logged under the unified source.
            if (CoroutineUtils.isConfigEnabled(EligibilityConfig.getConfigValue(P2pEligibilityChecker.getConfig(pec)), 36311904091639697L)) {
                contraryMessage = P2pEligibilityChecker.computeDenyReasons(fbUserSession, threadKey, threadSummary);
                PaymentSurface paymentSurface = PaymentSurface.THREAD_DETAILS;
                Set eventTypeSet = contraryMessage.issues;
                // This log tag comes from the key's encryption mode, while the legacy route tests
                // isEncryptedOneToOneKey instead.
                String str3 = threadKey.encryption == ThreadEncryptionMode2.E2EE ? "e2ee" : "open";

                P2pEligibilityChecker.logEligibilityResult(PaymentsLogSource.UNIFIED, paymentSurface, fbUserSession, threadKey, startNanos, str3, EmptyList.INSTANCE, eventTypeSet);
            } else {
                EventTypeSet hashSet = new EventTypeSet<>();
                // MSPLIT_INELIGIBLE is added when the session is msplit-eligible or when a
                // non-null user is an msplit user, and nothing is added only when neither holds.
                hashSet.addAll(!AnimationUtils2.isMsplitEligible(fbUserSession) && (user == null || !user.isMsplitUser) ? EmptyImmutableSet.EMPTY : Collections.singleton(PaymentRowIssue.MSPLIT_INELIGIBLE));
                // In this route the second config key alone decides, and when it is off
                // MC_THREAD_DETAILS_DISABLED is added.
                hashSet.addAll(CoroutineUtils.isConfigEnabled(EligibilityConfig.getConfigValue(P2pEligibilityChecker.getConfig(pec)), 36311904087183220L) ? EmptyImmutableSet.EMPTY : Collections.singleton(PaymentRowIssue.MC_THREAD_DETAILS_DISABLED));
                if (threadSummary == null) {
                    hashSet.add(PaymentRowIssue.THREAD_SUMMARY_NULL);
                }
                EventTypeSet hashSet2 = new EventTypeSet<>();
                if (str == null || str.length() == 0) {
                    hashSet2.add(PaymentRowIssue.MISSING_CURRENCY_DATA);
                }
                if (str2 == null || str2.length() == 0) {
                    hashSet2.add(PaymentRowIssue.MISSING_PAYMENT_TITLE);
                }
                hashSet.addAll(CollectionUtil.copyOf(hashSet2));
                Set capabilityIssues;
                // If capability 0 is present there is no capability issue; otherwise
                // P2P_CAPABILITY_MISSING is added, along with the resolver's issues for keys that
                // are not advanced-crypto.
                if (capabilities.has(0)) {
                    capabilityIssues = EmptyImmutableSet.EMPTY;
                } else {
                    boolean advancedCrypto = threadKey.isAdvancedCrypto();
                    PaymentRowIssue missingIssue = PaymentRowIssue.P2P_CAPABILITY_MISSING;
                    if (advancedCrypto) {
                        capabilityIssues = Collections.singleton(missingIssue);
                    } else {
                        Set missingSet = Collections.singleton(missingIssue);
                        capabilityIssues = SetHelpers.union(((PaymentEligibilityResolver) ServiceLocator4.getService(fbUserSession, 65992)).resolve(threadKey, threadSummary, user).issues, missingSet);
                    }
                }
                hashSet.addAll(capabilityIssues);
                EventTypeSet issues = CollectionUtil.copyOf(hashSet);
                String str4 = ThreadKey.isEncryptedOneToOneKey(threadKey) ? "e2ee" : "open";
                PaymentsLogSource source = PaymentsLogSource.LEGACY;
                PaymentSurface paymentSurface2 = PaymentSurface.THREAD_DETAILS;

                P2pEligibilityChecker.logEligibilityResult(source, paymentSurface2, fbUserSession, threadKey, startNanos, str4, EmptyList.INSTANCE, issues);
                // The row is visible only when there are no issues; for example, a null summary
                // with every other check passing gives {THREAD_SUMMARY_NULL} and false.
                boolean isEmpty = issues.isEmpty();
                contraryMessage = new RowVisibility(issues, isEmpty);
            }
        }
        return contraryMessage.visible;
    }
}
