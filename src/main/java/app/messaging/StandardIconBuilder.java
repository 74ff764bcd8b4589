/*
 * Icon builder returned by IconBuilder2.createStandard, with no added behaviour.
 */
package app.messaging;

public final class StandardIconBuilder extends IconBuilder2 {
    public StandardIconBuilder(ComponentContext context) {
        super(context);
    }
}
