/*
 * The interface that ThreadViewTtrcConfig implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface TraceConfigSpec {
    String getTag();
    java.util.Set getSetA();
    java.util.Set getSetB();
    java.util.Set getSetC();
    java.util.Set getTraceEvents();
}
