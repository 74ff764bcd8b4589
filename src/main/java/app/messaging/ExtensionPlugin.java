/*
 * Composer plugin that reacts to six composer event types and routes each one to
 * ExtensionEventHandler, or clears the host's active drawer. Before handling any event it lazily
 * looks up an optional ComposerExtension, once per plugin. Only the ActivateExtension path uses
 * that extension, together with the fragment manager, the user session and the required root
 * container view id. getSubscribedEvents announces exactly the classes that onEvent branches on.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.chatheads.event.ChatHeadContentHiddenEvent;
import com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.fragment.event.OnAttachFragmentEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;

import java.util.HashSet;
import com.google.common.base.Optional;

public final class ExtensionPlugin implements ComposerPlugin {
    public final ComposerHost composerHost;
    public final FragmentManager fragmentManager;
    /**
     * Cached subscription set, null until getSubscribedEvents first runs.
     */
    public HashSet eventClasses;
    /**
     * Set after the first lookup so ensureInitialized never repeats it.
     */
    public boolean initialized;
    public ComposerExtension optionalExtension;
    public final int rootContainerViewId;
    public final FbUserSession userSession;

    public ExtensionPlugin(FragmentManager fragmentManager, FbUserSession fbUserSession, ComposerHost composerHost, Integer num) {
        this.composerHost = composerHost;
        this.fragmentManager = fragmentManager;
        // rootContainerViewId is mandatory: a null num throws an illegal-argument exception before
        // userSession is assigned.
        if (num != null) {
            this.rootContainerViewId = num.intValue();
            this.userSession = fbUserSession;
            return;
        }
        throw CollectionUtils2.illegalArgument("Required prop rootContainerViewId must be set");
    }

    /**
     * Resolves the Optional from the service locator on the first call only. An absent value
     * leaves optionalExtension null, and initialized still becomes true, so no second lookup
     * happens.
     */
    private final void ensureInitialized() {
        if (!this.initialized) {
            this.optionalExtension = (ComposerExtension) ((Optional) ServiceLocator4.get(171)).orNull();
            this.initialized = true;
        }
    }

    @Override
    public java.util.Set getSubscribedEvents() {
        // Builds the set on the first call and returns the same HashSet instance afterwards. Its
        // six classes match the branches in onEvent one for one.
        HashSet set = this.eventClasses;
        if (set == null) {
            set = new HashSet();
            set.add(ActivateDrawerEvent.class);
            set.add(ActivateExtension.class);
            set.add(OnAttachFragmentEvent.class);
            set.add(BackPressEvent.class);
            set.add(OnThreadClosedEvent.class);
            set.add(ChatHeadContentHiddenEvent.class);
            this.eventClasses = set;
        }
        return set;
    }

    @Override
    public String getPluginName() {
        return "ExtensionPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        Preconditions2.checkParam(composerContext, 0);
        Preconditions2.checkParam(composerEvent, 1);
        Preconditions2.checkParam(actionDispatcher, 2);
        Preconditions2.checkParam(capabilities, 3);
        // Every branch runs ensureInitialized before dispatching, so a handler that receives
        // optionalExtension sees the resolved value rather than an unset field.
        if (composerEvent instanceof ActivateDrawerEvent) {
            ensureInitialized();
            ExtensionEventHandler.handleActivateDrawer(composerContext, (ActivateDrawerEvent) composerEvent);
        } else if (composerEvent instanceof ActivateExtension) {
            ensureInitialized();
            ExtensionEventHandler.handleActivateExtension(this.fragmentManager, this.userSession, this.composerHost, (ActivateExtension) composerEvent, this.optionalExtension, composerContext, this.rootContainerViewId);
        } else if (composerEvent instanceof OnAttachFragmentEvent) {
            ensureInitialized();
            ExtensionEventHandler.handleAttachFragment(this.composerHost, composerContext, (OnAttachFragmentEvent) composerEvent);
        } else if (composerEvent instanceof BackPressEvent) {
            ensureInitialized();
            ExtensionEventHandler.handleBackPress(this.composerHost, composerContext);
        } else if ((composerEvent instanceof OnThreadClosedEvent) || (composerEvent instanceof ChatHeadContentHiddenEvent)) {
            ensureInitialized();
            ComposerHost composerHostToPassIn = this.composerHost;
            Preconditions2.checkParam(composerHostToPassIn, 0);
            composerHostToPassIn.setActiveDrawer(null);
        }
    }

    @Override
    public void onDismissed(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean z) {
        Preconditions2.checkParam(composerContext, 0);
        Preconditions2.checkParam(actionDispatcher, 1);
        Preconditions2.checkParam(capabilities, 2);
        // When z is false the dismissal only triggers the lazy extension lookup. When z is true
        // nothing happens.
        if (!z) {
            ensureInitialized();
        }
    }
}
