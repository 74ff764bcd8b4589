/*
 * Handles the avatar sticker composer events by name and forwards each one to AvatarStickerActions
 * or DrawerState2, along with the avatar plugin state looked up from pluginHost. handleEvent
 * switches on a hash of the event name and then checks the exact string. It reads the public
 * fields into locals and passes them to the helper for that event. The shown code never assigns
 * those fields, and pluginHost is dereferenced directly, so they must be set before events are
 * delivered. A name that is not one of the five handled names reaches the internalEventError throw
 * at the end.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;

public final class AvatarStickerEventHandler extends AbstractThreadEventHandler {

    /**
     * Not read by handleEvent.
     */
    public AvatarStickerHost avatarHost;

    /**
     * The registry that AvatarPluginState comes from on every path, and DrawerState2 on the drawer
     * and soft-input paths.
     */
    public CapabilityRegistry pluginHost;

    /**
     * The host passed to the back-press and drawer helpers, and the second argument to
     * RuntimeHelpers.checkActive.
     */
    public CapabilityRegistry composerHost;

    public ComposerContext2 composerDelegate;

    /**
     * May be null; the back-press path checks this before calling isShown, but the activate paths
     * pass it on unchecked.
     */
    public ComposerSurface inputState;

    /**
     * Passed as the isExpanded argument to handleActivate and onDrawerExpanded; handleEvent never
     * changes it.
     */
    public boolean expanded;

    @Override
    public String getPluginName() {
        return "AvatarStickerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        String s = eventName;
        // Dispatch on the hash of the event name, then confirm with the full name
        switch (EventSwitch.eventNameHash(event, eventName)) {
            // A matching hash alone is not enough: if the string differs, break falls through to
            // the throw below.
            case -1646999351:
                if (s.equals("com.facebook.xapp.messaging.composer.avatar.composertab.event.ActivateAvatarSticker")) {
                    ComposerContext2 composer = this.composerDelegate;
                    CapabilityRegistry host = this.pluginHost;
                    AvatarStickerActions.activateSticker((AvatarPluginState) host.getPlugin(AvatarPluginState.class), host, composer, this.inputState);
                    return;
                }
                break;
            case 147872414:
                if (s.equals("com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent")) {
                    ComposerContext2 composer = this.composerDelegate;
                    CapabilityRegistry host = this.composerHost;
                    ComposerSurface inputState = this.inputState;
                    boolean isExpanded = this.expanded;
                    AvatarPluginState avatarState = (AvatarPluginState) this.pluginHost.getPlugin(AvatarPluginState.class);
                    boolean isShown = RuntimeHelpers.checkActive(composer, host);

                    // Because && binds tighter than ||, handleActivate runs only when the first
                    // clause is false. For example, if the state is enabled and ready and
                    // inputState.isShown() equals isShown, the back press is reported at once and
                    // handleActivate is skipped. If any part fails, the back press is reported
                    // only when handleActivate returns true.
                    if (avatarState.enabled && avatarState.ready && inputState != null && inputState.isShown() == isShown
                            || AvatarStickerActions.handleActivate(avatarState, host, composer, inputState, isExpanded)) {
                        BackPressNotifier.notifyBackPressed(composer);
                        return;
                    }

                    return;
                }
                break;
            case 958713399:
                if (s.equals("com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent")) {
                    // The cast is safe only because the name identifies the event class; a
                    // mismatched pairing would throw ClassCastException here.
                    DrawerExpandStatusChangedEvent drawerEvent = (DrawerExpandStatusChangedEvent) event;
                    ComposerContext2 composer = this.composerDelegate;
                    CapabilityRegistry host = this.composerHost;
                    boolean isExpanded = this.expanded;
                    CapabilityRegistry registry = this.pluginHost;
                    AvatarStickerActions.onDrawerExpanded((AvatarPluginState) registry.getPlugin(AvatarPluginState.class), host, composer, drawerEvent, (DrawerState2) registry.getState(DrawerState2.class), isExpanded);
                    return;
                }
                break;
            case 1231630338:
                if (s.equals("com.facebook.xapp.messaging.composer.avatar.composertab.event.AfterSoftInputClosedEvent")) {
                    CapabilityRegistry host = this.pluginHost;

                    // getState is called on host next, so a null registry fails here first.
                    NullChecks.checkNotNull(host);

                    DrawerState2 box = (DrawerState2) host.getState(DrawerState2.class);
                    if (box != null) {
                        boolean isCollapsed = box.collapsed;
                        boolean shouldIgnore = box.ignore;
                        // Writes the drawer state back with its position, collapsed and ignore
                        // values kept and false in the fourth argument. When no DrawerState2 is
                        // registered, nothing is written.
                        DrawerState2.update(host, box.position, isCollapsed, false, shouldIgnore);
                        return;
                    }
                    return;
                }
                break;
            case 1631881042:
                if (s.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
                    ComposerContext2 composer = this.composerDelegate;
                    CapabilityRegistry host = this.pluginHost;
                    boolean isExpanded = this.expanded;
                    ComposerSurface inputState = this.inputState;
                    AvatarStickerActions.handleActivate((AvatarPluginState) host.getPlugin(AvatarPluginState.class), host, composer, inputState, isExpanded);
                    return;
                }
                break;
            default:
                break;
        }
        // Reached by unknown names and by any name whose hash matches a case but whose string does
        // not.
        throw MessagingUtils.internalEventError(eventName);
    }
}
