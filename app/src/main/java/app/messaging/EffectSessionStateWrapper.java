/*
 * Carries one EffectSessionState reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class EffectSessionStateWrapper {
    public final EffectSessionState effectSessionState;

    public EffectSessionStateWrapper(EffectSessionState effectSessionState) {
        this.effectSessionState = effectSessionState;
    }
}
