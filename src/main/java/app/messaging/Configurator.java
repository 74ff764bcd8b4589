/*
 * A view that ProtoEncoderRegistrar, ProtoLiteEncoderRegistrar, LiteEncoderRegistrar,
 * CoreEncoderRegistrar implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface Configurator {
    void configure(EncoderRegistry encoderRegistry);
}
