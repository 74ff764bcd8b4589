/*
 * Moves a capture session through the IDLE, STARTING, READY, FINISHED and CANCELLED states. If the
 * session becomes visible while IDLE, it starts: it schedules a timeout task, launches a start
 * task on the controller's scope and posts a ready task through the host proxy. finish completes
 * the session only from READY and cancels it otherwise; complete and close also cancel. Both end
 * paths stop the pending timeout, notify the controller and invoke onEnd. finish ignores a session
 * that is already FINISHED or CANCELLED, while cancel ignores only CANCELLED.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class SessionStateMachine implements CaptureStep {
    public PendingCallback2 pending;
    public RecordingController controller;
    public SessionTimer factory;
    public SessionHost proxy;
    public Integer state;
    public Function0 onStart;
    public Function0 onEnd;

    @Override
    public boolean isReady() {
        return this.state == SessionStates.READY;
    }

    @Override
    public void deactivate() {
        // Goes straight to CANCELLED and stops the timeout without notifying the controller or
        // calling onEnd, so a later cancel finds CANCELLED and stays silent.
        this.state = SessionStates.CANCELLED;
        PendingCallback2 pending = this.pending;
        if (pending != null) {
            pending.cancel();
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void complete() {
        this.cancel();
    }

    @Override
    public void finish() {
        if (this.state != SessionStates.CANCELLED) {
            if (this.state != SessionStates.FINISHED) {
                // From IDLE or STARTING the session is cancelled rather than finished.
                if (this.state == SessionStates.READY) {
                    this.state = SessionStates.FINISHED;
                    PendingCallback2 pending = this.pending;
                    if (pending != null) {
                        pending.cancel();
                    }

                    this.controller.onFinished();
                    this.onEnd.invoke();
                } else {
                    this.cancel();
                }
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void onDetach() {
        this.proxy.setEnabled(false);
    }

    @Override
    public void close() {
        this.cancel();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            if (this.state == SessionStates.IDLE) {
                this.state = SessionStates.STARTING;
                this.onStart.invoke();
                // The timeout task is scheduled with a delay argument of 6000. Its handle is kept
                // in pending so that finish, cancel and deactivate can stop it.
                SessionTimer factory = this.factory;
                TaskLambda2 timeoutTask = TaskLambda2.create(this, 93);
                this.pending = factory.scheduler.schedule(ItemTask.of(timeoutTask, factory, 119), 6000L);
                RecordingController controller = this.controller;
                TaskLambda2 startTask = TaskLambda2.create(this, 95);
                UiScheduler.launch(controller.scope, startTask, controller, 111);
                SessionHost proxy = this.proxy;
                TaskLambda2 readyTask = TaskLambda2.create(this, 96);
                proxy.post(new SessionTimerTask(factory, readyTask));
            }
        }
    }

    @Override
    @NeverInline
    public void cancel() {
        if (this.state != SessionStates.CANCELLED) {
            this.state = SessionStates.CANCELLED;
            PendingCallback2 pending = this.pending;
            if (pending != null) {
                pending.cancel();
            }

            this.controller.onCancelled();
            this.onEnd.invoke();
        }
    }
}
