/*
 * Composer plugin that remembers the latest data-source item for a thread and uses it when an AI
 * bot command event arrives. A DataSourceComposerEvent carrying a ComposerDataSourceItem replaces
 * the stored item. An AddAiBotCommandsWithNux event passes that item to AiBotCommandInvoker,
 * together with the injected fragment manager, session, thread key and NUX controller and the
 * dispatcher's UnreadState. The initialized flag is set by the first handled event or by a focus
 * change whose flag is false.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.AddAiBotCommandsWithNux;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;

public final class AiBotCommandsPlugin implements ComposerPlugin {
    /**
     * Starts empty, so a command event that arrives before any data-source event passes null as
     * the data-source item.
     */
    public final CounterHolder dataSourceHolder;
    public final DialogLauncher2 nuxController;
    public HashSet supportedEventTypes;
    public final ThreadKey threadKey;
    public boolean initialized;
    public final FragmentManager fragmentManager;
    public final FbUserSession userSession;

    public AiBotCommandsPlugin(FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadKey threadKey, DialogLauncher2 dialogLauncher2) {
        this.dataSourceHolder = new CounterHolder(null);
        this.threadKey = threadKey;
        // The fragment manager and NUX controller are required and throw when null; the session
        // and thread key are stored without a check.
        if (fragmentManager == null) {
            throw MessagingHelpers2.missingFragmentManagerError();
        }
        this.fragmentManager = fragmentManager;
        if (dialogLauncher2 == null) {
            throw CollectionFactory.illegalArgument("Required prop nuxController must be set");
        }
        this.nuxController = dialogLauncher2;
        this.userSession = fbUserSession;
    }

    @Override
    public final java.util.Set getSupportedEvents() {
        // Built on the first call and cached, so later calls return the same mutable set instance.
        HashSet hashSet = this.supportedEventTypes;
        if (hashSet == null) {
            hashSet = new HashSet();
            hashSet.add(DataSourceComposerEvent.class);
            hashSet.add(AddAiBotCommandsWithNux.class);
            this.supportedEventTypes = hashSet;
        }
        return hashSet;
    }

    @Override
    public final String getName() {
        return "AiBotCommandsPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.requireNonNullAt(composerContext2, 0);
        Preconditions2.requireNonNullAt(composerEvent, 1);
        Preconditions2.requireNonNullAt(actionDispatcher, 2);
        Preconditions2.requireNonNullAt(capabilities, 3);
        // A DataSourceComposerEvent whose data is not a ComposerDataSourceItem is not stored and
        // falls through to the next type check.
        if (composerEvent instanceof DataSourceComposerEvent) {
            Object obj = ((DataSourceComposerEvent) composerEvent).data;
            if (obj instanceof ComposerDataSourceItem) {
                if (!this.initialized) {
                    this.initialized = true;
                }
                this.dataSourceHolder.value = obj;
                return;
            }
        }
        if (composerEvent instanceof AddAiBotCommandsWithNux) {
            if (!this.initialized) {
                this.initialized = true;
            }
            // The cast of the stored value holds because this class only ever assigns the holder a
            // ComposerDataSourceItem, and it starts as null.
            AiBotCommandInvoker.invokeAiBotCommands(this.fragmentManager, this.userSession, this.threadKey, capabilities, this.nuxController, (AddAiBotCommandsWithNux) composerEvent, composerContext2, (UnreadState) actionDispatcher.get(UnreadState.class), (ComposerDataSourceItem) this.dataSourceHolder.value);
        }
    }

    @Override
    public final void onFocusChanged(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.requireNonNullAt(composerContext2, 0);
        Preconditions2.requireNonNullAt(actionDispatcher, 1);
        Preconditions2.requireNonNullAt(capabilities, 2);
        // Only a call with z false on a plugin that is not yet initialized changes state; once
        // initialized, focus changes do nothing.
        if (z || this.initialized) {
            return;
        }
        this.initialized = true;
    }
}
