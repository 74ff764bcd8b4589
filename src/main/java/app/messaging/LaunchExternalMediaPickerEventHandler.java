/*
 * Connects an external media picker to the composer through three events. A launch event starts
 * the event's intent for a result from the host fragment via the router. An attach event installs
 * a gallery handler on a newly attached montage composer fragment. An activity result goes, with
 * session and thread, to a result handler. The logger and controller providers are looked up at
 * construction, but their objects are taken only when a fragment attaches. Unmatched names throw.
 */
package app.messaging;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;
import com.facebook.xapp.messaging.composer.fragment.event.OnAttachFragmentEvent;
import com.facebook.xapp.messaging.feature.externalmedia.events.LaunchExternalMediaPickerEvent;

public final class LaunchExternalMediaPickerEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerContext;
    public final ExternalMediaPluginParams pluginArgs;
    public final Fragment fragment;
    public final FbUserSession userSession;
    public final PickerSession pickerHost;
    public final ComposerSessionState sessionState;
    public final ThreadKey threadKey;
    public final int requestCode;
    public final Provider4 lazyLogger;
    public final Provider4 lazyController;

    public LaunchExternalMediaPickerEventHandler(ExternalMediaPluginParams args, ComposerContext2 context) {
        super();
        Preconditions2.checkNotNull(context);
        this.composerContext = context;
        this.pluginArgs = args;
        this.fragment = args.fragment;
        this.userSession = args.userSession;
        this.pickerHost = args.pickerHost;
        this.sessionState = args.sessionState;
        this.threadKey = args.threadKey;
        this.requestCode = args.requestCode;
        // Only the providers are stored here, so obtaining the logger and controller is deferred
        // until an attach event needs them.
        this.lazyLogger = ServiceLocator8.getProvider(82941);
        this.lazyController = ServiceLocator8.getProvider(82623);
    }

    @Override
    public String getHandlerName() {
        return "LaunchExternalMediaPickerPluginComposerEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Branch on the event name's hash, then confirm the exact name.
        int key = StateUtils.hashOf(lifecycleEvent, eventName);
        // Nested hash tests act as a switch: each hit still compares the exact name, and a name
        // mismatch falls through to the throw.
        if (key != -1823696203) {
            if (key != -1786023346) {
                if (key == -6946022 && eventName.equals("com.facebook.xapp.messaging.feature.externalmedia.events.LaunchExternalMediaPickerEvent")) {
                    LaunchExternalMediaPickerEvent launchEvent = (LaunchExternalMediaPickerEvent) lifecycleEvent;
                    Fragment host = this.fragment;
                    Preconditions2.checkNotNullHost(host);
                    Intent intent = launchEvent.intent;
                    // The launch passes a fixed request code of 1112 rather than the requestCode
                    // field.
                    StateUtils.getRouterFactory().getRouter().startForResult(intent, host, 1112);
                    return;
                }
            } else if (eventName.equals(StringTable.lookupString(272))) {
                OnAttachFragmentEvent attachEvent = (OnAttachFragmentEvent) lifecycleEvent;
                ComposerContext2 context = this.composerContext;
                MediaPickerLogger logger = (MediaPickerLogger) MessagingHelpers2.getNonNull(this.lazyLogger);
                MediaPickerController controller = (MediaPickerController) MessagingHelpers2.getNonNull(this.lazyController);
                FbUserSession session = this.userSession;
                PickerSession picker = this.pickerHost;
                ComposerSessionState state = this.sessionState;
                ThreadKey key2 = this.threadKey;
                int code = this.requestCode;
                // These checks run before the attached fragment is inspected. A missing session,
                // picker or thread key therefore fails even when the fragment is not a montage
                // composer.
                Preconditions2.checkNotNull(context);
                Preconditions2.checkNotNullRef(session);
                Preconditions2.checkNotNullParam(picker);
                Preconditions2.checkNotNullKey(key2);
                Fragment attached = attachEvent.fragment;
                // Only a MontageComposerFragment receives a handler; any other attached fragment
                // is ignored. The handler is built with the configured requestCode and stored in
                // the fragment's galleryHandler field.
                if (attached instanceof MontageComposerFragment) {
                    MontageComposerFragment montage = (MontageComposerFragment) attached;
                    MontageGalleryHandler handler = new MontageGalleryHandler(attached, session, key2, context, picker, controller, logger, state, code);
                    montage.galleryHandler = handler;
                    return;
                }
                return;
            }
        } else if (eventName.equals(StringTable.lookupString(125))) {
            ActivityResultEvent resultEvent = (ActivityResultEvent) lifecycleEvent;
            ComposerContext2 context = this.composerContext;
            FbUserSession session = this.userSession;
            ThreadKey key2 = this.threadKey;
            // The stored host fragment is used, not a fragment taken from the event.
            GalleryResultHandler.handleResult(this.fragment, session, key2, resultEvent, context);
            return;
        }
        throw MessagingUtils2.internalEventError(eventName);
    }
}
