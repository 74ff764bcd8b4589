package app.messaging;

/**
 * The protocol a message payload belongs to: CONSUMER_MESSAGE for plain consumer messages,
 * ARMADILLO for end-to-end encrypted ones.
 */
public enum PayloadType {
    CONSUMER_MESSAGE,
    ARMADILLO
}
