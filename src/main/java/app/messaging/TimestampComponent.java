/*
 * Builds a timestamp item from the field's style and timestamp, with a formatter task created from
 * the render context.
 */
package app.messaging;

public final class TimestampComponent extends BaseComponent2 {

    public ComponentBox style;

    public long timestamp;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkReceiverNotNull(componentContext);
        long timestamp = this.timestamp;
        ComponentBox style = this.style;
        DeferredTask formatter = new DeferredTask(componentContext, 107);
        return new TimestampItem(style, null,
            formatter, timestamp);
    }
}
