/*
 * Concrete subclass of BaseAiBotState that adds no state or behavior.
 */
package app.messaging;

public final class FallbackAiBotState extends BaseAiBotState {}
