/*
 * What a performance booster is asked for: the boost type and level, how long it lasts, and the
 * timeout and frequency that a configurable booster reads from its JSON config (0 when unset).
 */
package app.messaging;

public final class BoosterParams {
    public int boostType;
    public int level;
    public int duration;
    public int timeout;
    public int frequency;
}
