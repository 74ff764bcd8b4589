/*
 * Runs one kind of work on a stored target, chosen by the integer type given at construction. Each
 * TaskBase hook casts target to the class that belongs to that type and does nothing for any other
 * type, so type and target's class must match or the cast fails.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DispatchingTask extends TaskBase {
    public final int type;
    public final Object target;

    public DispatchingTask(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public void runSecond() {
        // 3 - type is 0 only when type is 3, so this hook acts only for a ValueContextPair target.
        switch (3 - type) {
            case 0:
                ((ValueContextPair) this.target).run();
                return;
            default:
                return;
        }
    }

    @Override
    public void runThird() {
        // 1 - type is 0 only when type is 1.
        switch (1 - type) {
            case 0:
                TaskRunner.run((TaskRunner) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public void runByType() {
        switch (this.type) {
            case 0:
                EffectTask.run((EffectTask) this.target);
                return;
            case 2:
                ClientRunner runner = (ClientRunner) this.target;
                ClientRunner.dispatch(runner, runner.client);
                return;
            case 4:
                SessionTask task = (SessionTask) this.target;
                FbUserSession session = task.session;
                // A type 4 task with a null session returns without dispatching.
                if (session != null) {
                    SessionTask.dispatch(session, task);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void runFirst() {
        switch (type) {
            case 0:
                EffectTask.run((EffectTask) this.target);
                return;
            default:
                return;
        }
    }
}
