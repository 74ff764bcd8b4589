/*
 * Handles extension-related composer events for a chat-heads container: attaching a fragment, back
 * presses, activating an extension or the drawer, and clearing the container's content when the
 * thread closes or the chat-head content is hidden. Fields unpacked from ExtensionPluginHolder in
 * the constructor, plus an optional ExtensionConfig service, are passed to static ExtensionActions
 * methods. The container is the shared state that most paths touch. An unrecognized name,
 * including a known key with a different full name, throws an internal event error.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent;
import com.facebook.xapp.messaging.composer.fragment.event.OnAttachFragmentEvent;
import com.google.common.base.Optional;

public final class ExtensionEventHandler extends AbstractThreadEventHandler {
    public final FbUserSession userSession;
    public final ComposerFragmentHost extensionHost;
    public final Optional optionalHelper;
    public final ComposerController composer;
    public final ChatHeadsContainer container;
    public final int viewId;
    public final ExtensionPluginHolder params;

    public ExtensionEventHandler(ExtensionPluginHolder extensionPluginHolder, ComposerController composer) {
        NullChecks.checkNotNull(composer);
        this.composer = composer;
        this.params = extensionPluginHolder;
        this.userSession = extensionPluginHolder.userSession;
        this.container = extensionPluginHolder.container;
        this.extensionHost = extensionPluginHolder.extensionHost;
        this.viewId = extensionPluginHolder.viewId;
        // The optional service is looked up once here. In handleEvent, orNull turns an absent
        // service into null for the extension-activated action.
        this.optionalHelper = LazyServiceLocator.getOptionalService(171);
    }

    @Override
    public String getName() {
        return "ExtensionPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        int iSwitchKey = EventSwitch.switchKey(composerEvent, str);
        // One key is tested before the switch and handled after it. Every other key goes into the
        // switch, where each case either handles its event or throws, so control reaches the
        // drawer check only for that one key.
        if (iSwitchKey != -2055310369) {
            switch (iSwitchKey) {
                case -1786023346:
                    if (str.equals("com.facebook.xapp.messaging.composer.fragment.event.OnAttachFragmentEvent")) {
                        ExtensionActions.handleFragmentAttached(this.container, this.composer, (OnAttachFragmentEvent) composerEvent);
                        return;
                    }
                    throw EventErrors.internalEventError(str);
                case -1431312761:
                    if (str.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
                        // Thread close and content-hidden take the same path: the container is
                        // checked non-null and its content is set to null, without any call to
                        // ExtensionActions.
                        ChatHeadsContainer closedContainer = this.container;
                        NullChecks.checkNotNull(closedContainer);
                        closedContainer.setContent(null);
                        return;
                    }
                    throw EventErrors.internalEventError(str);
                case 147872414:
                    if (str.equals("com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent")) {
                        ExtensionActions.handleBackPress(this.container, this.composer);
                        return;
                    }
                    throw EventErrors.internalEventError(str);
                case 1766857417:
                    if (str.equals("com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension")) {
                        // The activated-extension action receives the most inputs, including the
                        // fragment host and viewId from the holder. It gets null for the config
                        // when the optional service is absent.
                        ExtensionActions.handleExtensionActivated(this.extensionHost, this.userSession, this.container, (ActivateExtension) composerEvent, (ExtensionConfig) this.optionalHelper.orNull(), this.composer, this.viewId);
                        return;
                    }
                    throw EventErrors.internalEventError(str);
                case 1918020592:
                    if (str.equals("com.facebook.xapp.messaging.composer.chatheads.event.ChatHeadContentHiddenEvent")) {
                        ChatHeadsContainer hiddenContainer = this.container;
                        NullChecks.checkNotNull(hiddenContainer);
                        hiddenContainer.setContent(null);
                        return;
                    }
                    throw EventErrors.internalEventError(str);
                default:
                    throw EventErrors.internalEventError(str);
            }
        }
        if (str.equals("com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent")) {
            ExtensionActions.handleDrawerActivated(this.composer, (ActivateDrawerEvent) composerEvent);
            return;
        }
        throw EventErrors.internalEventError(str);
    }
}
