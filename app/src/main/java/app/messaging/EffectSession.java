/*
 * The session of an effect that a context service uses as its helper (ContextServiceC). Its
 * holders only store it.
 */
package app.messaging;

public final class EffectSession {
}
