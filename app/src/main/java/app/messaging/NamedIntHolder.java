/*
 * Mutable name and long value, plus a boxed Integer that starts at LazyMode.DEFAULT_VALUE.
 */
package app.messaging;

public final class NamedIntHolder {
    public Integer boxed = LazyMode.DEFAULT_VALUE;
    public long value;
    public String name;
}
