/*
 * Unboxes a Boolean and hands it to the value context, which decides how true and false are
 * written.
 */
package app.messaging;

public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override // app.messaging.Encoder
    public void encode(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        context.addBoolean(value.booleanValue());
    }
}
