/*
 * A view that FbnNewMessageDeltaModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface DeltaMessageSource {
    DeltaAttribute getAttribute();

    long getTimestampMs();
}
