/*
 * Sizes a cached value by casting it to SizedValue and returning its reported byte size.
 */
package app.messaging;

public final class ValueSizer implements Sizer {
    @Override // app.messaging.Sizer
    public int sizeOf(Object obj) {
        return ((SizedValue) obj).getSizeInBytes();
    }
}
