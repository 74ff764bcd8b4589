/*
 * Reacts to a bulk delete of messages in an AI bot thread by handing a parameter map to
 * ShareSheetHandler.shareToContact. The map carries the entry point and the time elapsed since the
 * first deleted message was updated. The composer routes only DeleteBulkDeleteMessageEvent here,
 * and userSession, threadKey and entrypointName must be set beforehand. The handler runs only when
 * the deletion list is non-empty, the thread is an AI bot thread, ChatHeadsUtil reports no notch,
 * and a mobile config flag is on.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.message.multiselect.event.DeleteBulkDeleteMessageEvent;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AiBotSurveyPlugin implements ComposerPlugin {
    public String entrypointName;
    public HashSet subscribedEventTypes;
    public FbUserSession userSession;
    public ThreadKey threadKey = null;
    /**
     * Set on the first delete event or the first unhandled dispatch and never reset here.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "AiBotSurveyPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.impressionLogged) {
            this.impressionLogged = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(DeleteBulkDeleteMessageEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        AbstractMap newHashMap;
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof DeleteBulkDeleteMessageEvent) {
            DeleteBulkDeleteMessageEvent deleteBulkDeleteMessageEvent = (DeleteBulkDeleteMessageEvent) composerEvent;
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            FbUserSession fbUserSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            String str = this.entrypointName;
            BooleanUtils2.checkNotNullTriple(fbUserSession, threadKey, str);
            List list = deleteBulkDeleteMessageEvent.messages;
            // The empty check runs first, so list.get(0) below never sees an empty list and the AI
            // bot lookup is skipped when nothing was deleted.
            if (!list.isEmpty() && ((AiBotChecker) ServiceLocator3.getService(82480)).isAiBotThread(fbUserSession, threadKey)) {
                InboxSurface inboxSurface = InboxSurface.OTHER;
                try {
                    // entrypointName must match an InboxSurface constant name exactly. Any other
                    // value, such as a lowercase spelling, throws IllegalArgumentException and
                    // leaves the surface as OTHER.
                    inboxSurface = InboxSurface.valueOf(str);
                } catch (IllegalArgumentException ignored) {
                }
                newHashMap = new HashMap();
                newHashMap.put("entrypoint", String.valueOf(SurfaceMapper.toValue(inboxSurface).mValue));
                // Only the first send context is used. For example, with now() returning 10000 and
                // an updated time of 4000, the value stored is "6000", in whatever unit the two
                // sources share.
                newHashMap.put("deletion_delta_time", String.valueOf(((CurrentTimeProvider) ServiceLocator3.getService(65595)).now() - ((SendContext) list.get(0)).getUpdatedTime()));
                Context context = composerContext.context;
                // When hasNotch returns true, both the config check and the handler call are
                // skipped.
                if (!NotchDetector.hasNotch(context)) {
                    ServiceLocator2.get(82480);
                    if (CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 36316929214852488L)) {
                        ((ShareSheetHandler) ServiceLocator3.getService(116150)).shareToContact(context, new ParamsHolder(newHashMap), "1184598343152501");
                    }
                }
            }
        }
    }
}
