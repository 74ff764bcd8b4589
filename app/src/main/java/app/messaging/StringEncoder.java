/*
 * Casts the value to String and passes it to the context's addString, which decides how it is
 * written.
 */
package app.messaging;

public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override // app.messaging.Encoder
    public void encode(Object obj, Object obj2) {
        String str = (String) obj;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        context.addString(str);
    }
}
