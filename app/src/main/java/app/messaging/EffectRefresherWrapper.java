/*
 * Carries one EffectRefresher reference, fixed at construction and exposed as a final field.
 */
package app.messaging;

public final class EffectRefresherWrapper {
    public final EffectRefresher effectRefresher;

    public EffectRefresherWrapper(EffectRefresher effectRefresher) {
        this.effectRefresher = effectRefresher;
    }
}
