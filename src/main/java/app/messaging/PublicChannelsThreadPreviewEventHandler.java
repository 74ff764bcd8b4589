/*
 * Drives a public-channels thread preview through two mutable holders that persist across events.
 * A data-source event whose payload is a ComposerDataSourceItem stores that payload's
 * public-channels parameter in the filter holder. A CTA click hands the current filter, the CTA
 * holder and the session details to a helper. A third event resets the CTA holder. Other names
 * throw.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class PublicChannelsThreadPreviewEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerContext;
    public final PublicChannelsPluginParams pluginArgs;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final HeterogeneousMap parameterMap;
    public final String sessionTitle;
    public final Fragment fragment;
    public final MailboxThreadSourceKey sourceKey;
    public final CounterHolder publicFilter;
    public final CounterHolder ctaHolder;

    public PublicChannelsThreadPreviewEventHandler(PublicChannelsPluginParams args, ComposerContext2 context) {
        super();
        Preconditions2.checkNotNullAt(context, 0);
        this.composerContext = context;
        this.pluginArgs = args;
        this.userSession = args.userSession;
        this.threadKey = args.threadKey;
        this.parameterMap = args.parameterMap;
        this.sessionTitle = args.sessionTitle;
        this.fragment = args.fragment;
        this.sourceKey = args.sourceKey;
        // The filter starts as false, so a CTA click that arrives before any data-source event
        // still reads a Boolean. The CTA holder starts empty.
        Boolean initialFilter = false;
        this.publicFilter = CounterHolder.create(initialFilter);
        this.ctaHolder = CounterHolder.create(null);
    }

    @Override
    public String getHandlerName() {
        return "PublicChannelsThreadPreviewHandlerPluginComposerEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // Branch on the event name's hash, then confirm the exact name.
        int key = StateUtils.hashOf(lifecycleEvent, eventName);
        if (key != -1431312761) {
            if (key != 19661752) {
                if (key == 378730098 && eventName.equals(StringTable.lookupString(2))) {
                    Object data = ((DataSourceComposerEvent) lifecycleEvent).data;
                    // Data of any other type is ignored and leaves the previous filter value in
                    // place.
                    if (data instanceof ComposerDataSourceItem) {
                        ComposerDataSourceItem item = (ComposerDataSourceItem) data;
                        CounterHolder holder = this.publicFilter;
                        Preconditions2.checkNotNullArg(holder);
                        Object param = item.getPayload().getParameter(ThreadFilter2.PUBLIC_CHANNELS);
                        holder.value = CollectionFactory.wrapValue(param);
                    }
                    return;
                }
            } else if (eventName.equals(StringTable.lookupString(127))) {
                CtaClickEvent ctaEvent = (CtaClickEvent) lifecycleEvent;
                ComposerContext2 context = this.composerContext;
                CounterHolder ctaHolder = this.ctaHolder;
                FbUserSession session = this.userSession;
                ThreadKey key2 = this.threadKey;
                HeterogeneousMap map = this.parameterMap;
                String title = this.sessionTitle;
                Fragment host = this.fragment;
                MailboxThreadSourceKey source = this.sourceKey;
                // The cast reads the value stored by the last data-source event, or the initial
                // false if none has arrived.
                Boolean isPublic = (Boolean) this.publicFilter.value;
                // The helper receives the CTA holder itself, not its value, so the helper can
                // update what later events see.
                PublicChannelsHelper.handleCtaClick(host, session, key2, context, ctaHolder, ctaEvent, map, source, isPublic, title);
                return;
            }
        } else if (eventName.equals(StringTable.lookupString(13))) {
            CounterHolder ctaHolder = this.ctaHolder;
            // Only the CTA holder is reset; the public filter keeps its value.
            PublicChannelsHelper.resetCta(ctaHolder);
            return;
        }
        throw MessagingUtils2.internalEventError(eventName);
    }
}
