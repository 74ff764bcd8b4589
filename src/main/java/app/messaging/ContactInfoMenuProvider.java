/*
 * Builds and runs a contact info menu with up to seven optional items: view profile, share,
 * message, audio call, video chat, block and report. Each item has a private gate method that
 * decides once, on its first call, whether the item is on. When it is on, the gate also builds the
 * item's implementation object, and it stores the decision in that item's state field.
 * getMenuItemCount adds up the gates into a cached total, and getList turns the enabled items into
 * ContactMenuItem entries in a fixed order. onLimitChanged takes an item id and runs that item's
 * action. The public fields must be filled in before any of these run, because a gate reads them
 * only on the call that makes its decision.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.graph.plugins.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.videochatcontactmenuitem.VideoChatContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

/**
 * Implements ListProvider5 through getList and onLimitChanged. Either may run first, because every
 * gate decides itself lazily and both methods call the gates directly.
 */
public final class ContactInfoMenuProvider implements ListProvider5 {

    /**
     * Every implementation is built with this context, and getList loads each entry's title and
     * subtitle strings from it. The video chat, block and report entries pass it through
     * Preconditions2.checkNotNull before calling getString.
     */
    public Context context;
    /**
     * Passed unchanged to the message and audio call item factories; nothing in this class reads
     * it.
     */
    public RowResult eventSource;
    public MontageBucketPreview montageBucketPreview;
    public Note note;
    /**
     * Read by two gates, MessageContactMenuItemImplementation.shouldShow and shouldShowAudioCall.
     * It is also handed to both factories, so changing it after those gates have decided has no
     * effect on their cached result.
     */
    public boolean isAvailable;
    /**
     * Given to the message and audio call factories. The audio call gate copies it into a local
     * named title before the call.
     */
    public String contactId;
    /**
     * The contact whose menu this is. Every implementation keeps it, and the video chat and report
     * actions later parse its id with Long.parseLong, so the id must be numeric.
     */
    public User user;
    /**
     * Handed to every implementation. The video chat action also casts it to FbUserSessionImpl to
     * read the signed-in user's id.
     */
    public FbUserSession userSession;
    /**
     * Passed to the view profile factory and to the block and report implementations. The block
     * and report actions read it back from those implementations to start their flows.
     */
    public FragmentManager navigator;
    /**
     * The gates open one section each time they decide, and getList and onLimitChanged open one
     * interface section per call. Every begin is matched by an end in a finally block.
     */
    public TraceLogger3 tracer;
    /**
     * Optional. When present, a non-null per-item plugin flag alone decides that item and skips
     * the kill switch and the per-user checks. When null, every gate goes straight to the kill
     * switch path.
     */
    public PluginRegistry experimentStore;
    /**
     * Optional. A non-null override it returns for the kill switch key takes precedence over the
     * computed kill switch value. If it is null, or it returns null, the computed value is used.
     */
    public GatekeeperStore2 gatekeepers;

    /**
     * All seven state fields follow one rule. Null means undecided, GateState.LOCK means on with
     * the matching implementation field set, and GateState.absentSentinel means off. A gate
     * decides only while its state is null, and nothing in this class resets a state to null.
     */
    public Object videoChatState;
    public Object viewProfileState;
    public Object blockState;
    public Object shareState;
    public Object messageState;
    public Object audioCallState;
    public Object reportState;

    /**
     * Each implementation field is assigned just before its state becomes LOCK and stays null
     * while the item is off. The actions in onLimitChanged dereference them only after their gate
     * has returned true.
     */
    public VideoChatContactMenuItemImplementation videoChatMenuItem;
    public ViewProfileContactMenuItemImplementation viewProfileMenuItem;
    public BlockContactMenuItemImplementation blockMenuItem;
    public ShareContactMenuItemImplementation shareMenuItem;
    public MessageContactMenuItemImplementation messageMenuItem;
    public AudioCallContactMenuItemImplementation audioCallMenuItem;
    public ReportContactMenuItemImplementation reportMenuItem;

    /**
     * getMenuItemCount treats -1 as not yet computed. Any other value, including the int default
     * of 0, is returned as it is without running a gate, so the owner sets -1 before the first
     * count is needed.
     */
    public int menuItemCount;

    /**
     * Decides once whether the video chat item is on and caches the answer in videoChatState. The
     * checks run in this order: the plugin flag, then the gatekeepers override, then
     * ContactInfoMenuKillSwitch.isEnabled, then the user's isVideoChatUnavailable. Only the kill
     * switch path looks at the user; a true plugin flag builds the item directly.
     */
    private boolean isVideoChatEnabled() {
        // beginSection: "messaging.graph.contactinfomenu.videochatcontactmenuitem.VideoChatContactMenuItemImplementation"
        if (videoChatState == null) {
            // A fresh counter for this one decision. It is handed to
            // ContactInfoMenuKillSwitch.isEnabled when the kill switch has to be computed.
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            // The section opened here is closed in the finally block. That covers a decision that
            // ends normally and one that throws.
            traceFlag.beginSection("messaging.graph.contactinfomenu.videochatcontactmenuitem.VideoChatContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                // With no registry, the outer else branch runs the same kill switch path that a
                // null flag leads to.
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.contactinfomenu.videochatcontactmenuitem.VideoChatContactMenuItemImplementation");
                    // A non-null flag settles the item by itself. True builds the implementation
                    // without asking the kill switch or the user, and false turns the item off.
                    if (experimentOverride != null) {
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            FbUserSession fbUserSession = userSession;
                            // Context, user and session are checked together before they are
                            // copied into the new implementation's fields.
                            RuntimeHelpers.checkNonNullArgs(context, user, fbUserSession);
                            VideoChatContactMenuItemImplementation implementation = new VideoChatContactMenuItemImplementation();
                            implementation.context = context;
                            implementation.user = user;
                            implementation.session = fbUserSession;
                            // The call logger is stored as a handle looked up by a fixed service
                            // id. The video chat action resolves it through LazyServices only when
                            // the item is tapped.
                            implementation.callLogger = ServiceLocator4.getService(147707);
                            // The volatile write comes after the implementation's fields are set
                            // and before the instance is published to videoChatMenuItem. By the
                            // Java memory model, the earlier field stores cannot be reordered
                            // after it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            videoChatMenuItem = implementation;
                            // The item is stored before the state becomes LOCK, so a LOCK state is
                            // always paired with a non-null videoChatMenuItem.
                            videoChatState = GateState.LOCK;
                        } else {
                            videoChatState = GateState.absentSentinel;
                        }
                    } else {
                        // No flag for this item, so the decision falls back to the kill switch
                        // shared by all contact info menu items.
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                        }
                        boolean enabled;
                        // An explicit gatekeepers override wins.
                        // ContactInfoMenuKillSwitch.isEnabled runs only when no override is given.
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                        }
                        if (enabled) {
                            User user = this.user;
                            // user is dereferenced on the next line by isVideoChatUnavailable, so
                            // it is checked first.
                            Preconditions2.checkNotNull(user, 0);
                            // A user marked video chat unavailable keeps the item off even when
                            // the kill switch allows it. For example, kill switch true and
                            // isVideoChatUnavailable true store absentSentinel.
                            if (!user.isVideoChatUnavailable()) {
                                Context context = this.context;
                                FbUserSession fbUserSession = userSession;
                                RuntimeHelpers.checkNonNullArgs(context, user, fbUserSession);
                                VideoChatContactMenuItemImplementation implementation = new VideoChatContactMenuItemImplementation();
                                implementation.context = context;
                                implementation.user = user;
                                implementation.session = fbUserSession;
                                implementation.callLogger = ServiceLocator4.getService(147707);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                videoChatMenuItem = implementation;
                                videoChatState = GateState.LOCK;
                            } else {
                                videoChatState = GateState.absentSentinel;
                            }
                        } else {
                            // The kill switch is off, so the user is never consulted.
                            videoChatState = GateState.absentSentinel;
                        }
                    }
                } else {
                    // Same kill switch, override and user checks as the flag-less branch, reached
                    // when experimentStore is null.
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        // The local counter is shared with this evaluation just as it is in the
                        // other branch.
                        enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                    }
                    if (enabled) {
                        User user = this.user;
                        Preconditions2.checkNotNull(user, 0);
                        // The user check applies here too, because there is no plugin flag to
                        // bypass it.
                        if (!user.isVideoChatUnavailable()) {
                            Context context = this.context;
                            FbUserSession fbUserSession = userSession;
                            RuntimeHelpers.checkNonNullArgs(context, user, fbUserSession);
                            VideoChatContactMenuItemImplementation implementation = new VideoChatContactMenuItemImplementation();
                            implementation.context = context;
                            implementation.user = user;
                            implementation.session = fbUserSession;
                            implementation.callLogger = ServiceLocator4.getService(147707);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            videoChatMenuItem = implementation;
                            videoChatState = GateState.LOCK;
                        } else {
                            videoChatState = GateState.absentSentinel;
                        }
                    } else {
                        videoChatState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                videoChatState = GateState.absentSentinel;
                throw exception;
            } finally {
                // Ends the section opened by beginSection on every exit path, then logs
                // completion.
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        // After the block above, the state is either LOCK or absentSentinel. A state that was
        // never decided cannot reach here, because a throw leaves the method first.
        return videoChatState != GateState.absentSentinel;
    }

    /**
     * Decides once whether the view profile item is on. The flow matches the video chat gate, but
     * ViewProfileEligibility.isEligible on the session and user takes the place of the video chat
     * availability check. ViewProfileMenuItemFactory builds the item from the context, navigator,
     * session and user.
     */
    private boolean isViewProfileEnabled() {
        // beginSection: "messaging.graph.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation"
        if (viewProfileState == null) {
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            // Opened before the try so that the finally can always end it.
            traceFlag.beginSection("messaging.graph.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation");
                    if (experimentOverride != null) {
                        // A true flag builds the item without checking eligibility.
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            // The factory's result is stored before viewProfileState becomes LOCK,
                            // keeping the pairing rule.
                            viewProfileMenuItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(context, navigator, userSession, user);
                            viewProfileState = GateState.LOCK;
                        } else {
                            viewProfileState = GateState.absentSentinel;
                        }
                    } else {
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                        }
                        boolean enabled;
                        // A gatekeepers override, when present, decides the kill switch result
                        // outright.
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                        }
                        if (enabled) {
                            FbUserSession fbUserSession = userSession;
                            User user = this.user;
                            // Eligibility depends on both the session and the user. An ineligible
                            // pair leaves the item off even when the kill switch is on.
                            if (ViewProfileEligibility.isEligible(fbUserSession, user)) {
                                Context context = this.context;
                                viewProfileMenuItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(context, navigator, fbUserSession, user);
                                viewProfileState = GateState.LOCK;
                            } else {
                                viewProfileState = GateState.absentSentinel;
                            }
                        } else {
                            viewProfileState = GateState.absentSentinel;
                        }
                    }
                } else {
                    // Path taken when no plugin registry is set. The checks match the flag-less
                    // branch.
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                    }
                    if (enabled) {
                        FbUserSession fbUserSession = userSession;
                        User user = this.user;
                        // The same eligibility check, so an item built through this path is always
                        // eligible.
                        if (ViewProfileEligibility.isEligible(fbUserSession, user)) {
                            Context context = this.context;
                            viewProfileMenuItem = ViewProfileMenuItemFactory.createViewProfileMenuItem(context, navigator, fbUserSession, user);
                            viewProfileState = GateState.LOCK;
                        } else {
                            viewProfileState = GateState.absentSentinel;
                        }
                    } else {
                        viewProfileState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                // A failure pins the state to absentSentinel, so the exception surfaces only once
                // per provider. After that, view profile simply counts as off.
                viewProfileState = GateState.absentSentinel;
                throw exception;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        // True exactly when viewProfileState is LOCK.
        return viewProfileState != GateState.absentSentinel;
    }

    /**
     * Decides once whether the block item is on. Unlike video chat and view profile there is no
     * per-user check, so the plugin flag, or otherwise the kill switch, decides alone.
     */
    private boolean isBlockEnabled() {
        // beginSection: "messaging.graph.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation"
        if (blockState == null) {
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            traceFlag.beginSection("messaging.graph.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation");
                    if (experimentOverride != null) {
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            FragmentManager fragmentManager = navigator;
                            FbUserSession fbUserSession = userSession;
                            // The implementation keeps the context, navigator, session and user.
                            // The block action reads the navigator, session and user back when the
                            // item is tapped.
                            blockMenuItem = new BlockContactMenuItemImplementation(context, fragmentManager, fbUserSession, user);
                            blockState = GateState.LOCK;
                        } else {
                            blockState = GateState.absentSentinel;
                        }
                    } else {
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                        }
                        // An enabled kill switch is enough to build the block item.
                        if (enabled) {
                            Context context = this.context;
                            User user = this.user;
                            FragmentManager fragmentManager = navigator;
                            FbUserSession fbUserSession = userSession;
                            blockMenuItem = new BlockContactMenuItemImplementation(context, fragmentManager, fbUserSession, user);
                            blockState = GateState.LOCK;
                        } else {
                            blockState = GateState.absentSentinel;
                        }
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                    }
                    // With no registry, the kill switch result alone decides here as well.
                    if (enabled) {
                        Context context = this.context;
                        User user = this.user;
                        FragmentManager fragmentManager = navigator;
                        FbUserSession fbUserSession = userSession;
                        blockMenuItem = new BlockContactMenuItemImplementation(context, fragmentManager, fbUserSession, user);
                        blockState = GateState.LOCK;
                    } else {
                        blockState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                // The same failure rule as the other gates: mark the gate off, then rethrow.
                blockState = GateState.absentSentinel;
                throw exception;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        return blockState != GateState.absentSentinel;
    }

    /**
     * Decides once whether the share item is on, with two differences from the other gates. Its
     * override key comes from StringKeys instead of the shared kill switch name. Without an
     * override it asks ShareExperimentResolver, first for a cached value and then for a fresh
     * evaluation. ShareEligibility gets the final say on the user.
     */
    private boolean isShareEnabled() {
        // beginSection: "messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation"
        if (shareState == null) {
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            // The key is looked up once per decision, before the section opens, and both kill
            // switch branches use it.
            String killSwitchKey = StringKeys.getString(54);
            traceFlag.beginSection("messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation");
                    if (experimentOverride != null) {
                        // A true flag builds the share item without calling ShareEligibility.
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            FbUserSession fbUserSession = userSession;
                            shareMenuItem = new ShareContactMenuItemImplementation(context, fbUserSession, user);
                            shareState = GateState.LOCK;
                        } else {
                            shareState = GateState.absentSentinel;
                        }
                    } else {
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            // The override is looked up under the share-specific key and not under
                            // the shared contact info menu kill switch name.
                            override = killSwitchStore.getKillSwitchOverride(killSwitchKey);
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            // The same version number keys both the cached lookup and the fresh
                            // evaluation, so a cached entry stored under another version is not
                            // used.
                            int experimentVersion = GateState.version;
                            Boolean cachedResolution = ShareExperimentResolver.getCachedOverride(experimentVersion);
                            // A cached result avoids a full evaluation. Null means nothing is
                            // cached for this version, so evaluate runs.
                            if (cachedResolution != null) {
                                enabled = cachedResolution.booleanValue();
                            } else {
                                enabled = ShareExperimentResolver.evaluate(traceFlag, killSwitchCoroutineCounter, experimentVersion);
                            }
                        }
                        if (enabled) {
                            User user = this.user;
                            FbUserSession fbUserSession = userSession;
                            // When the experiment is on, eligibility is still required. A user who
                            // fails ShareEligibility leaves the item off.
                            if (ShareEligibility.isEligible(fbUserSession, user)) {
                                Context context = this.context;
                                shareMenuItem = new ShareContactMenuItemImplementation(context, fbUserSession, user);
                                shareState = GateState.LOCK;
                            } else {
                                shareState = GateState.absentSentinel;
                            }
                        } else {
                            shareState = GateState.absentSentinel;
                        }
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride(killSwitchKey);
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        // Same version-keyed cache-then-evaluate order as the branch with a
                        // registry.
                        int experimentVersion = GateState.version;
                        Boolean cachedResolution = ShareExperimentResolver.getCachedOverride(experimentVersion);
                        if (cachedResolution != null) {
                            enabled = cachedResolution.booleanValue();
                        } else {
                            enabled = ShareExperimentResolver.evaluate(traceFlag, killSwitchCoroutineCounter, experimentVersion);
                        }
                    }
                    if (enabled) {
                        User user = this.user;
                        FbUserSession fbUserSession = userSession;
                        if (ShareEligibility.isEligible(fbUserSession, user)) {
                            Context context = this.context;
                            shareMenuItem = new ShareContactMenuItemImplementation(context, fbUserSession, user);
                            shareState = GateState.LOCK;
                        } else {
                            shareState = GateState.absentSentinel;
                        }
                    } else {
                        shareState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                // Failure marks share off and rethrows. getMenuItemCount then stays uncached,
                // while this gate will report false from now on.
                shareState = GateState.absentSentinel;
                throw exception;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        return shareState != GateState.absentSentinel;
    }

    /**
     * Decides once whether the message item is on. Besides the flag and the kill switch,
     * MessageContactMenuItemImplementation.shouldShow(isAvailable) must return true. The factory
     * receives the context, session, event source, user, contact id and availability.
     */
    private boolean isMessageEnabled() {
        // beginSection: "messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation"
        if (messageState == null) {
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            traceFlag.beginSection("messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation");
                    if (experimentOverride != null) {
                        // A true flag builds the message item even when shouldShow would reject
                        // the current isAvailable.
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            FbUserSession fbUserSession = userSession;
                            messageMenuItem = MessageItemFactory.createItem(context, fbUserSession, eventSource, user, contactId, isAvailable);
                            messageState = GateState.LOCK;
                        } else {
                            messageState = GateState.absentSentinel;
                        }
                    } else {
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                        }
                        // The && short-circuits, so shouldShow runs only when the kill switch
                        // allows the item. Either one failing stores absentSentinel.
                        if (enabled && MessageContactMenuItemImplementation.shouldShow(isAvailable)) {
                            Context context = this.context;
                            User user = this.user;
                            // Reads userSession straight from the field; the arguments are the
                            // same as in the flag branch.
                            messageMenuItem = MessageItemFactory.createItem(context, userSession, eventSource, user, contactId, isAvailable);
                            messageState = GateState.LOCK;
                        } else {
                            messageState = GateState.absentSentinel;
                        }
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                    }
                    // The same combined test for the registry-less path.
                    if (enabled && MessageContactMenuItemImplementation.shouldShow(isAvailable)) {
                        Context context = this.context;
                        User user = this.user;
                        messageMenuItem = MessageItemFactory.createItem(context, userSession, eventSource, user, contactId, isAvailable);
                        messageState = GateState.LOCK;
                    } else {
                        messageState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                // Failure marks message off and rethrows.
                messageState = GateState.absentSentinel;
                throw exception;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        return messageState != GateState.absentSentinel;
    }

    /**
     * Decides once whether the audio call item is on. On the kill switch path, shouldShowAudioCall
     * on the user and isAvailable must also hold. The factory gets the same six arguments in every
     * branch that builds the item.
     */
    private boolean isAudioCallEnabled() {
        // beginSection: "messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation"
        if (audioCallState == null) {
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            traceFlag.beginSection("messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation");
                    if (experimentOverride != null) {
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            FbUserSession fbUserSession = userSession;
                            // The fields are copied into locals before the factory call. contactId
                            // travels under the local name title.
                            boolean availability = isAvailable;
                            String title = contactId;
                            audioCallMenuItem = AudioCallItemFactory.createItem(context, fbUserSession, eventSource, user, title, availability);
                            audioCallState = GateState.LOCK;
                        } else {
                            audioCallState = GateState.absentSentinel;
                        }
                    } else {
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                        }
                        // Only after the kill switch passes is shouldShowAudioCall asked about the
                        // user and availability.
                        if (enabled) {
                            boolean availability = isAvailable;
                            User user = this.user;
                            // For example, kill switch on but shouldShowAudioCall false stores
                            // absentSentinel, and no factory call is made.
                            if (AudioCallContactMenuItemImplementation.shouldShowAudioCall(user, availability)) {
                                Context context = this.context;
                                FbUserSession fbUserSession = userSession;
                                String title = contactId;
                                audioCallMenuItem = AudioCallItemFactory.createItem(context, fbUserSession, eventSource, user, title, availability);
                                audioCallState = GateState.LOCK;
                            } else {
                                audioCallState = GateState.absentSentinel;
                            }
                        } else {
                            audioCallState = GateState.absentSentinel;
                        }
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                    }
                    // The registry-less path applies the same two-step test.
                    if (enabled) {
                        boolean availability = isAvailable;
                        User user = this.user;
                        if (AudioCallContactMenuItemImplementation.shouldShowAudioCall(user, availability)) {
                            Context context = this.context;
                            FbUserSession fbUserSession = userSession;
                            String title = contactId;
                            audioCallMenuItem = AudioCallItemFactory.createItem(context, fbUserSession, eventSource, user, title, availability);
                            audioCallState = GateState.LOCK;
                        } else {
                            audioCallState = GateState.absentSentinel;
                        }
                    } else {
                        audioCallState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                // Failure marks audio call off and rethrows.
                audioCallState = GateState.absentSentinel;
                throw exception;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        return audioCallState != GateState.absentSentinel;
    }

    /**
     * Decides once whether the report item is on. Like block, it has no per-user check. The
     * implementation is built from the context, navigator, session and user.
     */
    private boolean isReportEnabled() {
        // beginSection: "messaging.graph.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation"
        if (reportState == null) {
            AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceFlag = tracer;
            traceFlag.beginSection("messaging.graph.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation");
            try {
                PluginRegistry registry = experimentStore;
                if (registry != null) {
                    Boolean experimentOverride = registry.getPluginFlag("com.facebook.messaging.graph.plugins.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation");
                    if (experimentOverride != null) {
                        if (experimentOverride) {
                            Context context = this.context;
                            User user = this.user;
                            FragmentManager fragmentManager = navigator;
                            FbUserSession fbUserSession = userSession;
                            // Built directly when the plugin flag is true.
                            reportMenuItem = new ReportContactMenuItemImplementation(context, fragmentManager, fbUserSession, user);
                            reportState = GateState.LOCK;
                        } else {
                            reportState = GateState.absentSentinel;
                        }
                    } else {
                        GatekeeperStore2 killSwitchStore = gatekeepers;
                        Boolean override = null;
                        if (killSwitchStore != null) {
                            override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override.booleanValue();
                        } else {
                            enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                        }
                        // The kill switch alone decides when no flag is set.
                        if (enabled) {
                            Context context = this.context;
                            User user = this.user;
                            FragmentManager fragmentManager = navigator;
                            FbUserSession fbUserSession = userSession;
                            reportMenuItem = new ReportContactMenuItemImplementation(context, fragmentManager, fbUserSession, user);
                            reportState = GateState.LOCK;
                        } else {
                            reportState = GateState.absentSentinel;
                        }
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = gatekeepers;
                    Boolean override = null;
                    if (killSwitchStore != null) {
                        override = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch");
                    }
                    boolean enabled;
                    if (override != null) {
                        enabled = override.booleanValue();
                    } else {
                        enabled = ContactInfoMenuKillSwitch.isEnabled(traceFlag, killSwitchCoroutineCounter);
                    }
                    // The registry-less path also decides on the kill switch alone.
                    if (enabled) {
                        Context context = this.context;
                        User user = this.user;
                        FragmentManager fragmentManager = navigator;
                        FbUserSession fbUserSession = userSession;
                        reportMenuItem = new ReportContactMenuItemImplementation(context, fragmentManager, fbUserSession, user);
                        reportState = GateState.LOCK;
                    } else {
                        reportState = GateState.absentSentinel;
                    }
                }
            } catch (Exception exception) {
                // Failure marks report off and rethrows.
                reportState = GateState.absentSentinel;
                throw exception;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logCompletion(2);
            }
        }
        return reportState != GateState.absentSentinel;
    }

    /**
     * Counts the enabled items by running every gate once, which also builds their
     * implementations, and caches the total. For example, with view profile, message and block on
     * and the rest off, the count goes 1, 2, 3, and 3 is stored, so later calls skip the gates.
     */
    private int getMenuItemCount() {
        int cachedCount = menuItemCount;
        // -1 means the count has not been computed yet.
        if (cachedCount == -1) {
            // View profile seeds the count at 0 or 1, and each later gate adds one, for a maximum
            // of 7.
            int count = isViewProfileEnabled() ? 1 : 0;
            if (isShareEnabled()) {
                count++;
            }
            if (isMessageEnabled()) {
                count++;
            }
            if (isAudioCallEnabled()) {
                count++;
            }
            if (isVideoChatEnabled()) {
                count++;
            }
            if (isBlockEnabled()) {
                count++;
            }
            if (isReportEnabled()) {
                count++;
            }
            // The total is cached only after all seven gates have run. If a gate throws,
            // menuItemCount stays -1. The next call counts again, with the failed gate now
            // reporting false and the gates that already decided answering from their cached
            // states.
            cachedCount = count;
            menuItemCount = count;
        }
        return cachedCount;
    }

    // Item ids: 1 view profile, 7 share, 2 message, 3 audio call, 4 video chat, 5 block, 6 report.
    @Override
    public void onLimitChanged(int i) {
        // Runs the action of the item whose id is i. Each branch first re-runs its gate, which is
        // a cached lookup after the first call. An id whose item is off returns without doing
        // anything, and so does an id outside the handled ones.
        AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceFlag = tracer;
        // This interface section is closed by the outer finally on every exit, including the early
        // returns.
        traceFlag.beginInterface("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "onContactMenuItemSelected");
        try {
            if (i == 1) {
                // A false gate returns before any call section opens, so only the interface
                // section needs closing.
                if (!isViewProfileEnabled()) {
                    return;
                }
                // View profile calls MailboxUtil.logContactMenuClick with this counter, where the
                // other branches increment the counter and call beginCall themselves.
                MailboxUtil.logContactMenuClick(traceFlag, "onContactMenuItemSelected", killSwitchCoroutineCounter);
                try {
                    viewProfileMenuItem.open();
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else if (i == 7) {
                if (!isShareEnabled()) {
                    return;
                }
                // Every branch other than view profile bumps the counter once before opening its
                // own call section.
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    // shareMenuItem is set here, because the gate returned true and a true gate
                    // means the item was stored before its state became LOCK.
                    shareMenuItem.startShare();
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else if (i == 2) {
                if (!isMessageEnabled()) {
                    return;
                }
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    // Runs the message item's action; a throw closes the call section and is
                    // rethrown.
                    messageMenuItem.startMessage();
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else if (i == 3) {
                if (!isAudioCallEnabled()) {
                    return;
                }
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    // Runs the audio call item's action with the same error handling as the other
                    // branches.
                    audioCallMenuItem.startAudioCall();
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else if (i == 4) {
                if (!isVideoChatEnabled()) {
                    return;
                }
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.videochatcontactmenuitem.VideoChatContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    // The video chat action runs inline here, not as a method on the
                    // implementation. It reads the context, session, user and call logger that the
                    // gate stored.
                    VideoChatContactMenuItemImplementation implementation = videoChatMenuItem;
                    ((CallLogger) LazyServices.get(implementation.callLogger)).log(null, "contact_manager_video");
                    // The same session the gate copied in, used both to look up the call starter
                    // and to read the caller's id.
                    FbUserSession fbUserSession = implementation.session;
                    // The call starter is looked up per session under a fixed service id.
                    CallStarter callStarter = (CallStarter) ContextServiceLocator.get(fbUserSession, 114707);
                    String userId = implementation.user.id;
                    // The contact id must be a non-null numeric string. Long.parseLong throws
                    // NumberFormatException otherwise, and the catch rethrows it after closing the
                    // call section.
                    Preconditions2.checkStringNotNull(userId);
                    long otherUserId = Long.parseLong(userId);
                    // A one-to-one thread key is built from the contact's id and the signed-in
                    // user's id. The second id comes from the FbUserSessionImpl cast, which throws
                    // ClassCastException if the session is some other implementation.
                    ThreadKey threadKey = ThreadKey.fromOneToOneIds(otherUserId,
                            Long.parseLong(((FbUserSessionImpl) fbUserSession).userId));
                    Context context = implementation.context;
                    // The request's display string is read from EncodedStrings by a fixed index.
                    String resolvedString = EncodedStrings.get(605);
                    // A new request id is created for every tap, so repeated taps make distinct
                    // requests.
                    String requestId = StringHelpers.randomId();
                    // Starts the call with the thread key, the new request id, the literal
                    // "contact_info_menu_video", the display string and the contact id again as a
                    // long. The trailing booleans are passed as they are.
                    callStarter.startCall(context, fbUserSession,
                            new CallRequest(threadKey, null, requestId, "contact_info_menu_video", null, resolvedString,
                                    null, null, otherUserId, true, true, false, false));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else if (i == 5) {
                if (!isBlockEnabled()) {
                    return;
                }
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    BlockContactMenuItemImplementation implementation = blockMenuItem;
                    // The block controller is resolved from the implementation's stored handle at
                    // tap time.
                    BlockFlowController controller = (BlockFlowController) CoroutineErrors.resolve(implementation.blockController);
                    FbUserSession fbUserSession = implementation.session;
                    User blockedUser = implementation.user;
                    BlockFlowType flowType = BlockFlowType.DEFAULT;
                    BlockEntryPoint entryPoint = BlockEntryPoint.CONTACT_MANAGER;
                    // Starts the default block flow from the contact manager entry point, against
                    // the stored user, on the implementation's navigator.
                    controller.startBlockFlow(implementation.navigator, fbUserSession, flowType, entryPoint, blockedUser);
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else if (i == 6) {
                if (!isReportEnabled()) {
                    return;
                }
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    ReportContactMenuItemImplementation implementation = reportMenuItem;
                    // The report action first needs this contact's thread. The user id is parsed
                    // to a long and resolved into a thread key.
                    ThreadKeyResolver threadKeyResolver = (ThreadKeyResolver) LazyServices.get(implementation.threadKeyResolver);
                    String userId = implementation.user.id;
                    Preconditions2.checkStringNotNull(userId);
                    ThreadKey threadKey = threadKeyResolver.forUserId(Long.parseLong(userId));
                    // A contact with no thread key ends the action by throwing what
                    // CollectionUtils2.newException returns. The catch closes the call section and
                    // rethrows it.
                    if (threadKey == null) {
                        throw CollectionUtils2.newException();
                    }
                    // The summary can be null when the cache has no entry for the key. In that
                    // case no report target is resolved and the thread report path below is used.
                    ThreadSummary summary = ((ThreadSummaryCache) LazyServices.get(implementation.threadSummaryCache)).getThreadSummary(threadKey);
                    ReportTarget target = null;
                    if (summary != null) {
                        ReportTargetResolver targetResolver = (ReportTargetResolver) LazyServices.get(implementation.reportTargetResolver);
                        target = targetResolver.resolve(implementation.session, summary, ReportOptions.DEFAULT);
                    }
                    // A resolved target launches the general report flow with the navigator,
                    // session, target and summary. Otherwise the launcher is cast to
                    // ThreadReportFlowLauncher and a thread report starts with the thread key, the
                    // possibly null summary and the contact menu entry point.
                    if (target != null) {
                        ((ReportFlowLauncher) implementation.reportFlowLauncher.getValue())
                                .launchReportFlow(implementation.navigator, implementation.session, target, summary);
                    } else {
                        ReportFlowLauncher launcher = (ReportFlowLauncher) implementation.reportFlowLauncher.getValue();
                        FbUserSession fbUserSession = implementation.session;
                        FragmentManager fragmentManager = implementation.navigator;
                        ((ThreadReportFlowLauncher) launcher).launchThreadReport(fragmentManager, fbUserSession, threadKey, summary, ReportEntryPoint.CONTACT_MENU);
                    }
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                    throw throwable;
                }
            } else {
                // Any other id does nothing; the finally still closes the interface section.
                return;
            }
            // Reached only after a branch's action finished without throwing. It ends that
            // branch's call section under a Systrace check and then logs completion.
            if (Systrace.A0F(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.logCompletion(2);
        } finally {
            // Runs on every exit, including the early returns when a gate is off and the rethrows
            // from the catches.
            traceFlag.endSection();
        }
    }

    /**
     * Builds the visible menu entries in a fixed order: view profile, share, message, audio call,
     * video chat, block, report, each added only when its gate is on. The first getMenuItemCount
     * call runs every gate, so the later gate checks here only read cached states.
     */
    @Override
    public ArrayList getList() {
        // A fresh counter for this call, bumped once for every entry built outside view profile.
        AtomicInteger killSwitchCoroutineCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceFlag = tracer;
        traceFlag.beginInterface("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "getContactMenuItem");
        try {
            // The capacity comes from the count, which also decides every gate before the first
            // entry is built. A gate that throws during the count stops getList before any entry
            // exists.
            ArrayList list = CollectionUtils2.createList(getMenuItemCount());
            if (isViewProfileEnabled()) {
                // As in onLimitChanged, view profile logs through MailboxUtil in place of the
                // counter bump and beginCall.
                MailboxUtil.logContactMenuClick(traceFlag, "getContactMenuItem", killSwitchCoroutineCounter);
                try {
                    // Each entry is built inside its own call section, closed in a finally even
                    // when building throws.
                    list.add(ViewProfileEligibility.createMenuItem(context, user));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            if (isShareEnabled()) {
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.sharecontact.entrypoints.contactmenuitem.ShareContactMenuItemImplementation", "getContactMenuItem");
                try {
                    // The share entry needs only the context; the user and session were already
                    // checked by the gate.
                    list.add(ShareEligibility.createMenuItem(context));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            if (isMessageEnabled()) {
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation", "getContactMenuItem");
                try {
                    // Message and audio call entries come from static builders on their
                    // implementations and need only the context.
                    list.add(MessageContactMenuItemImplementation.buildMenuItem(context));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            if (isAudioCallEnabled()) {
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation", "getContactMenuItem");
                try {
                    list.add(AudioCallContactMenuItemImplementation.buildMenuItem(context));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            if (isVideoChatEnabled()) {
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.videochatcontactmenuitem.VideoChatContactMenuItemImplementation", "getContactMenuItem");
                try {
                    Context context3 = this.context;
                    Preconditions2.checkNotNull(context3, 0);
                    // A fresh empty set, passed as both set arguments of createStringSet under the
                    // "icon" key.
                    HashSet icon = CollectionUtils2.newHashSet();
                    // The video chat entry has a camcorder icon, a title and subtitle from string
                    // resources, item id 4 (which onLimitChanged routes back to the video chat
                    // action) and false as its last argument.
                    list.add(new ContactMenuItem(IconType.CAMCORDER, context3.getString(2132021439), context3.getString(2132021440), SetHelpers.withEntry("icon", icon, icon), 4, false));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            if (isBlockEnabled()) {
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation", "getContactMenuItem");
                try {
                    Context context4 = this.context;
                    Preconditions2.checkNotNull(context4);
                    HashSet icon2 = CollectionUtils2.newHashSet();
                    // The block entry has a circle icon, its own two strings and item id 5. Its
                    // last argument is true, as is report's.
                    list.add(new ContactMenuItem(IconType.BLOCK_CIRCLE, context4.getString(2132021429), context4.getString(2132021442), SetHelpers.withEntry("icon", icon2, icon2), 5, true));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            if (isReportEnabled()) {
                killSwitchCoroutineCounter.getAndIncrement();
                traceFlag.beginCall("messaging.graph.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation", "getContactMenuItem");
                try {
                    Context context5 = this.context;
                    Preconditions2.checkNotNull(context5);
                    HashSet icon3 = CollectionUtils2.newHashSet();
                    // The report entry has a caution triangle icon, its own two strings, item id 6
                    // and true as its last argument.
                    list.add(new ContactMenuItem(IconType.CAUTION_TRIANGLE, context5.getString(2132021437), context5.getString(2132021438), SetHelpers.withEntry("icon", icon3, icon3), 6, true));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logCompletion(2);
                }
            }
            // Pads the list up to the counted number of items.
            while (list.size() < getMenuItemCount()) {
                list.add(null);
            }
            // The list holds the enabled entries in the fixed order, followed by any null padding.
            return list;
        } finally {
            // Closes the interface section opened at the start, whether the list was returned or
            // an entry build threw.
            traceFlag.endSection();
        }
    }
}
