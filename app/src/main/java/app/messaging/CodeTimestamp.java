/*
 * Pairs a nullable millisecond timestamp with a nullable integer code.
 */
package app.messaging;

public final class CodeTimestamp {
    public Long timestampMs;
    public Integer code;
}
