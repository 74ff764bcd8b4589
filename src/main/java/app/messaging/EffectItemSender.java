/*
 * Sends an effect item off the calling thread. dispatchEffect requires a non-null item, gets an
 * Executor from the stored ServiceLocator7, and queues an EffectTask that carries the target, the
 * error listener, this sender, the item and the flag.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;

import java.util.concurrent.Executor;

public final class EffectItemSender extends EffectRenderer {
    public ServiceLocator7 executor;

    public final void dispatchEffect(
            final EffectTarget effectTarget,
            final EffectErrorListener effectErrorListener,
            EffectItem effectItem,
            final boolean flag) {
        Preconditions2.checkNotNull(effectItem);
        ServiceLocator7 serviceLocator7 = this.executor;
        Executor executor = ServiceLocator7.getExecutorService(serviceLocator7);
        EffectTask effectTask = new EffectTask(effectTarget, effectErrorListener, this, effectItem, flag);
        // Returns as soon as the task is handed to the executor, with no result; whatever the task
        // does happens later on the executor's thread.
        executor.execute(effectTask);
    }

    public EffectItemSender(BaseConfig baseConfig, ComposerLogger2 composerLogger) {
        super(baseConfig, composerLogger);
    }
}
