/*
 * What refreshes the loaded effects, as EffectRefresherWrapper carries it. Its holders only store
 * it.
 */
package app.messaging;

public final class EffectRefresher {
}
