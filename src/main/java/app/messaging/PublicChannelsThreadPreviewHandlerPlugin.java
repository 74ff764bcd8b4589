/*
 * Handles call-to-action clicks and thread closing for a public channel preview. A data source
 * event carrying a CtaPayload records a boolean from the payload into flagHolder. A later CTA
 * click passes that flag to PublicChannelsHelper, together with the session, thread, params,
 * source tag, fragment, source key and draftHolder. Closing the thread hands draftHolder to the
 * helper. The flag passed on a click therefore depends on a payload event having arrived first.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.HashSet;

public final class PublicChannelsThreadPreviewHandlerPlugin implements ComposerPlugin {

    public HashSet eventTypes;
    public boolean active;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public String sourceTag;
    public HeterogeneousMap params;
    public MailboxThreadSourceKey threadSourceKey;
    public Fragment fragment;
    public CounterHolder draftHolder;
    /**
     * Holds the boolean read from the last CtaPayload; it is read and cast to Boolean on each CTA
     * click.
     */
    public CounterHolder flagHolder;

    @Override
    public java.util.Set getEventTypes() {
        HashSet nh = eventTypes;
        if (nh == null) {
            nh = CollectionFactory.newHashSet();
            nh.add(DataSourceComposerEvent.class);
            nh.add(CtaClickEvent.class);
            nh.add(OnThreadClosedEvent.class);
            eventTypes = nh;
        }
        return nh;
    }

    @Override
    public String getPluginName() {
        return "PublicChannelsThreadPreviewHandlerPlugin";
    }

    @Override
    public void onEvent(Capabilities vector, ActionDispatcher actionDispatcher,
                        ComposerContext2 context, ComposerEvent composerEvent) {
        MessagingUtils2.checkFourNotNull(context, composerEvent, actionDispatcher, vector);
        if (composerEvent instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) composerEvent).data;
            // Data of any other type does not return here and falls through to the checks below.
            if (data instanceof CtaPayload) {
                if (!active) {
                    active = true;
                }
                CtaPayload payload = (CtaPayload) data;
                CounterHolder flags = this.flagHolder;
                Preconditions2.checkNotNullParameter(flags);
                // The payload value under ThreadFilter2.key is turned into a boolean by
                // CollectionFactory.asBoolean and overwrites any earlier flag.
                flags.value = CollectionFactory.asBoolean(payload.getData().get(ThreadFilter2.key));
                // Returns so that a payload event never reaches the click or close handling.
                return;
            }
        }
        if (composerEvent instanceof CtaClickEvent) {
            if (!active) {
                active = true;
            }
            CtaClickEvent cta = (CtaClickEvent) composerEvent;
            FbUserSession user = this.userSession;
            ThreadKey thread = this.threadKey;
            HeterogeneousMap params = this.params;
            String source = this.sourceTag;
            Fragment fragment = this.fragment;
            MailboxThreadSourceKey sourceKey = this.threadSourceKey;
            // The value is cast, not converted; before any payload arrives it is whatever
            // flagHolder was given.
            Boolean flag = (Boolean) this.flagHolder.value;
            PublicChannelsHelper.handleCtaClick(
                    fragment, user, thread, context, this.draftHolder, cta, params, sourceKey,
                    flag, source);
        } else if (composerEvent instanceof OnThreadClosedEvent) {
            if (!active) {
                active = true;
            }
            // Only draftHolder is passed on close; the other fields stay as they are.
            PublicChannelsHelper.onThreadClosed(this.draftHolder);
        }
    }

    @Override
    public void onActivated(Capabilities vector, ActionDispatcher actionDispatcher,
                            ComposerContext2 context, boolean alreadyActive) {
        RuntimeHelpers.checkNonNull(context, actionDispatcher, vector);
        // Activation sets active once; later calls return at once.
        if (alreadyActive || active) {
            return;
        }
        active = true;
    }
}
