/*
 * Decides, once per instance, whether a shared-media row appears in a thread's settings, and
 * returns that row when asked. computeAvailability consults an override store, then a flag, then a
 * gate together with an eligibility test, builds contentRow on success and keeps the outcome in
 * availability. getKeys exposes the outcome as zero or one "shared_media" key, findItem builds the
 * row for a matching action, and findItems and fetchInfo pass queryContext on to helper calls.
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

public final class SharedMediaSettingsRowPlugin implements ThreadDataSource {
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
     * Null until decided, then LoadState2.LOCK when available or LoadState2.absentSentinel when
     * not; only identity with absentSentinel is tested.
     */
    public Object availability;
    /**
     * Count reused by getKeys; -1 marks it as not yet computed, any other value is used directly.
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
                // The override key is the row name taken from the trace session; with no store or
                // a null answer the flag path decides instead.
                Boolean overrideEnabled = gatekeeperStore != null ? gatekeeperStore.getOverride(sharedContentRowName) : null;
                if (overrideEnabled != null) {
                    // An explicit override decides on its own
                    if (overrideEnabled) {
                        // contentRow is assigned before availability, so any true result is backed
                        // by a row built in the same evaluation.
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
                    // The gate result and eligibility must both be true; a null flag with
                    // SharedContentGate true but isEligible false yields absentSentinel and no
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
                // Recording unavailable before rethrowing makes every later call return false
                // rather than repeat the checks.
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
            // Example: keyCount -1 and an available row give count 1, so the array has one slot
            // that receives "shared_media".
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
            // Checking the action first keeps unrelated strings from running the availability
            // checks; the method returns null for those and when the row is unavailable.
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
            // Runs on every exit, whether a row was built, skipped, or buildRow threw.
            traceSession.finish();
        }
        return row;
    }

    @Override
    public ImmutableList findItems(String s) {
        // This lookup and fetchInfo both flush the trace log, ignore the string passed in and
        // return what the helper yields for queryContext.
        CoroutineUtils.traceLogWithFlush();
        return MessagingUiHelpers.getRowsSpec(queryContext);
    }

    @Override
    public RowItem fetchInfo(String s) {
        CoroutineUtils.traceLogWithFlush();
        return MessagingHelpers.registerRowSpec(queryContext);
    }
}
