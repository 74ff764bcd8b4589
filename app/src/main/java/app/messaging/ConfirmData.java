package app.messaging;

/**
 * What a ConfirmRequest confirms, sent with its session, GraphQL type and callback.
 */
public final class ConfirmData {
}
