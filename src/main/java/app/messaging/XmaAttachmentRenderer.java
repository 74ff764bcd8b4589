/*
 * Renderer for items accepted by its content filter; every other item yields null. For a match it
 * reads optional attachment info and a required attachment record from the item's content, then
 * logs an OnXmaRendered event. It then builds an XmaAttachmentComponent from the context, the
 * item's capabilities, its own fields and the record's items.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import java.util.List;

public final class XmaAttachmentRenderer implements Renderer {
    public FbUserSession session;
    public MigColorScheme scheme;
    public RendererType rendererType;
    public EventLogger15 eventLogger;
    public XmaEventSink xmaEventSink;
    public ThreadDataSupplier threadDataSupplier;
    public ContentFilter filter;
    public CountProvider3 countProvider;

    @Override
    public RendererType getRendererType() {
        return this.rendererType;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        MessagingHelpers2.validateWithIndexStrict(0, componentContext2, bidiWrapper, componentContextRef);
        Preconditions2.checkNotEmpty(list);
        if (!this.filter.matches(componentContextRef, i)) {
            return null;
        }
        FilterItemInput input = (FilterItemInput) componentContextRef;
        ContentSubtype content = (ContentSubtype) input.threadInfo;
        // The attachment info may be absent, in which case null is passed on to the component.
        ThreadAttachmentInfo threadAttachmentInfo = (ThreadAttachmentInfo) content.findByKey(AttachmentKeys.ATTACHMENT_INFO_KEY);
        KeyedValue value = content.findByKey(RecordKey.KEY);
        // The event is logged only after this check, so a matching item without a record throws
        // without being logged.
        if (value == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        AttachmentList attachments = (AttachmentList) value;
        EventLogger15 logger = this.eventLogger;
        // One event is logged per call, before the component is built, so rendering the same item
        // again logs it again.
        logger.logEvent(new OnXmaRendered(content));
        FbUserSession fbUserSession = this.session;
        MigColorScheme migColorScheme = this.scheme;
        CountProvider3 provider = this.countProvider;
        ThreadDataSupplier supplier = this.threadDataSupplier;
        List items = attachments.items;
        XmaEventSink xmaEventSink = this.xmaEventSink;
        Capabilities capabilities = input.messageData.getCapabilities();
        return new XmaAttachmentComponent(fbUserSession, componentContext2, migColorScheme, capabilities, logger, xmaEventSink, content, threadAttachmentInfo, supplier, provider, null, items, false, false);
    }
}
