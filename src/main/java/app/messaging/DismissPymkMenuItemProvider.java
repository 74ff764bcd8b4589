/*
 * Supplies one optional contact-menu entry for dismissing a suggested non-contact, and performs
 * the dismissal when that entry is selected. isDismissPymkEnabled decides once whether the plugin
 * is active. If it is, it builds the DismissPYMKNoncontactMenuItemImplementation from context,
 * user and userSession and records the outcome in dismissPymkState. getList uses that decision to
 * size and fill the returned list, tagging the entry with id 11. onLimitChanged reacts only to id
 * 11 and reads the user and session back from the stored implementation. Both public methods run
 * inside traceTracker sections that their finally blocks always close.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.contactinfomenu.dismisspymknoncontactmenuitem.DismissPYMKNoncontactMenuItemImplementation;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class DismissPymkMenuItemProvider implements ListProvider5 {
    public Context context;
    /**
     * Number of entries getList must return. A value of -1 makes getList compute it from
     * isDismissPymkEnabled (1 or 0) and store it, so later calls reuse it.
     */
    public int dismissPymkCachedCount;
    /**
     * Tri-state gate shared by all methods: null means not yet resolved, GateState.LOCK means the
     * plugin is active and dismissPymkImpl is set, and GateState.absentSentinel means inactive.
     */
    public Object dismissPymkState;
    /**
     * Assigned only when the gate resolves to LOCK; onLimitChanged dereferences it, so it must be
     * read only after isDismissPymkEnabled returned true.
     */
    public DismissPYMKNoncontactMenuItemImplementation dismissPymkImpl;
    public FbUserSession userSession;
    public MontageBucketPreview montageBucketPreview;
    public ContactInfoHost contactInfoHost;
    public InboxRow contactInfoParams;
    public User user;
    public TraceSession3 traceTracker;
    public GatekeeperStore quickExperiments;
    public Note note;
    public GatekeeperStore2 gatekeepers;

    // Resolves the plugin once: an experiment override wins, otherwise the kill switch decides.
    private boolean isDismissPymkEnabled() {
        // The resolution body runs only while the state is null. Once any branch stores LOCK or
        // absentSentinel, later calls go straight to the final comparison, so the overrides and
        // kill switch are read at most once per instance.
        if (this.dismissPymkState == null) {
            AtomicInteger counter = CounterFactory.createCounter();
            TraceSession3 dismissPymkPlugin = this.traceTracker;
            dismissPymkPlugin.enter("messaging.graph.contactinfomenu.dismisspymknoncontactmenuitem.DismissPYMKNoncontactMenuItemImplementation");
            try {
                Boolean experimentOverride;
                // A non-null experiment result decides on its own: true builds the implementation,
                // false disables the plugin, and the kill switch is never consulted.
                if (this.quickExperiments != null && (experimentOverride = this.quickExperiments.lookupEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.dismisspymknoncontactmenuitem.DismissPYMKNoncontactMenuItemImplementation")) != null) {
                    if (experimentOverride) {
                        Context context = this.context;
                        User user2 = this.user;
                        FbUserSession session = this.userSession;
                        ArgChecks.checkAll(1, context, user2, session);
                        DismissPYMKNoncontactMenuItemImplementation dismissPymkImpl3 = new DismissPYMKNoncontactMenuItemImplementation();
                        dismissPymkImpl3.context = context;
                        dismissPymkImpl3.user = user2;
                        dismissPymkImpl3.session = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The implementation is fully populated before it is stored and before the
                        // state flips to LOCK, so code that sees LOCK also finds a complete object
                        // in dismissPymkImpl.
                        this.dismissPymkImpl = dismissPymkImpl3;
                        this.dismissPymkState = GateState.LOCK;
                    } else {
                        this.dismissPymkState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitchOverride;
                    boolean killSwitchEnabled;
                    // Without an experiment result, a gatekeeper override of the shared
                    // contact-info-menu kill switch is used if present. Only when that is absent
                    // too does ContactInfoMenuKillSwitch.isEnabled decide, given the trace session
                    // and counter.
                    if (this.gatekeepers != null && (killSwitchOverride = this.gatekeepers.getBooleanOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                        killSwitchEnabled = killSwitchOverride;
                    } else {
                        killSwitchEnabled = ContactInfoMenuKillSwitch.isEnabled(dismissPymkPlugin, counter);
                    }
                    if (killSwitchEnabled) {
                        Context context2 = this.context;
                        User user3 = this.user;
                        FbUserSession session2 = this.userSession;
                        ArgChecks.checkAll(1, context2, user3, session2);
                        DismissPYMKNoncontactMenuItemImplementation dismissPymkImpl4 = new DismissPYMKNoncontactMenuItemImplementation();
                        dismissPymkImpl4.context = context2;
                        dismissPymkImpl4.user = user3;
                        dismissPymkImpl4.session = session2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.dismissPymkImpl = dismissPymkImpl4;
                        this.dismissPymkState = GateState.LOCK;
                    } else {
                        this.dismissPymkState = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // A failure during resolution marks the plugin disabled before rethrowing. The
                // state is then no longer null, so later calls return false instead of retrying.
                this.dismissPymkState = GateState.absentSentinel;
                throw e;
            } finally {
                // Runs on every path, including the rethrow, so the section opened by enter is
                // always closed.
                TraceSections.traceSectionEnd();
                TraceSection.end(2);
            }
        }
        if (this.dismissPymkState != GateState.absentSentinel) {
            return true;
        }
        return false;
    }

    @Override
    public ArrayList getList() {
        AtomicInteger itemCount = CounterFactory.createCounter();
        TraceSession3 traceSession = this.traceTracker;
        traceSession.beginTrace("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "getContactMenuItem");
        try {
            // Sizes the list: an enabled plugin gives 1 and a disabled one gives 0. The value is
            // stored so the padding loop and later calls agree.
            if (this.dismissPymkCachedCount == -1) {
                int i;
                if (isDismissPymkEnabled()) {
                    i = 1;
                } else {
                    i = 0;
                }
                this.dismissPymkCachedCount = i;
            }
            int minFinished2 = this.dismissPymkCachedCount;
            ArrayList finished = CollectionFactory.newArrayList(minFinished2);
            // This call finds the state already resolved, so its answer matches the count just
            // stored.
            if (isDismissPymkEnabled()) {
                itemCount.getAndIncrement();
                traceSession.continueTrace("messaging.graph.contactinfomenu.dismisspymknoncontactmenuitem.DismissPYMKNoncontactMenuItemImplementation", "getContactMenuItem");
                try {
                    Context dismissWithTitle = this.context;
                    Preconditions2.checkArgument(dismissWithTitle, 0);
                    HashSet dismissWithConfirmation = CollectionFactory.newHashSet();
                    int dismissPymkTitle = 2132021444;
                    String actionId = dismissWithTitle.getString(dismissPymkTitle);
                    int dismissPymkIcon = 2132021430;
                    String iconId = dismissWithTitle.getString(dismissPymkIcon);
                    MenuIcon icon = MenuIcon.FRIEND_GENERIC_MINUS;
                    HashSet dismissPymkIconResource = SetHelpers.withEntry("icon", dismissWithConfirmation, dismissWithConfirmation);
                    // Id 11 is the value onLimitChanged compares against, so the two must change
                    // together.
                    int resourceId = 11;
                    ContactMenuItem contactMenuItem = new ContactMenuItem(icon, iconId, actionId, dismissPymkIconResource, resourceId, false);
                    finished.add(contactMenuItem);
                } catch (Exception e2) {
                    throw e2;
                } finally {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                }
            }
            // Pads the list with nulls up to the cached item count.
            while (true) {
                int size = finished.size();
                // Re-resolves -1 so the loop never compares the size against the unresolved
                // marker.
                if (this.dismissPymkCachedCount == -1) {
                    this.dismissPymkCachedCount = isDismissPymkEnabled() ? 1 : 0;
                }
                // Example: enabled with a count of 1 gives size 1 and returns at once, and
                // disabled with a count of 0 returns the empty list. Nulls are appended only when
                // the stored count exceeds the entries actually added.
                if (size >= this.dismissPymkCachedCount) {
                    return finished;
                }
                finished.add(null);
            }
        } finally {
            // Ends the interface-level trace begun at the top on every exit, including exceptions
            // from the plugin.
            traceSession.end();
        }
    }

    @Override
    public void onLimitChanged(int y) {
        AtomicInteger markTrace = CounterFactory.createCounter();
        TraceSession3 traceSession = this.traceTracker;
        traceSession.beginTrace("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "onContactMenuItemSelected");
        try {
            int dismissPymkContactId = 11;
            // Only id 11, the one getList assigns, is handled. Any other id returns immediately,
            // and the finally block still ends the trace.
            if (y == dismissPymkContactId) {
                // When the plugin is disabled dismissPymkImpl is unset, so nothing is done.
                if (isDismissPymkEnabled()) {
                    markTrace.getAndIncrement();
                    traceSession.continueTrace("messaging.graph.contactinfomenu.dismisspymknoncontactmenuitem.DismissPYMKNoncontactMenuItemImplementation", "onContactMenuItemSelected");
                    try {
                        DismissPYMKNoncontactMenuItemImplementation impl = this.dismissPymkImpl;
                        FbUserSession session = impl.session;
                        // The analytics handler is looked up through the session stored in the
                        // implementation, not through this provider's userSession field.
                        DismissPYMKAnalyticsHandler analyticsHandler = (DismissPYMKAnalyticsHandler) ServiceLocator.getInstance(session, 83276);
                        int injectionId = 115899;
                        AppInjector.ensureLoaded(injectionId);
                        String dismissPymkTitle = impl.user.id;
                        Preconditions2.checkStringNotNull(dismissPymkTitle);
                        // The user id must be numeric. It is parsed with Long.parseLong here and
                        // again for markDismissed, so a non-numeric id throws
                        // NumberFormatException and aborts the dismissal.
                        BadgeUpdater.updateBadge(session, StringTable4.getString(174), null, Long.parseLong(dismissPymkTitle));
                        // The dismissal task takes a list, which here holds just this one user id.
                        ImmutableList<String> dismissPymkContactId2 = ImmutableList.of(dismissPymkTitle);
                        MailboxApiHandle item = analyticsHandler.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl dismissPymkFuture = new MailboxFutureImpl(item);
                        // The marker returned by PerfTracker.begin is stored on the future and
                        // passed to the task. The same marker is ended below with the execute
                        // result.
                        int perfStart = PerfTracker.begin("dismissPYMKResults", StringTable11.getString(34));
                        dismissPymkFuture.requestId = perfStart;
                        boolean dismissPymkSuccess = item.dispatch(new DismissPymkTask(perfStart, 13, analyticsHandler, dismissPymkFuture, dismissPymkContactId2));
                        // When the mailbox handle does not accept the task, the future is
                        // cancelled without interrupting and the perf marker is closed as
                        // unsuccessful.
                        if (!dismissPymkSuccess) {
                            dismissPymkFuture.cancel(false);
                        }
                        PerfTracker.end(perfStart, dismissPymkSuccess);
                        // Runs whether or not execute accepted the task.
                        analyticsHandler.markDismissed(Long.parseLong(dismissPymkTitle));
                    } catch (Exception e2) {
                        throw e2;
                    } finally {
                        TraceSections.traceCallEnd();
                        TraceSection.end(2);
                    }
                }
            } else {
                return;
            }
        } finally {
            traceSession.end();
        }
    }
}
