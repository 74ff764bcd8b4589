/*
 * The level of a debug event; MapLogger passes an event on only at or above its minimum level.
 */
package app.messaging;

public enum LogLevel {
    DEBUG
}
