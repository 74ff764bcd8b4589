/*
 * Renderer that requires an attachment record on items accepted by its XmaFilter and returns null
 * for all other items. For a match it logs OnXmaRendered and builds an XmaComponent from the
 * context, the message's thread key and capabilities, its own fields and the record's items.
 * Unlike the attachment variant, it reads no attachment info and passes its isEnabled flag to the
 * component.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import java.util.List;

public final class XmaRenderer implements Renderer {
    public RendererType rendererType;
    public EventLogger15 eventLogger;
    public XmaEventSink xmaEventSink;
    public ThreadDataSupplier threadDataSupplier;
    public XmaFilter filter;
    public boolean isEnabled;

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
        // A matching item without a record throws here, before anything is logged.
        KeyedValue value = content.findByKey(RecordKey.KEY);
        if (value == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        AttachmentList attachments = (AttachmentList) value;
        EventLogger15 logger = this.eventLogger;
        logger.logEvent(new OnXmaRendered(content));
        ThreadDataSupplier supplier = this.threadDataSupplier;
        List items = attachments.items;
        XmaEventSink xmaEventSink = this.xmaEventSink;
        MessageData2 messageData = input.messageData;
        // The thread key and the capabilities both come from the item's message data, not from
        // this renderer's fields.
        ThreadKey2 threadKey = messageData.getThreadKey2();
        Capabilities capabilities = messageData.getCapabilities();
        boolean enabled = this.isEnabled;
        return new XmaComponent(componentContext2, capabilities, logger, threadKey, xmaEventSink, content, supplier, null, null, items, enabled, false);
    }
}
