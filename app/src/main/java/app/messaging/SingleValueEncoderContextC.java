/*
 * Writes one string or boolean for a single field through EncoderHolderB, turning true into 1 and
 * false into 0 via writeInt.
 */
package app.messaging;

import com.google.firebase.encoders.EncodingException;

public final class SingleValueEncoderContextC implements ValueEncoderContext {
    public EncoderHolderB delegate;
    public FieldDescriptor fieldDescriptor;
    /**
     * Becomes true on the first add and is never cleared here, so each instance accepts one value
     * and any later add throws EncodingException.
     */
    public boolean encoded;
    public boolean inline;

    @Override // app.messaging.ValueEncoderContext
    public final void addString(String str) {
        if (!this.encoded) {
            // Set ahead of the write, so a write that fails still counts as the one value.
            this.encoded = true;
            this.delegate.writeString(this.fieldDescriptor, str, this.inline);
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override // app.messaging.ValueEncoderContext
    public final void addBoolean(boolean z) {
        if (!this.encoded) {
            this.encoded = true;
            this.delegate.writeInt(this.fieldDescriptor, z ? 1 : 0, this.inline);
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
