/*
 * Mutable NamedIndex, ThreadRef2 and name slots; both constructors leave all three null.
 */
package app.messaging;

/**
 * Configuration holder
 */
public final class ConfigHolder25 {
    public NamedIndex config;
    public ThreadRef2 state;
    public String name;

    public ConfigHolder25() {}

    public ConfigHolder25(int i) {}
}
