/*
 * Holds a clock provider and a timestamp that stays null until it is assigned.
 */
package app.messaging;

public final class TimestampHolder2 {
    public final LazyProvider4 clockProvider = ProviderFactory.of(131105);
    public Long timestamp;
}
