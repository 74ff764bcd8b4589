/*
 * Couples a DataProducer with a DataReceiver, both null until set.
 */
package app.messaging;

public final class DataProducerReceiverHolder {
    public DataProducer producer;
    public DataReceiver receiver;
}
