/*
 * Calls EffectAutoApplyManager.autoApplyEffect for the manager given at construction, so the
 * auto-apply can be posted to a handler or executor.
 */
package app.messaging;

public final class EffectAutoApplyTask implements Runnable {
    public static final String __redex_internal_original_name = "EffectAutoApplyManagerImpl$maybeAutoApplyEffect$2";
    public final EffectAutoApplyManager manager;

    public EffectAutoApplyTask(EffectAutoApplyManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        EffectAutoApplyManager.autoApplyEffect(this.manager);
    }
}
