/*
 * Composer plugin that links two events through shared state. A data source event carrying a
 * ComposerDataSourceItem is stored in pendingContent. A later CTA click passes the fragment,
 * delete handler, session, thread key, click and that stored item to the delete action. The data
 * event therefore has to arrive before the click for the action to see an item.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class RetroactiveSpamDeleteHandlerPlugin implements ComposerPlugin {
    /**
     * Built on the first getEventTypes call and then reused; it holds the two subscribed event
     * classes.
     */
    public HashSet eventTypesCache;
    /**
     * Turns true on the first handled event or on hiding, never resets, and is not read in this
     * class.
     */
    public boolean hasHandledEvent;
    /**
     * Starts null and is replaced by each new item. It is never cleared, so a click before any
     * data event passes null, and repeated clicks reuse the last item.
     */
    public final ValueHolder12 pendingContent = new ValueHolder12(null);
    public final Fragment fragment;
    public final ThreadKey threadKey;
    public final SpamDeleteHandler deleteHandler;
    public final FbUserSession userSession;
    public RetroactiveSpamDeleteHandlerPlugin(Fragment fragment, SpamDeleteHandler spamDeleteHandler, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.fragment = fragment;
        this.threadKey = threadKey;
        this.deleteHandler = spamDeleteHandler;
        this.userSession = fbUserSession;
    }
    @Override
    public final Set getEventTypes() {
        HashSet hashSet = this.eventTypesCache;
        if (hashSet == null) {
            hashSet = new HashSet();
            hashSet.add(DataSourceComposerEvent.class);
            hashSet.add(CtaClickEvent.class);
            this.eventTypesCache = hashSet;
        }
        return hashSet;
    }
    @Override
    public final String getPluginName() {
        return "RetroactiveSpamDeleteHandlerPlugin";
    }
    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.checkNotNull(composerContext2, 0);
        Preconditions2.checkNotNull(composerEvent, 1);
        Preconditions2.checkNotNull(capabilityRegistry, 2);
        Preconditions2.checkNotNull(capabilities, 3);
        if (composerEvent instanceof DataSourceComposerEvent) {
            // The payload is checked by type; a payload of any other type falls through to the CTA
            // check, which a data event fails, so it is ignored.
            Object obj = ((DataSourceComposerEvent) composerEvent).data;
            if (obj instanceof ComposerDataSourceItem) {
                if (!this.hasHandledEvent) {
                    this.hasHandledEvent = true;
                }
                this.pendingContent.value = obj;
                // Returning here keeps a single event from reaching both branches.
                return;
            }
        }
        if (composerEvent instanceof CtaClickEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            CtaClickEvent ctaClickEvent = (CtaClickEvent) composerEvent;
            // The stored value is cast as it is, so a null item reaches the action unchanged.
            RetroactiveSpamDeleteActions.handleCtaClick(this.fragment, this.deleteHandler, this.userSession, this.threadKey, ctaClickEvent, (ComposerDataSourceItem) this.pendingContent.getValue());
        }
    }
    @Override
    public final void onVisibilityChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.checkNotNull(composerContext2, 0);
        Preconditions2.checkNotNull(capabilityRegistry, 1);
        Preconditions2.checkNotNull(capabilities, 2);
        // Hiding the composer (z false) also sets the flag.
        if (!z && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
