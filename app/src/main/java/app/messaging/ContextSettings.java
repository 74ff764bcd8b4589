/*
 * The settings that ContextConfigHolder keeps beside its context and config. Its holders only
 * store them.
 */
package app.messaging;

public final class ContextSettings {
}
