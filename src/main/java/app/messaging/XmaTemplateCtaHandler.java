/*
 * Turns acknowledgement callbacks into state updates on MigXmaTemplate, which CtaOverridesUpdate
 * reads as update types 1 and 0. onAck queues a clear of all CTA overrides, and onAckResult queues
 * one override for the acknowledged item.
 */
package app.messaging;

@kotlin.Deprecated(message = "Please use MdsXmaTemplate in jcf/mds/litho/components instead")
public final class XmaTemplateCtaHandler implements AckListener {
    public final RenderContext context;

    public XmaTemplateCtaHandler(RenderContext componentContext) {
        this.context = componentContext;
    }

    @Override
    public final void onAck() {
        RenderContext componentContext = this.context;
        // Updates are queued only while the context has a scope; otherwise the callback does
        // nothing.
        if (componentContext.scope != null) {
            Object[] params = CoroutineErrors.emptyArray();
            componentContext.enqueueStateUpdate(new SurfaceState2(params, 1), MigXmaTemplate.class, "updateState:MigXmaTemplate.onClearAllCtaOverrides");
        }
    }

    @Override
    public final void onAckResult(XmaItem xmaItem) {
        RenderContext componentContext = this.context;
        // The override is a copy of the item with every field kept and the final constructor
        // argument set to false.
        XmaItem overriddenItem = new XmaItem(xmaItem.icon, xmaItem.variant, xmaItem.style, xmaItem.author, xmaItem.text, xmaItem.subtitle, Long.valueOf(xmaItem.sortKey), xmaItem.payload, false);
        if (componentContext.scope != null) {
            Object[] params = {xmaItem, overriddenItem};
            componentContext.enqueueStateUpdate(new SurfaceState2(params, 0), MigXmaTemplate.class, "updateState:MigXmaTemplate.onOverrideCta");
        }
    }
}
