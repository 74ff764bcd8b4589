/*
 * A one-argument Kotlin function that runs one of four behaviours chosen by switchId, using three
 * captured objects and a flag. Two branches forward the argument to a composer section's event
 * handler together with a follow-up task built from the captured values. One reports success, then
 * starts a model download or tears down its registrations through a lazily provided download
 * manager. One adds or removes a thread key in a thread cache and returns Unit.INSTANCE like the
 * others.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.ondevicenudity.modelloader.messenger.MessengerNudityModelDownloadManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelDownloadLambda extends LambdaBase implements Function1 {
    public final int switchId;
    public final Object source;
    public final boolean flag;
    public final Object holder;
    public final Object target;

    /**
     * Parameters are stored under different field names: the second goes to target, the third to
     * source and the fourth to holder.
     */
    public ModelDownloadLambda(final int switchId, final Object holder, final Object target, final Object source, final boolean flag) {
        super(1);
        this.switchId = switchId;
        this.target = holder;
        this.flag = flag;
        this.source = target;
        this.holder = source;
    }

    /**
     * Whatever n is, both paths store the composer section as holder, the thread row as target and
     * the emoji target as source, the layout the default branch and case 2 read.
     */
    public ModelDownloadLambda(final EmojiTarget emojiTarget, final ThreadRow threadRow, final ComposerSection composerSection, final int n, final boolean b) {
        super(1);
        if (2 - n != 0) {
            this.switchId = n;
            this.holder = composerSection;
            this.target = threadRow;
            this.flag = b;
            this.source = emojiTarget;
            return;
        }
        this.switchId = n;
        this.holder = composerSection;
        this.flag = b;
        this.source = emojiTarget;
        this.target = threadRow;
    }

    @Override
    public Object invoke(final Object o) {
        switch (this.switchId) {
            default: {
                Preconditions2.checkNotNull(o);
                final ComposerSection composerSection = (ComposerSection) this.holder;
                final SuspendFunction2 eventHandler = composerSection.eventHandler;
                // Any id other than 0, 1 and 2 lands here; the non-null argument is passed with a
                // ComposerUpdateLambda of id 13 built from source, holder, target and flag.
                eventHandler.invoke(o, new ComposerUpdateLambda(13, this.source, composerSection, this.target, this.flag));
                break;
            }
            case 2: {
                Preconditions2.checkNotNull(o);
                final ComposerSection composerSection2 = (ComposerSection) this.holder;
                final SuspendFunction2 eventHandler2 = composerSection2.eventHandler;
                // Unlike the default branch, the argument itself is also captured into the
                // ComposerActionTask.
                eventHandler2.invoke(o, new ComposerActionTask(4, o, this.source, this.target, composerSection2, this.flag));
                break;
            }
            case 1: {
                ((SuccessCallbacks) this.source).onSuccess();
                final boolean flag = this.flag;
                final Object o2 = this.holder;
                final DownloadHolder2 downloadHolder2 = (DownloadHolder2) o2;
                final MessengerNudityModelDownloadManager messengerNudityModelDownloadManager = (MessengerNudityModelDownloadManager)LazyProvider4.get(downloadHolder2.managerProvider);
                // flag true starts a download for the captured request; flag false removes the
                // model change listener and the unregister callback, each only if registered.
                if (flag) {
                    messengerNudityModelDownloadManager.startDownload((DownloadRequest)this.target);
                    break;
                }
                // Each teardown step checks its registered marker, then clears both the reference
                // and the marker, so a repeat call with flag false changes nothing further.
                if (messengerNudityModelDownloadManager.isListenerRegistered) {
                    if (messengerNudityModelDownloadManager.modelChangeListener != null) {
                        ((MessageRef)LazyProvider4.get(messengerNudityModelDownloadManager.modelStoreProvider)).release(messengerNudityModelDownloadManager.modelChangeListener);
                        messengerNudityModelDownloadManager.modelChangeListener = null;
                    }
                    messengerNudityModelDownloadManager.isListenerRegistered = false;
                }
                final AtomicBoolean isCallbackRegistered = messengerNudityModelDownloadManager.isCallbackRegistered;
                if (isCallbackRegistered.get()) {
                    final Function0 unregisterCallback = messengerNudityModelDownloadManager.unregisterCallback;
                    if (unregisterCallback != null) {
                        unregisterCallback.invoke();
                    }
                    messengerNudityModelDownloadManager.unregisterCallback = null;
                    isCallbackRegistered.set(false);
                    break;
                }
                break;
            }
            case 0: {
                final ThreadStateHolder2 threadStateHolder2 = (ThreadStateHolder2) this.holder;
                final float scale = ThreadStateHolder2.DEFAULT_SCALE;
                final ThreadCache2 threadCache = threadStateHolder2.threadCache;
                final ThreadKey threadKey = CoroutineErrors.toThreadKey(((ThreadRef) this.source).threadKey);
                final boolean flag2 = this.flag;
                // flag true removes the thread key and then notifies the cache of the change; flag
                // false adds it through addKey.
                if (flag2) {
                    threadCache.keys.remove(threadKey);
                    ThreadCache2.notifyChanged(threadCache);
                    break;
                }
                threadCache.addKey(threadKey);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
