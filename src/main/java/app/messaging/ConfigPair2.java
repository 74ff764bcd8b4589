/*
 * Pairs a StateConfig with a SeekStateHolder held in a field named policy.
 */
package app.messaging;

public final class ConfigPair2 {
    public StateConfig config;
    public SeekStateHolder policy;
}
