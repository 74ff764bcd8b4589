/*
 * Holds two callbacks selected by kind. A nonzero kind builds a diagnostic string for a video
 * player layout: whether an error is present, the player error event, the player state, whether
 * retry was clicked and the video id. Kind 0 plays an animated emoji when the config enables it
 * and retryFlag is false. It plays at once if the emoji is loaded and queues otherwise. Kind 0
 * then always returns a provider wrapping a config lookup on the emitter.
 */
package app.messaging;

import com.facebook.presence.note.animatedemoji.NotesAnimatedEmoji;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class EmojiAnimationRunner extends Lambda implements Function0 {
    public final int kind;
    public final Object pendingKey;
    public final boolean retryFlag;
    public final Object emitter;
    public final Object holder;
    public final Object container;

    /**
     * obj is the container, obj2 the emitter, obj3 the pending key and obj4 the holder; each
     * field's runtime type depends on kind.
     */
    public EmojiAnimationRunner(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.kind = i;
        this.holder = obj4;
        this.retryFlag = z;
        this.emitter = obj2;
        this.pendingKey = obj3;
        this.container = obj;
        super(0);
    }

    @Override 
    public final Object invoke() {
        if (this.kind != 0) {
            boolean z = ((BooleanRef)this.container).element;
            PlayerErrorInfo errorInfo = (PlayerErrorInfo)this.holder;
            // A null error info makes the message read "rvpErrorEvent=null" instead of throwing.
            PlayerErrorType errorEvent = null;
            if (errorInfo != null) {
                errorEvent = errorInfo.errorEvent;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("onCreateLayout: isErrorPresent=");
            sb.append(z);
            sb.append(", rvpErrorEvent=");
            sb.append(errorEvent);
            sb.append(", playerState=");
            sb.append(this.pendingKey);
            sb.append(", retryClicked=");
            sb.append(this.retryFlag);
            sb.append(", videoId=");
            sb.append(((PlayerSource)this.emitter).getVideoId());
            return sb.toString();
        }
        if (((AnimatedEmojiConfig)this.holder).enabled && !this.retryFlag) {
            MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2)this.pendingKey;
            EmojiPlayRunnable playRunnable = new EmojiPlayRunnable(mutableStateHolder2);
            ((AnimatorController)this.emitter).register(playRunnable);
            NotesAnimatedEmoji notesAnimatedEmoji = (NotesAnimatedEmoji)ServiceLocator7.getObject(this.container);
            // When the emoji is already loaded, the runnable runs now on the calling thread;
            // otherwise a wrapped form is added to the emoji's pending tasks.
            if (notesAnimatedEmoji.loaded) {
                playRunnable.run();
            } else {
                notesAnimatedEmoji.pendingTasks.add(CoroutineUtils.wrapRunnable(playRunnable));
            }
        }
        // This return is also reached when animation is disabled or retryFlag is set, so kind 0
        // always yields a provider.
        ConfigLookup configLookup = new ConfigLookup(this.emitter, 27);
        return new ProviderWrapper2(configLookup);
    }
}
