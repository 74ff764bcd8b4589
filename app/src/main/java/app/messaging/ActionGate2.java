/*
 * Keeps one running flag so that onStart, onFinish and onCancel each fire at most once per run.
 * isReady is always true, and the visibility, detach and close hooks do nothing.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionGate2 implements CaptureStep {
    public Function0 onCancel;
    public Function0 onFinish;
    public Function0 onStart;
    public boolean running;

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void start() {
        // A start call while already running is ignored, so onStart cannot fire twice in one run.
        if (!this.running) {
            this.running = true;
            this.onStart.invoke();
        }
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void complete() {
        this.finish();
    }

    @Override
    public void cancel() {
        if (this.running) {
            this.running = false;
            this.onCancel.invoke();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void finish() {
        if (this.running) {
            this.running = false;
            this.onFinish.invoke();
        }
    }

    /**
     * reset and deactivate clear the flag without invoking onCancel or onFinish.
     */
    @Override
    public void reset() {
        this.running = false;
    }

    @Override
    public void deactivate() {
        this.running = false;
    }
}
