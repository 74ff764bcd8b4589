/*
 * Supplies the VIEW_SOURCES entry of the message action drawer. isEnabledFor shows it only in
 * group, AI or advanced-crypto threads, and only when resolveSourcesContent finds sources for the
 * message. resolveSourcesContent follows the message's first attachment to a SourceMarker and
 * extracts a user reference. It then queries the SurveyRepository created in the constructor for a
 * SourcesPayload. createMenuItem returns a link-icon item with a badge attribute and a label
 * resource.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import dalvik.annotation.optimization.NeverInline;

public final class ViewSourcesAction implements ComposerMenuProvider {
    public static final Integer ACTION_ID = LazyMode.SEARCH;
    public final FbUserSession userSession;
    public final EventBus3 capabilitySource;
    public final ThreadKey threadKey;
    public final ServiceLocator7 viewerSet;
    public final SurveyRepository resolver;
    public final ActionSourceType sourceType;
    public final ActionListener listener;

    @NeverInline
    public ViewSourcesAction(FbUserSession session, ThreadKey key, EventBus3 source) {
        RuntimeHelpers.checkParameters(session, source, key);
        this.userSession = session;
        this.capabilitySource = source;
        this.threadKey = key;
        this.viewerSet = ThreadViewHelper.getMessagingProvider();
        this.resolver = new SurveyRepository(0);
        this.sourceType = ActionSourceType.VIEW_SOURCES;
        this.listener = new ActionListener(this, 7);
    }

    /**
     * Returns null at the first missing step. The steps are: the message type, attachments, a
     * non-empty list whose first content is a SourceMarker, a user reference, a query result, and
     * a payload that is a SourcesPayload.
     */
    public static final SourcesContent resolveSourcesContent(ViewSourcesAction viewSource, MessageThreadInfo item) {
        if (!(item instanceof ContentSubtype)) {
            return null;
        }
        // Messages of ContentSubtype must also be AdminMessageGroup instances here, or the cast
        // throws.
        AttachmentList attachments = ResultWrapper.getAttachments((AdminMessageGroup) item);
        if (attachments == null) {
            return null;
        }
        ListEntry entry = (ListEntry) ListUtils.firstOrNull(attachments.items);
        Marker49 content;
        if (entry != null) {
            content = entry.content;
        } else {
            content = null;
        }
        if (content instanceof SourceMarker) {
            SourceMarker marker = (SourceMarker) content;
            if (marker != null) {
                FbUserSession session = viewSource.userSession;
                UserRef userRef = ContentExtractor.getContentFromList(marker);
                if (userRef == null) {
                    return null;
                }
                SurveyRepository repository = viewSource.resolver;
                ProductSurface surface = ProductSurface.META_AI_MSGR_THREAD_VIEW;
                String threadKeyName = ThreadKey.getTypeName(viewSource.threadKey);
                // Each call issues a repository query, and isEnabledFor calls this method on every
                // check.
                SurveyResult result = repository.query(session, userRef, new SurveyRequest(threadKeyName, surface, 0L, false, false));
                if (result == null) {
                    return null;
                }
                PayloadHolder holder = result.payloadHolder;
                ResultPayload payload;
                if (holder != null) {
                    payload = holder.payload;
                } else {
                    payload = null;
                }
                if (payload instanceof SourcesPayload) {
                    SourcesPayload sourcesPayload = (SourcesPayload) payload;
                    if (sourcesPayload != null) {
                        return sourcesPayload.content;
                    }
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public ActionDrawerItem createMenuItem(ComponentContextRef item) {
        ActionListener actionListener = this.listener;
        if (actionListener == null) {
            ArgChecks.throwUninitializedProperty(actionListener, "listener");
            throw ExceptionFactory.createAndThrow();
        }
        ActionSourceType source = this.sourceType;
        int iconRes = ((IconProvider2) MessagingHelpers2.resolveLazyService(this.viewerSet)).getIconResId(IconType.LINK);
        // The attribute is passed as the badge resource, which the drawer resolves to the row
        // background color; the empty label string makes it use the label resource.
        return new ActionDrawerItem(actionListener, source, null, "", R.attr.attr_0x7f040b84, 0, 0, iconRes, 2132028294, false);
    }

    @Override
    public ActionSourceType getSourceType() {
        return this.sourceType;
    }

    @Override
    public boolean isEnabledFor(Capabilities capabilities, MessageThreadInfo item) {
        Preconditions2.checkParameter(item, 0);
        ThreadKey key = this.threadKey;
        // A thread that is not a group, AI or Meta AI, or advanced-crypto thread never shows the
        // entry, and no message lookup is made.
        if (!key.isGroup() && !key.isAiOrMetaAi() && !key.isAdvancedCrypto()) {
            return false;
        }
        if (!(item instanceof ContentSubtype) || resolveSourcesContent(this, item) == null) {
            return false;
        }
        // An analytics event built from ACTION_ID and tagged search_summary is logged each time
        // the check succeeds, so repeated checks log repeatedly.
        AnalyticsEvent event = ThreadStateFactory.createWithFlag(ACTION_ID, false);
        EventTags.tag(event, "search_summary");
        event.addExtra("ai_agent_view_name", "116");
        event.log();
        return true;
    }
}
