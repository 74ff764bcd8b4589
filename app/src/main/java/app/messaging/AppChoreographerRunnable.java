/*
 * Passes one held value to a ChoreographerEmitter's emit, so the emission happens on whichever
 * thread or queue executes this Runnable.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class AppChoreographerRunnable implements Runnable {
    public final ChoreographerEmitter emitter;
    public final Object value;

    @NeverInline
    public AppChoreographerRunnable(ChoreographerEmitter choreographerEmitter, Object obj) {
        this.emitter = choreographerEmitter;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.emitter.emit(this.value);
    }
}
