/*
 * Keeps each tracked animator in one of two weak-keyed maps, running or paused, and moves its
 * entry between them as lifecycle callbacks arrive. Every callback is synchronized on the tracker,
 * so no thread sees a move half done. Weak keys let an animator that is no longer referenced drop
 * out without an end callback.
 */
package app.messaging;

import android.animation.Animator;

import java.util.WeakHashMap;

public final class AnimatorTracker implements AnimatorCallback {
    public final WeakHashMap<Animator, AnimatorEntry> running = new WeakHashMap<>();
    public final WeakHashMap<Animator, AnimatorEntry> paused = new WeakHashMap<>();

    @Override
    public synchronized void onAnimationEnd(Animator animator) {
        this.running.remove(animator);
        this.paused.remove(animator);
    }

    @Override
    public synchronized void onAnimationPaused(Animator animator) {
        if (this.running.get(animator) != null) {
            AnimatorEntry animatorEntry = (AnimatorEntry) this.running.get(animator);
            this.running.remove(animator);
            this.paused.put(animator, animatorEntry);
        }
    }

    @Override
    public synchronized void onAnimationResumed(Animator animator) {
        if (this.paused.get(animator) != null) {
            AnimatorEntry animatorEntry = (AnimatorEntry) this.paused.get(animator);
            this.paused.remove(animator);
            this.running.put(animator, animatorEntry);
        }
    }

    /**
     * A failure stores a new entry carrying the throwable in running and takes the animator out of
     * paused; an animator already in running keeps its old entry and the throwable is dropped.
     */
    @Override
    public synchronized void onAnimationFailed(Animator animator, Throwable th) {
        if (this.running.get(animator) == null) {
            this.paused.remove(animator);
            this.running.put(animator, new AnimatorEntry(animator, th));
        }
    }
}
