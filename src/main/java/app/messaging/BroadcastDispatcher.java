/*
 * Routes one Android broadcast to a handler chosen by the kind given at construction (0 to 18, any
 * other value goes to default), with target cast to whatever type that handler needs. Each branch
 * opens a trace section with its own begin id, does its work and picks an endId for the single
 * trace end after the switch; a branch that returns or throws early closes its section itself. A
 * kind paired with a target of the wrong type fails with ClassCastException at the cast. Only
 * cases 4, 7 and 16 read the intent; the other branches act on state held by the target.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.filters.filtersegmentedcontrolitemsupplier.FilterSegmentedControlItemSupplierImplementation;
import com.facebook.messaging.nativepagereply.plugins.filters.inboxlifecycle.InboxFilterStatusBroadcastListenerImplementation;
import com.facebook.payments.p2p.messenger.core.prefs.PaymentMethodsMessengerPayPreferences;
import com.facebook.payments.p2p.messenger.core.prefs.PaymentsPreferenceActivity;
import com.facebook.payments.p2p.model.PaymentTransaction;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Objects;

public final class BroadcastDispatcher implements IntentReceiver {
    /**
     * kind selects the branch in onReceive and target is the object that branch casts and acts on;
     * both are fixed at construction.
     */
    public final int kind;
    public final Object target;

    @Override // X.IntentReceiver
    public void onReceive(Context context, Intent intent, ReceiverContext d) {
        int k;
        int endId;
        switch (this.kind) {
            // Case 0 only sets the holder's cached value to null and rebuilds nothing.
            case 0:
                k = TraceLogger2.begin(-201740631);
                ((CachedStateHolder) this.target).cachedValue = null;
                endId = 283975042;
                break;
            case 1: {
                k = TraceLogger2.begin(1951102955);
                ReadinessHolder holder = (ReadinessHolder) this.target;
                ImmutableList read = ReadinessHolder.DEFAULT_ITEMS;
                // Cases 1 and 2 do the same work: release the holder's readiness object in the
                // background when one is set, and do nothing when it is null.
                BackgroundReleasable readiness = holder.readiness;
                if (readiness != null) {
                    readiness.releaseInBackground();
                }
                endId = -118768427;
                break;
            }
            case 2: {
                k = TraceLogger2.begin(263160052);
                ReadinessHolder d2 = (ReadinessHolder) this.target;
                ImmutableList read = ReadinessHolder.DEFAULT_ITEMS;
                BackgroundReleasable readiness = d2.readiness;
                if (readiness != null) {
                    readiness.releaseInBackground();
                }
                endId = -195495152;
                break;
            }
            case 3: {
                k = TraceLogger2.begin(-1555975484);
                Activity activity = (Activity) this.target;
                activity.finish();
                // Passing 0 for both animations right after finish closes the activity with no
                // transition animation.
                activity.overridePendingTransition(0, 0);
                endId = 836597382;
                break;
            }
            case 4: {
                k = TraceLogger2.begin(816949211);
                // Case 4 handles removed threads: it requires a non-null intent, does no work
                // while the counter is stopped, and ends early on a missing or empty key list.
                NullChecks.checkNotNull(intent);
                BadgeCounter c = (BadgeCounter) this.target;
                int i2 = BadgeCounter.STATIC_FLAGS;
                if (c.isStopped) {
                    endId = 696443485;
                    break;
                }
                AbstractCollection collection = intent.getParcelableArrayListExtra(ConstStrings.get(349));
                if (collection == null || collection.isEmpty()) {
                    endId = -588563062;
                    break;
                }
                // Collects the summaries to report; a key with no stored summary is skipped, and a
                // null thread state keeps the summary whatever its category.
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it = CommonUtils.iteratorOf(collection);
                while (it.hasNext()) {
                    ThreadKey threadKey = (ThreadKey) it.next();
                    // A pending key anywhere in the list ends the broadcast with nothing reported,
                    // even for keys already collected, and the trace is closed here because the
                    // return bypasses the shared end call.
                    if (ThreadKey.isPendingThreadKey(threadKey)) {
                        TraceLogger2.end(644653821, k);
                        return;
                    }
                    ThreadSummaryStore store = c.threadList;
                    NullChecks.checkNotNullValue(threadKey);
                    ThreadSummary summary = store.getSummary(threadKey);
                    if (summary != null) {
                        ThreadState state = BadgeCounter.getThreadState(c, threadKey);
                        // Threads of a filtered category are only kept when their state says they should show
                        if (state == null || !BadgeCounter.isFilteredCategory(c, summary.category)) {
                            builder.add(summary);
                        } else if (state.shouldShow()) {
                            builder.add(summary);
                        }
                    }
                }
                // Reached only when no key was pending; the list may still be empty when no key
                // had a summary.
                BadgeCounter.onThreadsRemoved(c, ListBuilders.build(builder), "thread_removed");
                endId = 1958285688;
                break;
            }
            // Cases 5 and 6 pass the same argument 4 to the counter's data changed and data
            // invalidated callbacks.
            case 5:
                k = TraceLogger2.begin(-1486568407);
                ((BadgeCounter) this.target).onDataChanged(4);
                endId = 2068711543;
                break;
            case 6:
                k = TraceLogger2.begin(610643947);
                ((BadgeCounter) this.target).onDataInvalidated(4);
                endId = -1678746248;
                break;
            case 7: {
                k = TraceLogger2.begin(-1467564229);
                NullChecks.checkNotNull(intent);
                BadgeCounter c2 = (BadgeCounter) this.target;
                int i3 = BadgeCounter.STATIC_FLAGS;
                // Case 7 replaces a pending thread key with a new one; it ends early when the
                // counter is stopped, when the first key extra is missing, or when that key is not
                // pending.
                if (c2.isStopped) {
                    endId = 355322433;
                    break;
                }
                ThreadKey threadKey2 = (ThreadKey) intent.getParcelableExtra(SharedStrings.get(108));
                if (threadKey2 == null) {
                    endId = 682471790;
                    break;
                }
                if (!ThreadKey.isPendingThreadKey(threadKey2)) {
                    endId = -1316495012;
                    break;
                }
                Parcelable parcelableExtra = intent.getParcelableExtra(ConstStrings.get(840));
                // A pending key with no replacement extra is an error; the trace is closed first
                // because the throw skips the end call after the switch.
                if (parcelableExtra == null) {
                    IllegalStateException throwNullIllegalState = CoroutineUtils.newIllegalState();
                    TraceLogger2.end(-11584401, k);
                    throw throwNullIllegalState;
                }
                ThreadKey threadKey3 = (ThreadKey) parcelableExtra;
                // The same old key is replaced in both the thread list and the secondary list.
                c2.threadList.replaceKey(threadKey2, threadKey3);
                c2.secondaryList.replaceKey(threadKey2, threadKey3);
                endId = 226722112;
                break;
            }
            case 8: {
                k = TraceLogger2.begin(-1852224181);
                FilterSegmentedControlItemSupplierImplementation filterSegmentedControlItemSupplierImplementation = (FilterSegmentedControlItemSupplierImplementation) this.target;
                FilterConfig filterConfig = (FilterConfig) LazyProvider4.get(filterSegmentedControlItemSupplierImplementation.filterConfig);
                FbUserSession fbUserSession = filterSegmentedControlItemSupplierImplementation.userSession;
                FbSharedPreferences preferences = LazyProvider4.getSharedPreferences(filterConfig.preferences);
                PrefKey prefKey = FilterPrefs.FOLLOW_UP_SEGMENT_FILTER;
                NullChecks.checkNotNullField(prefKey);
                // A rerender is requested when the follow-up filter preference is not set yet, or
                // when it is set and the gating check passes for the session; with the preference
                // set and gating off nothing happens, and gating is only consulted once the
                // preference is set.
                if (!CommonUtils.isPrefSet(preferences, prefKey) || ((BusinessFilterGating) LazyProvider4.get(filterSegmentedControlItemSupplierImplementation.filterGating)).isEnabled(fbUserSession)) {
                    filterSegmentedControlItemSupplierImplementation.rerenderNotifier.requestRerender(ConstStrings.get(462), "Rerender Segmented Control for Follow Up Filter QP.");
                }
                endId = -924857547;
                break;
            }
            case 9: {
                k = TraceLogger2.begin(-1783364200);
                InboxFilterStatusBroadcastListenerImplementation inboxFilterStatusBroadcastListenerImplementation = (InboxFilterStatusBroadcastListenerImplementation) this.target;
                // Case 9 hands the listener the filter state value fetched through LazyProvider4
                // at broadcast time.
                inboxFilterStatusBroadcastListenerImplementation.statusListener.onState(((FilterState) LazyProvider4.get(inboxFilterStatusBroadcastListenerImplementation.filterState)).value);
                endId = 2071786513;
                break;
            }
            case 10: {
                k = TraceLogger2.begin(-1049145627);
                WindowOpener windowOpener = (WindowOpener) this.target;
                // Case 10 starts a new open only when no earlier one is still pending, so repeated
                // broadcasts do not stack requests; the new future is stored on the opener before
                // the callback is attached.
                if (!FutureChecks.isPending(windowOpener.pendingFuture)) {
                    Opener opener = Services.getOpener();
                    FbUserSession session = windowOpener.session;
                    // A missing session fails here with NullPointerException before open is
                    // called.
                    Objects.requireNonNull(session);
                    PendingResult pending = (PendingResult) (windowOpener.pendingFuture = opener.open(session));
                    FutureCallbacks.addCallback(new OpenCallback(windowOpener, 25), pending, windowOpener.executor);
                }
                endId = -322896750;
                break;
            }
            case 11: {
                k = TraceLogger2.begin(-1238645272);
                CardFormListener listener = ((CardFormHolder) this.target).listener;
                // Case 11 does nothing when no listener is set.
                if (listener != null) {
                    CardFormListener.dispatch(null, listener, DispatchModes.DEFAULT);
                }
                endId = -1370780617;
                break;
            }
            // Cases 12, 14, 15 and 17 only ask the target's reloader to reload.
            case 12:
                k = TraceLogger2.begin(338116727);
                ((PaymentMethodsMessengerPayPreferences) this.target).reloader.reload();
                endId = -20307662;
                break;
            case 13: {
                k = TraceLogger2.begin(-737893805);
                PaymentsPreferenceActivity paymentsPreferenceActivity = (PaymentsPreferenceActivity) this.target;
                CallConnectionController callConnectionController = paymentsPreferenceActivity.connectionController;
                Objects.requireNonNull(callConnectionController);
                // Case 13 refreshes the preferences only when the controller is connected and no
                // longer connecting.
                if (!callConnectionController.isConnecting() && paymentsPreferenceActivity.connectionController.isConnected()) {
                    PaymentsPreferenceActivity.refreshPreferences(paymentsPreferenceActivity);
                }
                endId = 180259784;
                break;
            }
            case 14:
                k = TraceLogger2.begin(-111531702);
                ((PaymentMethodsPreference) this.target).reloader.reload();
                endId = -1829820416;
                break;
            case 15:
                k = TraceLogger2.begin(-287030653);
                ((PaymentSettingsPreference) this.target).reloader.reload();
                endId = 1407856362;
                break;
            case 16: {
                k = TraceLogger2.begin(-1224826963);
                TransactionsPreference transactionsPreference = (TransactionsPreference) this.target;
                int preferenceCount = transactionsPreference.preferenceGroup.getPreferenceCount();
                // Case 16 scans the group for a payment preference whose transaction id equals the
                // intent's long extra as a string; the first match triggers one reload and ends
                // the scan. A missing extra reads as 0 and so matches only the id "0", while extra
                // 42 is compared with "42".
                for (int i4 = 0; i4 < preferenceCount; i4++) {
                    if (transactionsPreference.preferenceGroup.getPreference(i4) instanceof PaymentPreference
                            && ((PaymentTransaction) ((PaymentPreference) transactionsPreference.preferenceGroup.getPreference(i4)).transaction).transactionId
                            .equals(String.valueOf(intent.getLongExtra(SharedStrings.get(508), 0L)))) {
                        transactionsPreference.reloader.reload();
                        break;
                    }
                }
                endId = -463850491;
                break;
            }
            case 17:
                k = TraceLogger2.begin(59527485);
                ((TransactionsPreference) this.target).reloader.reload();
                endId = 1738274879;
                break;
            case 18: {
                k = TraceLogger2.begin(-1993962516);
                WindowHelper helper = (WindowHelper) this.target;
                // Case 18 removes the helper's id from its store before update runs, so update
                // sees the store without that id.
                helper.store.remove(helper.id);
                WindowHelper.update(helper);
                endId = -548463129;
                break;
            }
            default:
                k = TraceLogger2.begin(-1175051584);
                // Any kind outside 0 to 18, negatives included, drains the target as a Cleaner.
                Cleaner.drain((Cleaner) this.target);
                endId = -672489779;
                break;
        }
        // Shared trace end for every branch that breaks out of the switch, pairing that branch's
        // endId with the begin token k.
        TraceLogger2.end(endId, k);
    }

    /**
     * Takes the target first and the kind second; the pairing is only tested when onReceive casts
     * the target.
     */
    @NeverInline
    public BroadcastDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
