/*
 * Composer plugin that remembers the latest composer data source. When a games list is requested,
 * it turns the request into a GamesDiscoveryCreation event and launches games discovery with that
 * data source, the user session and the thread key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.games.extension.discovery.encryptedplugin.GamesDiscoveryCreation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.emojipong.event.ShowGamesListEvent;

import java.util.HashSet;
import java.util.Set;

public final class EncryptedGamesDiscoveryPlugin implements ComposerPlugin {
    /**
     * Latest ComposerDataSourceItem seen. It is null until a data-source event arrives and is
     * passed as null to the launcher if discovery is requested before one.
     */
    public final ValueHolder12 dataSourceHolder = new ValueHolder12(null);
    /**
     * Set by onInitialize on a fresh start or by any handled event; once true it stays true.
     */
    public boolean hasStarted;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public HashSet eventTypes;

    public EncryptedGamesDiscoveryPlugin(FbUserSession userSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.userSession = userSession;
    }

    @Override
    public Set getSubscribedEvents() {
        HashSet set = eventTypes;
        if (set == null) {
            set = new HashSet();
            set.add(DataSourceComposerEvent.class);
            set.add(ShowGamesListEvent.class);
            set.add(GamesDiscoveryCreation.class);
            eventTypes = set;
        }

        return set;
    }

    @Override
    public String getPluginName() {
        return "EncryptedGamesDiscoveryComposerEntryPoint";
    }

    @Override
    public void onInitialize(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 eventBus, boolean isRestored) {
        Preconditions2.checkNotNullParameter(eventBus, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);

        // A restored composer is not marked started here; the first handled event sets the flag
        // instead.
        if (isRestored || hasStarted) {
            return;
        }

        hasStarted = true;
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 eventBus, ComposerEvent event) {
        Preconditions2.checkNotNullParameter(eventBus, 0);
        Preconditions2.checkNotNullParameter(event, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);

        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            // Payloads of any other type are ignored and do not replace the stored data source.
            if (data instanceof ComposerDataSourceItem) {
                if (!hasStarted) {
                    hasStarted = true;
                }

                dataSourceHolder.value = data;
                return;
            }
        } else if (event instanceof ShowGamesListEvent) {
            if (!hasStarted) {
                hasStarted = true;
            }

            // Re-sends the entry point as a GamesDiscoveryCreation. That type is in this plugin's
            // subscription set and is handled by the last branch when the bus delivers it.
            ComposerEventDispatcher.dispatch(eventBus, new GamesDiscoveryCreation(((ShowGamesListEvent) event).entryPoint));
            return;
        } else if (event instanceof GamesDiscoveryCreation) {
            if (!hasStarted) {
                hasStarted = true;
            }

            // Uses whatever data source was stored last, possibly null.
            GamesDiscoveryLauncher.launchGamesDiscovery(userSession, (GamesDiscoveryCreation) event, threadKey, eventBus, (ComposerDataSourceItem) dataSourceHolder.value);
        }
    }
}
