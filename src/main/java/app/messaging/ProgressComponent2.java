/*
 * Hands all rendering to ComponentBuilderHelper.build. It passes the size field as the mode
 * argument, a long read from a resource, a zero size, fixed integer values, and a click handler
 * bound to this component.
 */
package app.messaging;

public final class ProgressComponent2 extends BaseComponent {
    public Component2 child;
    public int size;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireParam(ca, 0);

        long resourceValue = StringResources2.getDimension(ca, 2132410430);

        // The size field goes in as the mode argument, next to a fixed Integer.MIN_VALUE.
        int mode = size;
        long zeroSize = Clock4.zeroSize();

        ClickHandlerFactory clickHandler = ClickHandlerFactory.create(this, 169);

        Component2 result = ComponentBuilderHelper.build(
                ca,
                ComponentBox.EMPTY,
                null,
                clickHandler,
                mode,
                Integer.MIN_VALUE,
                0x1A000000,
                0,
                resourceValue,
                zeroSize,
                false,
                false,
                false,
                false,
                true
        );

        return result;
    }
}
