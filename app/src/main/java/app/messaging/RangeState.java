/*
 * Holds two PageMessageListener references and a CacheKey8 model.
 */
package app.messaging;

public final class RangeState {
    public PageMessageListener start;

    public PageMessageListener end;

    public CacheKey8 model;
}
