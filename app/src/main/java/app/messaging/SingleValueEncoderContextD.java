/*
 * Forwards exactly one value for its field to EncoderHolderB: a string goes through writeString, a
 * boolean through writeInt, with the inline flag passed along unchanged.
 */
package app.messaging;

import com.google.firebase.encoders.EncodingException;

public final class SingleValueEncoderContextD implements ValueEncoderContext {
    public FieldDescriptor fieldDescriptor;
    public EncoderHolderB delegate;
    /**
     * Starts false; the first add sets it and nothing in this class resets it, so any second add
     * on the same instance throws EncodingException.
     */
    public boolean encoded;
    public boolean inline;

    @Override // app.messaging.ValueEncoderContext
    public void addString(String str) {
        if (!this.encoded) {
            // Marked before the delegate call, so a delegate that throws still leaves this context
            // spent.
            this.encoded = true;
            this.delegate.writeString(this.fieldDescriptor, str, this.inline);
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override // app.messaging.ValueEncoderContext
    public void addBoolean(boolean z) {
        if (!this.encoded) {
            this.encoded = true;
            EncoderHolderB encoderHolderS = this.delegate;
            // Booleans still go out as 1 or 0.
            encoderHolderS.writeInt(this.fieldDescriptor, z ? 1 : 0, this.inline);
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
