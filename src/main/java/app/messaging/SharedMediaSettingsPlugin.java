/*
 * Decides, once per instance, whether a shared-media row belongs in a thread's settings, and hands
 * that row out on request. computeAvailability checks an override store first, then a flag, then a
 * gate plus an eligibility test, and on success builds contentRow before storing the outcome in
 * availability. getKeys turns that outcome into zero or one "shared_media" key, findItem builds
 * the row for a matching action, and findItems and fetchInfo hand queryContext to helper calls.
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

public final class SharedMediaSettingsPlugin implements ThreadDataSource {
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
     * Null until the first decision, then LoadState2.LOCK for available or
     * LoadState2.absentSentinel for not; callers compare only against absentSentinel by identity.
     */
    public Object availability;
    /**
     * Key count reused by getKeys; -1 means not yet counted, and any other value is taken as the
     * count.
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
                // The override is looked up by the row name from the trace session; a missing
                // store or a null answer falls through to the flag path.
                Boolean overrideEnabled = gatekeeperStore != null ? gatekeeperStore.getOverride(sharedContentRowName) : null;
                if (overrideEnabled != null) {
                    // An explicit override decides on its own
                    if (overrideEnabled) {
                        // The row is built before availability is stored, so a true result always
                        // comes with contentRow set in that same evaluation.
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
                    // Both the gate result and eligibility must hold; for example, a null flag,
                    // SharedContentGate true and isEligible false give absentSentinel and no row.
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
                // A failure is stored as unavailable before rethrowing, so later calls return
                // false instead of running the checks again.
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
            // With keyCount -1 and the row available, count becomes 1, giving a one-slot array
            // that receives "shared_media" below.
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
            // The action test runs first, so a non-matching string never triggers the availability
            // checks; null comes back then or when the row is unavailable.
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
            // Finished on every exit, including when no row is built or buildRow throws.
            traceSession.finish();
        }
        return row;
    }

    @Override
    public ImmutableList findItems(String s) {
        // Both this lookup and fetchInfo flush the trace log, ignore their string argument and
        // return the helper's result for queryContext.
        CoroutineUtils.traceLogWithFlush();
        return MessagingUiHelpers.getRowsSpec(queryContext);
    }

    @Override
    public RowItem fetchInfo(String s) {
        CoroutineUtils.traceLogWithFlush();
        return MessagingHelpers.registerRowSpec(queryContext);
    }
}
