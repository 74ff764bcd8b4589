/*
 * How a thread list row shows its timestamp text (ThreadTimestampInterfaceSpec.getTimestampTextConfig);
 * no spec binds one, so callers get null and use the default text.
 */
package app.messaging;

public final class TimestampConfig {
}
