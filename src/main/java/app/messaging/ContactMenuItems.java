/*
 * Builds the contact info menu from up to four optional items (view profile, share, hide and
 * friend update) and sends a selected item id to the matching item. Each item has a private
 * resolver that runs once. It checks a plugin gate, falls back to a kill switch or experiment plus
 * an eligibility check, builds the item if allowed, and caches the outcome in a state field.
 * getList counts the enabled items once into itemCount, adds their menu entries in a fixed order
 * and pads with nulls up to that count. onLimitChanged maps ids 1, 7, 8 and 9 to the items, and
 * every public call is wrapped in a trace session span.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class ContactMenuItems implements ListProvider5 {
    /**
     * Resolver state for each item: null means not yet resolved, LoadState2.LOCK means the item
     * was built and is offered, and LoadState2.absentSentinel means it is left out. The three
     * state fields below use the same encoding.
     */
    public Object hideState;
    public Object friendUpdateState;
    public Object shareState;
    public Object viewProfileState;
    /**
     * Inputs read by the resolvers and passed to the item factories. They must be set before the
     * first getList or onLimitChanged call, because each resolver runs once and caches its result.
     */
    public Context context;
    public Note note;
    public PresenceStatus2 callerContext;
    public MontageBucketPreview montagePreview;
    public String userId;
    public FragmentManager viewerContext;
    public InboxRow inboxRow;
    /**
     * Item instances, non-null only after their resolver has stored LOCK; onLimitChanged calls
     * into an item only after that resolver returns true.
     */
    public FriendUpdateContactMenuItemImplementation friendUpdateItem;
    public HideContactMenuItemImplementation hideItem;
    public ViewProfileContactMenuItemImplementation viewProfileItem;
    public ShareContactMenuItemImplementation shareItem;
    /**
     * Dereferenced without a null check by every method, so it has to be set.
     */
    public TraceSession3 traceSession;
    public GatekeeperStore gatekeeperStore;
    public GatekeeperStore2 gatekeeperStore2;
    public User user;
    public FbUserSession session;
    /**
     * -1 means the count is not computed yet, and getList will compute and store it. Any other
     * value, including the int default 0, is used as it stands.
     */
    public int itemCount;
    public int lokiTracer;

    /**
     * Resolves the friend update item once. An answer from the plugin gate decides outright. With
     * no answer the item always ends absent, and the only extra work is refreshing the cached kill
     * switch value when the second store gives no answer and the cached version differs from
     * LoadState2.version or nothing is cached.
     */
    private boolean isFriendUpdateEnabled() {
        if (this.friendUpdateState == null) {
            AtomicInteger counter = CoroutineUtils.incrementCallCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginPlugin("messaging.graph.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean enabled;
                // The first gate store decides only when it exists and returns non-null; a null
                // answer leads to the fallback path, not to a disabled result.
                if (gatekeeperStore != null && (enabled = gatekeeperStore.isPluginEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation")) != null) {
                    if (enabled) {
                        Context context = this.context;
                        User user = this.user;
                        FbUserSession fbUserSession = this.session;
                        TypographyStyle.checkNotNull(1, context, user, fbUserSession);
                        FriendUpdateContactMenuItemImplementation friendUpdateContactMenuItemImplementation = new FriendUpdateContactMenuItemImplementation();
                        friendUpdateContactMenuItemImplementation.context = context;
                        friendUpdateContactMenuItemImplementation.user = user;
                        friendUpdateContactMenuItemImplementation.session = fbUserSession;
                        // Store fence so the fields are visible before the item is published
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The item is published only after the fence, then marked LOCK so later
                        // calls skip resolution.
                        this.friendUpdateItem = friendUpdateContactMenuItemImplementation;
                        this.friendUpdateState = LoadState2.LOCK;
                    }
                    else {
                        this.friendUpdateState = LoadState2.absentSentinel;
                    }
                }
                else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore2;
                    if (gatekeeperStore2 == null || gatekeeperStore2.isGateEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch") == null) {
                        int amount = LoadState2.version;
                        if (ContactInfoMenuKillSwitch.cachedVersion != amount || ContactInfoMenuKillSwitch.cachedEnabled == null) {
                            ContactInfoMenuKillSwitch.refreshEnabled(traceSession3, counter, amount);
                        }
                    }
                    this.friendUpdateState = LoadState2.absentSentinel;
                }
            }
            catch (Exception e) {
                // A failure marks the item absent before rethrowing, so later calls return false
                // instead of retrying the build.
                this.friendUpdateState = LoadState2.absentSentinel;
                throw e;
            }
            finally {
                // Closes the plugin trace section opened by beginPlugin on every exit path,
                // including the rethrow.
                MessagingUtils2.beginSystraceSection();
                Logger4.finishSection(2);
            }
        }
        // True only for LOCK, since resolution above always leaves either LOCK or absentSentinel.
        return this.friendUpdateState != LoadState2.absentSentinel;
    }

    /**
     * Resolves the hide item once. A plugin gate answer decides directly. Otherwise the kill
     * switch must be on and userId must match neither of two string table entries; the switch
     * comes from the second gate store, or from ContactInfoMenuKillSwitch when that store is
     * missing or has no answer.
     */
    private boolean isHideEnabled() {
        if (this.hideState == null) {
            AtomicInteger amount = CoroutineUtils.incrementCallCounter();
            TraceSession3 traceSession = this.traceSession;
            traceSession.beginPlugin("messaging.graph.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean enabled;
                if (gatekeeperStore != null && (enabled = gatekeeperStore.isPluginEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation")) != null) {
                    if (enabled) {
                        final Context context = this.context;
                        final User user = this.user;
                        String userId = this.userId;
                        FragmentManager viewerContext = this.viewerContext;
                        int lokiTracer = this.lokiTracer;
                        PresenceStatus2 callerContext = this.callerContext;
                        final FbUserSession session = this.session;
                        Note note = this.note;
                        MontageBucketPreview montagePreview = this.montagePreview;
                        // All stored inputs, including inboxRow, note and montagePreview, go to
                        // the factory; the fallback path below makes the same call.
                        this.hideItem = HideContactMenuItemFactory.createHideContactMenuItem(context, viewerContext, callerContext, session, this.inboxRow, montagePreview, note, user, userId, lokiTracer);
                        this.hideState = LoadState2.LOCK;
                    }
                    else {
                        this.hideState = LoadState2.absentSentinel;
                    }
                }
                else {
                    GatekeeperStore2 gkCfgMonitor = this.gatekeeperStore2;
                    Boolean killSwitch;
                    boolean customBoolean;
                    if (gkCfgMonitor != null && (killSwitch = gkCfgMonitor.isGateEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                        customBoolean = killSwitch;
                    }
                    else {
                        customBoolean = ContactInfoMenuKillSwitch.isEnabled(traceSession, amount);
                    }
                    if (customBoolean) {
                        String userId = this.userId;
                        final FbUserSession session = this.session;
                        // userId must be non-null here because equals is called on it next.
                        ArgChecks.checkNotNull(userId, 0);
                        // A match with either entry leaves the item absent even with the kill
                        // switch on.
                        if (!userId.equals(StringTable5.lookupString(124)) && !userId.equals(StringTable5.lookupString(125))) {
                            final Context context = this.context;
                            final User user = this.user;
                            FragmentManager viewerContext = this.viewerContext;
                            int lokiTracer = this.lokiTracer;
                            PresenceStatus2 callerContext = this.callerContext;
                            Note note = this.note;
                            MontageBucketPreview montagePreview = this.montagePreview;
                            this.hideItem = HideContactMenuItemFactory.createHideContactMenuItem(context, viewerContext, callerContext, session, this.inboxRow, montagePreview, note, user, userId, lokiTracer);
                            this.hideState = LoadState2.LOCK;
                        }
                        else {
                            this.hideState = LoadState2.absentSentinel;
                        }
                    }
                    else {
                        this.hideState = LoadState2.absentSentinel;
                    }
                }
            }
            catch (Exception e) {
                // Same failure rule as the other resolvers: mark absent, then rethrow.
                this.hideState = LoadState2.absentSentinel;
                throw e;
            }
            finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.finishSection(2);
            }
        }
        return this.hideState != LoadState2.absentSentinel;
    }

    /**
     * Resolves the view profile item once; on the fallback path it needs both the kill switch and
     * ViewProfileEligibility.isEligible for the session and user.
     */
    private boolean isViewProfileEnabled() {
        if (this.viewProfileState == null) {
            final AtomicInteger atomicInteger = CoroutineUtils.incrementCallCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginPlugin("messaging.graph.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean b;
                if (gatekeeperStore != null && (b = gatekeeperStore.isPluginEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation")) != null) {
                    if (b) {
                        Context context = this.context;
                        final User user = this.user;
                        // On the plugin gate path the item is built without the eligibility check
                        // used on the fallback path.
                        this.viewProfileItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(context, this.viewerContext, this.session, user);
                        this.viewProfileState = LoadState2.LOCK;
                    }
                    else {
                        this.viewProfileState = LoadState2.absentSentinel;
                    }
                }
                else {
                    final GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore2;
                    Boolean b2;
                    if (gatekeeperStore2 == null || (b2 = gatekeeperStore2.isGateEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) == null) {
                        // Falls back to ContactInfoMenuKillSwitch when the second store is missing
                        // or has no answer for the kill switch gate.
                        b2 = ContactInfoMenuKillSwitch.isEnabled(traceSession3, atomicInteger);
                    }
                    if (b2) {
                        final FbUserSession session = this.session;
                        final User user = this.user;
                        if (ViewProfileEligibility.isEligible(session, user)) {
                            this.viewProfileItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(this.context, this.viewerContext, session, user);
                            this.viewProfileState = LoadState2.LOCK;
                        }
                        else {
                            this.viewProfileState = LoadState2.absentSentinel;
                        }
                    }
                    else {
                        this.viewProfileState = LoadState2.absentSentinel;
                    }
                }
            }
            catch (Exception ex) {
                this.viewProfileState = LoadState2.absentSentinel;
                throw ex;
            }
            finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.finishSection(2);
            }
        }
        return this.viewProfileState != LoadState2.absentSentinel;
    }

    /**
     * Resolves the share item once and returns early when it is already resolved. On the fallback
     * path its gate name comes from StringTable4 instead of the kill switch, and an experiment
     * value fills in when that gate has no answer.
     */
    private boolean isShareEnabled() {
        if (this.shareState != null) {
            return this.shareState != LoadState2.absentSentinel;
        }
        final AtomicInteger atomicInteger = CoroutineUtils.incrementCallCounter();
        final TraceSession3 traceSession3 = this.traceSession;
        // Looked up before tracing starts but used only on the fallback path.
        final String lookupString = StringTable4.getString(54);
        traceSession3.beginPlugin("messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation");
        try {
            GatekeeperStore gatekeeperStore = this.gatekeeperStore;
            Boolean b;
            if (gatekeeperStore != null && (b = gatekeeperStore.isPluginEnabled("com.facebook.messaging.graph.plugins.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation")) != null) {
                if (b) {
                    final Context context = this.context;
                    final User user = this.user;
                    final FbUserSession session = this.session;
                    // Built directly from context, session and user rather than through a factory.
                    this.shareItem = new ShareContactMenuItemImplementation(context, session, user);
                    this.shareState = LoadState2.LOCK;
                }
                else {
                    this.shareState = LoadState2.absentSentinel;
                }
            }
            else {
                GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore2;
                Boolean b2;
                if (gatekeeperStore2 == null || (b2 = gatekeeperStore2.isGateEnabled(lookupString)) == null) {
                    final int version = LoadState2.version;
                    // A cached experiment value for the current LoadState2.version is used when
                    // present; otherwise ShareExperimentResolver computes one.
                    if ((b2 = ShareExperimentResolver.getCachedValue(version)) == null) {
                        b2 = ShareExperimentResolver.resolve(traceSession3, atomicInteger, version);
                    }
                }
                if (b2) {
                    final User user = this.user;
                    final FbUserSession session = this.session;
                    // Eligibility is checked only after the gate or experiment has said yes.
                    if (ShareEligibility.isEligible(session, user)) {
                        this.shareItem = new ShareContactMenuItemImplementation(this.context, session, user);
                        this.shareState = LoadState2.LOCK;
                    }
                    else {
                        this.shareState = LoadState2.absentSentinel;
                    }
                }
                else {
                    this.shareState = LoadState2.absentSentinel;
                }
            }
        }
        catch (Exception ex) {
            this.shareState = LoadState2.absentSentinel;
            throw ex;
        }
        finally {
            MessagingUtils2.beginSystraceSection();
            Logger4.finishSection(2);
        }
        return this.shareState != LoadState2.absentSentinel;
    }

    @Override
    public ArrayList getList() {
        final AtomicInteger counter = CoroutineUtils.incrementCallCounter();
        final TraceSession3 trace = this.traceSession;
        trace.beginSpecMethod("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "getContactMenuItem");
        try {
            // On the first call the count comes from the four resolvers, which also build the
            // items, and it is stored so later calls skip that work.
            int count = this.itemCount;
            if (count == -1) {
                count = isViewProfileEnabled() ? 1 : 0;
                if (isShareEnabled()) {
                    count++;
                }
                if (isHideEnabled()) {
                    count++;
                }
                if (isFriendUpdateEnabled()) {
                    count++;
                }
                this.itemCount = count;
            }
            // Capacity is the count, and entries are then added in the same order the count was
            // built.
            final ArrayList list = CollectionFactory.newArrayList(count);
            if (isViewProfileEnabled()) {
                // View profile goes through CommonHelpers.beginPluginCall, which receives the
                // counter, while the other items bump the counter and open their plugin method
                // span themselves.
                ProviderFactory.beginTrace(trace, "getContactMenuItem", counter);
                try {
                    // Each entry comes from a static builder using context (and user for view
                    // profile), not from the stored item instances.
                    list.add(ViewProfileEligibility.createMenuItem(this.context, this.user));
                }
                finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.finishSection(2);
                }
            }
            if (isShareEnabled()) {
                counter.getAndIncrement();
                trace.beginPluginMethod("messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation", "getContactMenuItem");
                try {
                    list.add(ShareEligibility.createMenuItem(this.context));
                }
                finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.finishSection(2);
                }
            }
            if (isHideEnabled()) {
                counter.getAndIncrement();
                trace.beginPluginMethod("messaging.graph.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation", "getContactMenuItem");
                try {
                    list.add(HideContactMenuItemImplementation.buildMenuItem(this.context));
                }
                finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.finishSection(2);
                }
            }
            if (isFriendUpdateEnabled()) {
                counter.getAndIncrement();
                trace.beginPluginMethod("messaging.graph.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation", "getContactMenuItem");
                try {
                    list.add(FriendUpdateContactMenuItemImplementation.buildMenuItem(this.context));
                }
                finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.finishSection(2);
                }
            }
            // Pad with nulls up to the expected item count
            while (true) {
                // If itemCount is larger than the number of entries added, nulls fill the gap:
                // itemCount 3 with two entries appends one null. A list already that long or
                // longer is returned unchanged.
                int size = list.size();
                int expected = this.itemCount;
                // The count is recomputed only if itemCount is still -1, under the same rule as
                // above.
                if (expected == -1) {
                    expected = isViewProfileEnabled() ? 1 : 0;
                    if (isShareEnabled()) {
                        expected++;
                    }
                    if (isHideEnabled()) {
                        expected++;
                    }
                    if (isFriendUpdateEnabled()) {
                        expected++;
                    }
                    this.itemCount = expected;
                }
                if (size >= expected) {
                    return list;
                }
                list.add(null);
            }
        }
        finally {
            // Ends the spec span whether the list is returned or an exception escapes.
            trace.end();
        }
    }

    @Override
    public void onLimitChanged(final int itemId) {
        final AtomicInteger counter = CoroutineUtils.incrementCallCounter();
        final TraceSession3 trace = this.traceSession;
        trace.beginSpecMethod("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "onContactMenuItemSelected");
        try {
            if (itemId == 1) {
                if (isViewProfileEnabled()) {
                    ProviderFactory.beginTrace(trace, "onContactMenuItemSelected", counter);
                    try {
                        // On a throw, the plugin section is closed with endSystraceSection before
                        // rethrowing. On success, the async section ends only when
                        // Systrace.A0F(4L) returns true, and finishSection runs either way.
                        this.viewProfileItem.onMenuItemSelected();
                    } catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.finishSection(2);
                        throw e;
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    Logger4.finishSection(2);
                }
            }
            else if (itemId != 7) {
                if (itemId == 8) {
                    if (isHideEnabled()) {
                        counter.getAndIncrement();
                        trace.beginPluginMethod("messaging.graph.contactinfomenu.hidecontactmenuitem.HideContactMenuItemImplementation", "onContactMenuItemSelected");
                        try {
                            this.hideItem.onMenuItemSelected();
                        } catch (Throwable e) {
                            MessagingUtils2.endSystraceSection();
                            Logger4.finishSection(2);
                            throw e;
                        }
                        if (Systrace.A0F(4L)) {
                            TraceMarkers.endAsyncSection(4L, 820237276);
                        }
                        Logger4.finishSection(2);
                    }
                }
                else if (itemId == 9 && isFriendUpdateEnabled()) {
                    counter.getAndIncrement();
                    trace.beginPluginMethod("messaging.graph.contactinfomenu.friendupdatecontactmenuitem.FriendUpdateContactMenuItemImplementation", "onContactMenuItemSelected");
                    try {
                        // Selecting friend update calls viewOnFacebook rather than
                        // onMenuItemSelected.
                        this.friendUpdateItem.viewOnFacebook();
                    } catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.finishSection(2);
                        throw e;
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    Logger4.finishSection(2);
                }
            }
            else if (isShareEnabled()) {
                counter.getAndIncrement();
                trace.beginPluginMethod("messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    this.shareItem.onMenuItemSelected();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    Logger4.finishSection(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    TraceMarkers.endAsyncSection(4L, 820237276);
                }
                Logger4.finishSection(2);
            }
        }
        finally {
            trace.end();
        }
    }
}
