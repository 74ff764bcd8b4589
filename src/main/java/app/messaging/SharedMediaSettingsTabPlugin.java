/*
 * Works out, once per instance, whether a shared-media row should show in a thread's settings, and
 * supplies that row on demand. computeAvailability tries an override store, then a flag, then a
 * gate plus an eligibility test; on success it builds contentRow and records the outcome in
 * availability. getKeys maps the outcome to zero or one "shared_media" key, findItem builds the
 * row for a matching action, and findItems and fetchInfo forward queryContext to helper calls.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SharedMediaSettingsTabPlugin implements ThreadDataSource {
    public Context context;
    public DataLoader dataLoader;
    public GatekeeperStore overrideGate;
    public GatekeeperStore2 gatekeeper;
    public FbUserSession userSession;
    public ComponentRegistry2 eventLogger;
    public SessionListener listener;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public User user;
    public MigColorScheme colorScheme;
    public List primaryItems;
    public List secondaryItems;
    public List extraItems;
    public Boolean mediaEnabled;
    public EditListener mediaFilter;
    public boolean showAllMedia;
    public SharedMediaConfig sharedMediaConfig;

    public String[] tabKeys;
    public TraceSession3 queryContext;
    public Capabilities capabilities;
    public ExtensionRegistry mediaSource;
    public FilterFactory filterFactory;
    public ImmutableList cachedItems;
    public DataProvider4 featureFlags;
    public RowListener sectionFactory;
    public ThreadSettingsSharedContentRow contentRow;
    /**
     * Null before the decision, then LoadState2.LOCK for available or LoadState2.absentSentinel
     * for unavailable; readers only test identity with absentSentinel.
     */
    public Object availability;
    /**
     * Count reused by getKeys; -1 means it has not been computed, any other value is taken as
     * final.
     */
    public int keyCount;

    // Evaluated once; the outcome is kept in availability.
    private boolean computeAvailability() {
        if (availability == null) {
            AtomicInteger systraceTrackAllocator = CoroutineUtils.newTraceCounter();
            TraceSession3 traceSession = queryContext;
            String sharedContentRowName = MessagingUtils.getSharedContentRowName(traceSession);
            try {
                Object right;
                GatekeeperStore gatekeeperStore = overrideGate;
                // The override is keyed by the row name from the trace session; a missing store or
                // null answer leaves the decision to the flag path.
                Boolean overrideEnabled = gatekeeperStore != null ? gatekeeperStore.getOverride(sharedContentRowName) : null;
                if (overrideEnabled != null) {
                    // An explicit override decides on its own
                    if (overrideEnabled) {
                        // Building the row before storing availability means a true result always
                        // has contentRow from the same evaluation.
                        contentRow = SharedContentRowFactory.create(context, sharedMediaConfig, userSession, threadKey, threadSummary, mediaFilter, colorScheme, user, mediaEnabled, primaryItems, secondaryItems, extraItems, showAllMedia);
                        right = LoadState2.LOCK;
                    } else {
                        right = LoadState2.absentSentinel;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = gatekeeper;
                    Boolean killSwitchEnabled = gatekeeperStore2 != null
                        ? gatekeeperStore2.checkFlag("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch")
                        : null;
                    // The core gate is only consulted when the kill switch gives no answer
                    boolean killSwitchOn = killSwitchEnabled != null
                        ? killSwitchEnabled
                        : SharedContentGate.isEnabled(traceSession, systraceTrackAllocator);
                    // Gate result and eligibility are both required; for instance a null flag,
                    // SharedContentGate true and isEligible false end in absentSentinel with no
                    // row.
                    if (killSwitchOn
                            && ThreadSettingsSharedContentRow.isEligible(userSession, threadSummary, capabilities)) {
                        contentRow = SharedContentRowFactory.create(context, sharedMediaConfig, userSession, threadKey, threadSummary, mediaFilter, colorScheme, user, mediaEnabled, primaryItems, secondaryItems, extraItems, showAllMedia);
                        right = LoadState2.LOCK;
                    } else {
                        right = LoadState2.absentSentinel;
                    }
                }
                availability = right;
            } catch (Exception e) {
                // Failures are stored as unavailable before the rethrow, so subsequent calls
                // return false without retrying the checks.
                availability = LoadState2.absentSentinel;
                throw e;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.traceEnd(2);
            }
        }
        return availability != LoadState2.absentSentinel;
    }

    @Override
    public String[] getKeys() {
        String[] data = tabKeys;
        int count = 0;
        if (data == null) {
            int cachedCount = keyCount;
            // With keyCount at -1 and the row available, count is 1 and the one-slot array gets
            // "shared_media" below.
            if (cachedCount != -1) {
                count = cachedCount;
            } else {
                count = computeAvailability() ? 1 : 0;
                keyCount = count;
            }
            String[] result = new String[count];
            if (computeAvailability()) {
                result[0] = "shared_media";
            }
            tabKeys = result;
            data = result;
        }
        return data;
    }

    @Override
    public ThreadSettingsRow findItem(String s) {
        AtomicInteger systraceTrackAllocator = CoroutineUtils.newTraceCounter();
        TraceSession3 traceSession = queryContext;
        String sharedContentRowName = ThreadSettingsHelpers.getRowMethodName(traceSession);
        ThreadSettingsRow row;
        try {
            row = null;
            // The action test short-circuits, so non-matching strings never run the availability
            // checks; null is returned for them and whenever the row is unavailable.
            if (MessagingUtils.isSharedMediaAction(s) && computeAvailability()) {
                ThreadSettingsHelpers.registerSharedContentRow(traceSession, sharedContentRowName, systraceTrackAllocator);
                try {
                    // contentRow was assigned on the branch that stored LOCK.
                    row = contentRow.buildRow();
                } finally {
                    MessagingUtils2.closeRowSection();
                    Logger4.traceEnd(2);
                }
            }
        } finally {
            // Always runs on exit, whether the row was built, skipped, or buildRow threw.
            traceSession.finish();
        }
        return row;
    }

    @Override
    public ImmutableList findItems(String s) {
        // Like fetchInfo, this flushes the trace log, disregards its string argument and returns
        // the helper's result for queryContext.
        CoroutineUtils.traceLogWithFlush();
        return MessagingUiHelpers.getRowsSpec(queryContext);
    }

    @Override
    public RowItem fetchInfo(String s) {
        CoroutineUtils.traceLogWithFlush();
        return MessagingHelpers.registerRowSpec(queryContext);
    }
}
