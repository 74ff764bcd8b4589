/*
 * Runs the saved-replies panel of the message composer from composer events. Each handled event
 * reads the current ComposerSnapshot from the CapabilityRegistry, dispatches a new snapshot when
 * something changes, and may post follow-up events through EventBus. ActivateSavedRepliesEvent
 * shows the panel, while a generic activation or a back press hides it. Mode and drawer-expand
 * events rewrite the snapshot, and the two soft-input events re-apply DrawerState2 and post an
 * UpdateSoftInputMode. Events chain: a mode change posts a soft-input event, and that event then
 * posts a soft-input mode update, so one incoming event can produce several passes through
 * handleEvent.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.savedreplies.mtv.event.ActivateSavedRepliesEvent;
import com.facebook.messaging.nativepagereply.savedreplies.mtv.event.ChangeSavedRepliesModeEvent;
import com.facebook.messaging.nativepagereply.savedreplies.mtv.event.SavedRepliesAfterSoftInputClosedEvent;
import com.facebook.messaging.nativepagereply.savedreplies.mtv.event.SavedRepliesCollapseDrawerEvent;
import com.facebook.messaging.nativepagereply.savedreplies.mtv.event.SavedRepliesNeedsSoftInputEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode;

import java.util.HashSet;
import java.util.Set;

public final class SavedRepliesPlugin implements ComposerPlugin {
    /**
     * Optional surface used on back press, mode change and collapse. Every use checks it for null
     * first, so leaving it unset only skips those calls.
     */
    public ComposerSurface drawerCallback;
    /**
     * Cache of the accepted event classes. It is built on the first call of getHandledEventTypes
     * and returned as the same instance after that.
     */
    public HashSet eventTypes;
    /**
     * Set to true by any handled event or by losing focus, and never reset in this code.
     */
    public boolean initialized;

    /**
     * Writes the flag only while it is still false, so repeated calls have no further effect.
     */
    public static void markInitialized(SavedRepliesPlugin plugin) {
        if (!plugin.initialized) {
            plugin.initialized = true;
        }
    }

    @Override
    public Set getHandledEventTypes() {
        // The set is built once; later calls return the stored instance instead of building a new
        // one.
        HashSet types = this.eventTypes;
        if (types == null) {
            types = CollectionFactory.newHashSet();
            MessagingHelpers2.addWithActivateEvent(ActivateSavedRepliesEvent.class, types);
            types.add(BackPressEvent.class);
            types.add(DrawerExpandStatusChangedEvent.class);
            types.add(ChangeSavedRepliesModeEvent.class);
            types.add(SavedRepliesNeedsSoftInputEvent.class);
            types.add(SavedRepliesAfterSoftInputClosedEvent.class);
            types.add(SavedRepliesCollapseDrawerEvent.class);
            this.eventTypes = types;
        }
        return types;
    }

    @Override
    public String getPluginName() {
        return "SavedRepliesPlugin";
    }

    @Override
    public void handleEvent(Capabilities capabilities, CapabilityRegistry dispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        MessagingUtils2.checkFourNotNull(composerContext, event, dispatcher, capabilities);
        ComposerEvent postEvent;
        // Types are tested in a fixed order, and ActivateSavedRepliesEvent is tested before the
        // generic ActivateEvent. That order only matters if an event matches more than one check.
        if (!(event instanceof ActivateSavedRepliesEvent)) {
            if (!(event instanceof ActivateEvent)) {
                if (event instanceof BackPressEvent) {
                    markInitialized(this);
                    ComposerSurface drawerCallback = this.drawerCallback;
                    // The snapshot is read once, and both the mode check and the hide decision
                    // below use this copy, so the mode change posted next does not affect them.
                    ComposerSnapshot composerState = dispatcher.get(ComposerSnapshot.class);
                    boolean visible = composerState.visible;
                    // An open mode on a visible, expanded panel is closed by posting a mode
                    // change. That change is handled as its own event and runs the soft-input
                    // close chain.
                    if (visible && composerState.expanded && composerState.getMode() != LazyMode.CLOSED) {
                        EventBus.post(composerContext, new ChangeSavedRepliesModeEvent(null, LazyMode.CLOSED));
                    }
                    // A hidden panel returns before consume, so this plugin does not mark the back
                    // press consumed.
                    if (!visible) {
                        return;
                    }
                    // Hide the saved replies unless the expanded drawer handles the back press itself
                    if (!composerState.expanded || drawerCallback == null || !drawerCallback.isLoading()) {
                        // The builder is not seeded with the current snapshot, so the dispatched
                        // snapshot carries visible=false without copying the other current fields.
                        ComposerSnapshotBuilder builder = new ComposerSnapshotBuilder();
                        builder.visible = false;
                        dispatcher.dispatch(new ComposerSnapshot(builder));
                        EventBus.post(composerContext, SavedRepliesAfterSoftInputClosedEvent.INSTANCE);
                    }
                    // Any visible panel consumes the back press, whether or not it was hidden
                    // above.
                    EventBus.consume(composerContext);
                    return;
                } else if (!(event instanceof DrawerExpandStatusChangedEvent)) {
                    if (event instanceof ChangeSavedRepliesModeEvent) {
                        markInitialized(this);
                        ChangeSavedRepliesModeEvent typed3 = (ChangeSavedRepliesModeEvent) event;
                        ComposerSnapshot composerState2 = dispatcher.get(ComposerSnapshot.class);
                        ComposerSurface drawerCallback2 = this.drawerCallback;
                        // The event is ignored while the panel is hidden or when the mode already
                        // matches. This keeps a repeated mode event from dispatching again or
                        // posting soft-input events again.
                        if (!composerState2.visible) {
                            return;
                        }
                        if (composerState2.getMode() == typed3.mode) {
                            return;
                        }
                        // The builder copies the current snapshot and then records "mode" as
                        // explicitly set. The field set is replaced by a new copy before the name
                        // is added, rather than being changed in place.
                        ComposerSnapshotBuilder builder2 = new ComposerSnapshotBuilder(composerState2);
                        builder2.mode = typed3.mode;
                        ModelPreconditions.checkNotNull(typed3.mode, "mode");
                        if (!builder2.explicitlySetFields.contains("mode")) {
                            HashSet setFields = new HashSet<>(builder2.explicitlySetFields);
                            builder2.explicitlySetFields = setFields;
                            setFields.add("mode");
                        }
                        // The event's source becomes the snapshot reason. It is null for the close
                        // events this plugin posts itself.
                        builder2.reason = typed3.source;
                        dispatcher.dispatch(new ComposerSnapshot(builder2));
                        // Opening a mode queues SavedRepliesNeedsSoftInputEvent. Closing first
                        // posts RequestHideSoftInput and then queues
                        // SavedRepliesAfterSoftInputClosedEvent; the queued event is sent by the
                        // shared post at the end.
                        if (typed3.mode != LazyMode.CLOSED) {
                            if (drawerCallback2 != null) {
                                drawerCallback2.isEmpty();
                            }
                            postEvent = SavedRepliesNeedsSoftInputEvent.INSTANCE;
                        } else {
                            EventBus.post(composerContext, RequestHideSoftInput.INSTANCE);
                            postEvent = SavedRepliesAfterSoftInputClosedEvent.INSTANCE;
                        }
                    } else if (event instanceof SavedRepliesNeedsSoftInputEvent) {
                        markInitialized(this);
                        ComposerSnapshot composerState3 = dispatcher.get(ComposerSnapshot.class);
                        DrawerState2 drawerState = (DrawerState2) dispatcher.findState(DrawerState2.class);
                        // Needs a visible panel and an existing DrawerState2; otherwise nothing is
                        // applied or posted.
                        if (!composerState3.visible || drawerState == null) {
                            return;
                        }
                        boolean isExpanded = drawerState.isExpanded;
                        boolean isAnimating = drawerState.isAnimating;
                        // Re-applies the drawer with the same page, expansion and animation,
                        // changing only the fourth argument to true. The soft-input-closed branch
                        // passes false and posts 16 instead of 48.
                        DrawerState2.apply(dispatcher, drawerState.pageIndex, isExpanded, true, isAnimating);
                        postEvent = new UpdateSoftInputMode(48);
                    } else if (event instanceof SavedRepliesAfterSoftInputClosedEvent) {
                        markInitialized(this);
                        ComposerSnapshot composerState4 = dispatcher.get(ComposerSnapshot.class);
                        DrawerState2 drawerState2 = (DrawerState2) dispatcher.findState(DrawerState2.class);
                        if (!composerState4.visible || drawerState2 == null) {
                            return;
                        }
                        boolean isExpanded2 = drawerState2.isExpanded;
                        boolean isAnimating2 = drawerState2.isAnimating;
                        DrawerState2.apply(dispatcher, drawerState2.pageIndex, isExpanded2, false, isAnimating2);
                        postEvent = new UpdateSoftInputMode(16);
                    } else if (event instanceof SavedRepliesCollapseDrawerEvent) {
                        markInitialized(this);
                        ComposerSnapshot composerState5 = dispatcher.get(ComposerSnapshot.class);
                        ComposerSurface drawerCallback3 = this.drawerCallback;
                        // Only a visible, expanded panel with a callback reaches the callback, and
                        // this branch never posts.
                        if (!composerState5.visible || !composerState5.expanded || drawerCallback3 == null) {
                            return;
                        }
                        drawerCallback3.isLoading();
                        return;
                    } else {
                        return;
                    }
                    // Shared tail for the mode-change and the two soft-input branches; every other
                    // branch returns before reaching it.
                    EventBus.post(composerContext, postEvent);
                } else {
                    markInitialized(this);
                    DrawerExpandStatusChangedEvent typed2 = (DrawerExpandStatusChangedEvent) event;
                    ComposerSnapshot composerState6 = dispatcher.get(ComposerSnapshot.class);
                    // Ignored while the panel is hidden or when the snapshot already has the
                    // reported expansion.
                    if (!composerState6.visible) {
                        return;
                    }
                    if (composerState6.expanded == typed2.isExpanded) {
                        return;
                    }
                    // Collapsing also closes the mode by posting a mode change, while expanding
                    // leaves the mode unchanged.
                    if (!typed2.isExpanded) {
                        EventBus.post(composerContext, new ChangeSavedRepliesModeEvent(null, LazyMode.CLOSED));
                    }
                    // Copies the current snapshot and changes only expanded.
                    ComposerSnapshotBuilder builder3 = new ComposerSnapshotBuilder(composerState6);
                    builder3.expanded = typed2.isExpanded;
                    dispatcher.dispatch(new ComposerSnapshot(builder3));
                }
            } else {
                markInitialized(this);
                ComposerSnapshot composerState7 = dispatcher.get(ComposerSnapshot.class);
                // A generic activation hides a visible panel and then runs the soft-input-closed
                // step; a hidden panel is left as it is.
                if (!composerState7.visible) {
                    return;
                }
                ComposerSnapshotBuilder builder4 = new ComposerSnapshotBuilder();
                builder4.visible = false;
                dispatcher.dispatch(new ComposerSnapshot(builder4));
                EventBus.post(composerContext, SavedRepliesAfterSoftInputClosedEvent.INSTANCE);
            }
        } else {
            markInitialized(this);
            ComposerSnapshot composerState8 = dispatcher.get(ComposerSnapshot.class);
            // Activation does nothing if the panel is already visible. Otherwise the new snapshot
            // sets only visible=true and copies no other field from the current state.
            if (composerState8.visible) {
                return;
            }
            ComposerSnapshotBuilder builder5 = new ComposerSnapshotBuilder();
            builder5.visible = true;
            dispatcher.dispatch(new ComposerSnapshot(builder5));
        }
    }

    @Override
    public void onFocusChanged(Capabilities capabilities, CapabilityRegistry dispatcher, ComposerContext2 composerContext, boolean focused) {
        RuntimeHelpers.checkNonNullArgs(composerContext, dispatcher, capabilities);
        // Gaining focus does nothing; only the first loss of focus sets initialized.
        if (focused) {
            return;
        }
        if (this.initialized) {
            return;
        }
        this.initialized = true;
    }
}
