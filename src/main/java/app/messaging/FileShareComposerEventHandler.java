/*
 * Routes file-sharing composer events, by name, to file-share operations, keeping the session,
 * thread, callback, session key and request code from the plugin params. The shared state is an
 * immutable FileShareState held in the primary registry. Branches read it fresh on each event, and
 * activation replaces it with a rebuilt copy instead of mutating it. The activate, drawer,
 * permission, activity-result, creation and download events each go to a FileShareHandlers method.
 * An unmatched name throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;
import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.permission.event.PermissionsGrantedEvent;
import com.facebook.xapp.messaging.filesharing.events.FileShareDownload;

public final class FileShareComposerEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerContext;
    public final CapabilityRegistry primaryServices;
    public final CapabilityRegistry secondaryServices;
    public final FileSharePluginParams pluginArgs;
    public final FileShareCallback shareCallback;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final Long sessionKey;
    public final ComposerSessionState sessionState;
    public final int requestCode;

    /**
     * Null checks cover the context and both registries. args is read directly, so it must be
     * non-null as well.
     */
    public FileShareComposerEventHandler(FileSharePluginParams args, CapabilityRegistry primary, CapabilityRegistry secondary, ComposerContext2 context) {
        super();
        RuntimeHelpers.checkNotNull3(context, primary, secondary);
        this.composerContext = context;
        this.primaryServices = primary;
        this.secondaryServices = secondary;
        this.pluginArgs = args;
        this.shareCallback = args.shareCallback;
        this.userSession = args.userSession;
        this.threadKey = args.threadKey;
        this.sessionKey = args.sessionKey;
        this.sessionState = args.sessionState;
        this.requestCode = MessagingUtils2.intOrZero(args.requestCode);
    }

    @Override
    public String getHandlerName() {
        return "FileShareComposerEntrypointPluginComposerEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        ComposerContext2 context;
        // Switch on the event name's hash, then confirm the exact name.
        int key = StateUtils.hashOf(lifecycleEvent, eventName);
        // The hash only narrows the choice, because every case also compares the full name. A hash
        // shared with an unhandled name therefore falls through to the throw instead of running
        // the wrong branch.
        switch (key) {
            case -1892760772:
                if (eventName.equals("com.facebook.messaging.filesharing.composer.event.ActivateFileSharingEvent")) {
                    CapabilityRegistry registry = this.primaryServices;
                    FileShareState fileShareState = CapabilityRegistry.getFileShareState(registry);
                    // A new state is built only when the current one is inactive. The builder
                    // copies the current state, sets isActive, and the result replaces the
                    // registry entry, so repeated activation events change nothing.
                    if (!fileShareState.isActive) {
                        FileShareStateBuilder builder = new FileShareStateBuilder(fileShareState);
                        builder.isActive = true;
                        registry.put(new FileShareState(builder));
                    }
                    return;
                }
                break;
            case -1823696203:
                if (eventName.equals(StringTable.lookupString(125))) {
                    // The cast relies on the event name identifying the event's class; the same
                    // holds for every cast below.
                    FileShareHandlers.handleActivityResult((ActivityResultEvent) lifecycleEvent, this.composerContext, this.shareCallback, this.sessionKey);
                    return;
                }
                break;
            case -408359097:
                if (eventName.equals("com.facebook.messaging.filesharing.composer.FileShareCreation")) {
                    context = this.composerContext;
                    FileShareState fileShareState = (FileShareState) this.primaryServices.get(FileShareState.class);
                    FbUserSession userSession = this.userSession;
                    ThreadKey threadKey = this.threadKey;
                    FileShareCallback callback = this.shareCallback;
                    // Creation uses the stored session, thread and callback with whatever state
                    // the registry currently holds.
                    FileShareHandlers.createFileShare(userSession, fileShareState, threadKey, context, callback);
                    return;
                }
                break;
            case 147872414:
                if (eventName.equals(StringTable.lookupString(23))) {
                    context = this.composerContext;
                    CapabilityRegistry secondary = this.secondaryServices;
                    FileShareState fileShareState = CapabilityRegistry.getFileShareState(this.primaryServices);
                    Preconditions2.checkNotNull(context);
                    Preconditions2.checkNotNullArg(secondary);
                    // An inactive share state ends the event here. An active one is passed on with
                    // a null event and the secondary registry, and the composer context is
                    // registered on the event bus only if handleActivate returns true.
                    if (fileShareState.isActive) {
                        boolean canActivate = FileShareHandlers.handleActivate(fileShareState, null, secondary);
                        if (canActivate) {
                            EventBus.register(context);
                        }
                    }
                    return;
                }
                break;
            case 958713399:
                if (eventName.equals(StringTable.lookupString(68))) {
                    DrawerExpandStatusChangedEvent event = (DrawerExpandStatusChangedEvent) lifecycleEvent;
                    CapabilityRegistry secondary = this.secondaryServices;
                    FileShareState fileShareState = CapabilityRegistry.getFileShareState(this.primaryServices);
                    // Drawer changes pass the current state and the secondary registry, not the
                    // primary one that holds the state.
                    FileShareHandlers.handleDrawerExpandStatusChanged(fileShareState, secondary, event);
                    return;
                }
                break;
            case 1169031864:
                if (eventName.equals("com.facebook.xapp.messaging.filesharing.events.FileShareDownload")) {
                    FileShareDownload download = (FileShareDownload) lifecycleEvent;
                    context = this.composerContext;
                    // Downloads use the stored session state and the request code fixed at
                    // construction.
                    FileShareHandlers.handleDownload(this.userSession, context, download, this.sessionState, this.requestCode);
                    return;
                }
                break;
            case 1204507850:
                if (eventName.equals("com.facebook.xapp.messaging.composer.permission.event.PermissionsGrantedEvent")) {
                    PermissionsGrantedEvent event = (PermissionsGrantedEvent) lifecycleEvent;
                    context = this.composerContext;
                    FileShareState fileShareState = CapabilityRegistry.getFileShareState(this.primaryServices);
                    FileShareHandlers.handlePermissionsGranted(fileShareState, context, event);
                    return;
                }
                break;
            case 1631881042:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
                    ActivateEvent event = (ActivateEvent) lifecycleEvent;
                    CapabilityRegistry registry = this.primaryServices;
                    FileShareState fileShareState = CapabilityRegistry.getFileShareState(registry);
                    // This path passes the real event and the primary registry, and ignores
                    // handleActivate's result; only the branch above uses that result to decide on
                    // bus registration.
                    FileShareHandlers.handleActivate(fileShareState, event, registry);
                    return;
                }
                break;
        }
        // Reached both by an unknown hash and by a matching hash whose full name differs.
        throw MessagingUtils2.internalEventError(eventName);
    }
}
