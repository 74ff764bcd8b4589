/*
 * Controls the composer's soft keyboard: the window's soft-input mode, hide requests, and a
 * pause-timeout value folded into visibility. Three holders shared by the branches carry a
 * visibility flag, a supplier built from the composer context, and a pending pause value. The
 * activate and update branches pass the visibility and pause holders to SoftInputHelper, and the
 * pause-timeout branch combines the two and clears the pause. A content-opened event picks a mode
 * from several registry states and posts it, and the mode event applies it to the fragment. Two
 * names are accepted without action; other names throw.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode;

public final class SoftInputPluginEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerContext;
    public final CapabilityRegistry primaryServices;
    public final CapabilityRegistry secondaryServices;
    public final SoftInputPluginParams pluginArgs;
    public final ActivationState composerState;
    public final Fragment fragment;
    public final CounterHolder softInputVisible;
    public final CounterHolder hideRunnable;
    public final CounterHolder pauseTimeout;

    /**
     * The context and both registries are checked; args is read directly, so it must be non-null
     * too.
     */
    public SoftInputPluginEventHandler(CapabilityRegistry primary, CapabilityRegistry secondary, ComposerContext2 context, SoftInputPluginParams args) {
        super();
        MessagingHelpers2.checkAllNonNullFrom(0, context, primary, secondary);
        this.composerContext = context;
        this.primaryServices = primary;
        this.secondaryServices = secondary;
        this.pluginArgs = args;
        this.composerState = args.composerState;
        this.fragment = args.fragment;
        Boolean initialVisible = false;
        this.softInputVisible = CounterHolder.create(initialVisible);
        this.hideRunnable = CounterHolder.create(null);
        this.pauseTimeout = CounterHolder.create(null);

        this.softInputVisible.value = initialVisible;
        // The hide holder gets a supplier over the composer context. The activate and hide-request
        // branches later read it back and cast it to Runnable.
        this.hideRunnable.value = new ComposerContextSupplier(context);
    }

    @Override
    public String getHandlerName() {
        return "SoftInputPluginComposerEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Switch on the event name's hash, then confirm the exact name.
        int key = StateUtils.hashOf(lifecycleEvent, eventName);
        ComposerContext2 context;
        switch (key) {
            case -2112548294:
                if (eventName.equals("com.facebook.xapp.messaging.composer.softinput.event.PauseKeyboardTimeoutEvent")) {
                    CounterHolder visible = this.softInputVisible;
                    CounterHolder pause = this.pauseTimeout;
                    // The current visibility and pending pause are combined into a new visibility
                    // value. The pause is then cleared, so the next timeout event starts from
                    // null.
                    Boolean auto = RuntimeHelpers.combineStates(visible, pause);
                    CounterHolder.setValue(visible, auto);
                    pause.value = null;
                    return;
                }
                break;
            case -523522416:
                if (eventName.equals("com.facebook.xapp.messaging.composer.chatheads.event.ChatHeadOnContentOpenedEvent")) {
                    context = this.composerContext;
                    CapabilityRegistry registry = this.primaryServices;
                    // Each state is read from the primary registry on every event, so the mode
                    // always reflects the current chat-head, block, lock, avatar, admin and drawer
                    // state.
                    ChatHeadState chatHead = CapabilityRegistry.getChatHeadState(registry);
                    BlockState2 blockState = (BlockState2) registry.get(BlockState2.class);
                    InputStatus inputStatus = (InputStatus) registry.get(InputStatus.class);
                    AvatarPluginState avatarState = (AvatarPluginState) registry.get(AvatarPluginState.class);
                    AdminState adminState = (AdminState) registry.get(AdminState.class);
                    DrawerState drawerState = (DrawerState) registry.get(DrawerState.class);
                    Preconditions2.checkNotNullAt(context, 0);
                    // 16 = SOFT_INPUT_ADJUST_RESIZE, 48 = SOFT_INPUT_ADJUST_NOTHING
                    int mode;
                    // Resize (16) is chosen only when all five flags are false and the drawer is
                    // closed. For example, all flags false with the drawer open gives 48, and any
                    // single true flag gives 48 whatever the drawer state.
                    if (!chatHead.hasContent && !blockState.isBlocked && !inputStatus.isLocked && !avatarState.isShown && !adminState.isAdmin) {
                        boolean open = drawerState.isOpen;
                        mode = 16;
                        if (open) {
                            mode = 48;
                        }
                    } else {
                        mode = 48;
                    }
                    // The mode is not applied here; it is posted as an UpdateSoftInputMode event,
                    // the name handled by the mode branch below.
                    EventBus.post(context, new UpdateSoftInputMode(mode));
                    return;
                }
                break;
            case 662316802:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent")) {
                    // Accepted only so that it does not reach the throw; there is nothing to do.
                    return;
                }
                break;
            case 959450142:
                if (eventName.equals("com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode")) {
                    UpdateSoftInputMode mode = (UpdateSoftInputMode) lifecycleEvent;
                    context = this.composerContext;
                    SoftInputHelper.updateMode(this.fragment, context, mode);
                    return;
                }
                break;
            case 1281110084:
                if (eventName.equals("com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent")) {
                    // Likewise accepted without action so that this name does not throw.
                    return;
                }
                break;
            case 1631881042:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
                    ActivateEvent activate = (ActivateEvent) lifecycleEvent;
                    context = this.composerContext;
                    CapabilityRegistry secondary = this.secondaryServices;
                    ActivationState activationState = this.composerState;
                    AvatarSection avatar = (AvatarSection) this.primaryServices.get(AvatarSection.class);
                    // get() returns the supplier stored in the constructor, and the cast to
                    // Runnable depends on that type.
                    Runnable runnable = (Runnable) this.hideRunnable.get();
                    SoftInputHelper.activate(activate, secondary, context, this.softInputVisible, this.pauseTimeout, avatar, activationState, runnable);
                    return;
                }
                break;
            case 1813431259:
                if (eventName.equals(StringTable.lookupString(128))) {
                    UpdateSoftInput input = (UpdateSoftInput) lifecycleEvent;
                    context = this.composerContext;
                    CapabilityRegistry primary = this.primaryServices;
                    AvatarSection avatar = (AvatarSection) primary.get(AvatarSection.class);
                    // Updates use the primary registry and share the same visibility and pause
                    // holders as the activate and timeout branches.
                    SoftInputHelper.updateSoftInput(primary, context, this.softInputVisible, this.pauseTimeout, input, avatar);
                    return;
                }
                break;
            case 2120190443:
                if (eventName.equals("com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput")) {
                    context = this.composerContext;
                    Fragment host = this.fragment;
                    Runnable runnable = (Runnable) this.hideRunnable.get();
                    CounterHolder visible = this.softInputVisible;
                    CounterHolder pause = this.pauseTimeout;
                    MessagingHelpers2.requireTriad(context, visible, pause);
                    // Hiding needs a view. With no fragment, or while the fragment has no view,
                    // the request is dropped without error.
                    if (host != null) {
                        View mView = host.getView();
                        if (mView != null) {
                            ComponentFactoryArgs args = new ComponentFactoryArgs(context, mView, 24);
                            SoftInputHelper.hide(context, visible, pause, runnable, args);
                        }
                    }
                    return;
                }
                break;
        }
        // Reached by an unknown hash, or by a matching hash whose full name differs.
        throw MessagingUtils2.internalEventError(eventName);
    }
}
