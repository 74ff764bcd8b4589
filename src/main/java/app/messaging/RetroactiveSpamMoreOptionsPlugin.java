/*
 * Composer plugin that listens for data-source and CTA-click events in a thread composer.
 * Data-source events carrying a ComposerDataSourceItem are stored in valueHolder, and a later CTA
 * click reads that stored item and passes it, with the fragment, host, session and thread key, to
 * RetroactiveSpamMoreOptionsLauncher. Call order matters: a click that arrives before any matching
 * data-source event passes whatever valueHolder holds, which starts as null.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;

public final class RetroactiveSpamMoreOptionsPlugin implements ComposerPlugin {
    /**
     * Starts empty and is overwritten by each matching data-source event, so it always holds the
     * most recent item.
     */
    public final ValueHolder12 valueHolder = new ValueHolder12(null);
    public final Fragment fragment;
    public final ThreadKey threadKey;
    public final FragmentManager listener;
    public final FbUserSession userSession;
    public HashSet supportedEvents;
    public boolean handled;

    public RetroactiveSpamMoreOptionsPlugin(Fragment fragment, FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.fragment = fragment;
        this.threadKey = threadKey;
        this.listener = fragmentHost;
        this.userSession = fbUserSession;
    }

    @Override
    public java.util.Set getSupportedEvents() {
        // The set is built on the first call and the same instance is returned afterwards, so
        // every caller shares it.
        HashSet targetClasses = this.supportedEvents;
        if (targetClasses != null) {
            return targetClasses;
        }
        HashSet hashSet = new HashSet();
        hashSet.add(DataSourceComposerEvent.class);
        hashSet.add(CtaClickEvent.class);
        this.supportedEvents = hashSet;
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "RetroactiveSpamMoreOptionsHandlerPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, CapabilityRegistry capabilitiesRegistry, ComposerContext2 composerContext, ComposerEvent event) {
        Preconditions2.checkNotNullAt(composerContext, 0);
        Preconditions2.checkNotNullAt(event, 1);
        Preconditions2.checkNotNullAt(capabilitiesRegistry, 2);
        Preconditions2.checkNotNullAt(capabilities, 3);

        if (event instanceof DataSourceComposerEvent) {
            DataSourceComposerEvent dataSourceEvent = (DataSourceComposerEvent) event;
            // Data-source events with any other payload type fall through to the CTA check below,
            // fail it, and are ignored.
            if (dataSourceEvent.data instanceof ComposerDataSourceItem) {
                if (!this.handled) {
                    this.handled = true;
                }

                // Remember the latest data source item for later CTA clicks.
                this.valueHolder.value = dataSourceEvent.data;
                // Returning here keeps a data-source event from reaching the CTA branch.
                return;
            }
        }

        if (event instanceof CtaClickEvent) {
            if (!this.handled) {
                this.handled = true;
            }

            Fragment fragment = this.fragment;
            FragmentManager listener = this.listener;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            // This is null if no data-source item has arrived yet; the cast accepts only a
            // ComposerDataSourceItem or null.
            ComposerDataSourceItem dsItem = (ComposerDataSourceItem) this.valueHolder.getValue();

            RetroactiveSpamMoreOptionsLauncher.launch(fragment, listener, userSession, threadKey, composerContext, ctaClickEvent, dsItem);
        }
    }

    @Override
    public void onComposerFinished(Capabilities capabilities, CapabilityRegistry capabilitiesRegistry, ComposerContext2 composerContext, boolean finishedSuccessfully) {
        Preconditions2.checkNotNullAt(composerContext, 0);
        Preconditions2.checkNotNullAt(capabilitiesRegistry, 1);
        Preconditions2.checkNotNullAt(capabilities, 2);

        // Only an unsuccessful finish marks the plugin handled; a successful finish leaves the
        // flag as it was.
        if (!finishedSuccessfully && !this.handled) {
            this.handled = true;
        }
    }
}
