/*
 * The logger holder that a service bundle keeps beside its lazy delegate (LazyServiceBundle); the
 * code reads nothing from it.
 */
package app.messaging;

public final class LoggerHolder9 {
}
