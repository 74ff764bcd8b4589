/*
 * Runs the visit for a thread mustache. For VIEW_MOMENTS it first requires the isActive check and
 * a cooldown slot from the session's MomentsControllerImpl, and returns early if either fails.
 * Every type that passes then records a visit on that controller and runs one of two session
 * callbacks. Opted-in threads get the disable callback with the just-enabled flag; other threads
 * get the enable callback with the message id.
 */
package app.messaging;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MustacheVisitAction extends LambdaBase implements Function0 {
    public final MustacheType mustacheType;
    public final Function0 isActive;
    public final SessionHolder2 sessionHolder;
    public final MessageThreadInfo message;
    public final long visitId;
    public final boolean isThreadOptedIn;
    public final ComponentContext2 c;
    public final boolean isJustEnabled;

    public MustacheVisitAction(final ComponentContext2 c, final MessageThreadInfo message, final SessionHolder2 sessionHolder, final MustacheType mustacheType, final Function0 isActive, final long visitId, final boolean isThreadOptedIn, final boolean isJustEnabled) {
        super(0);
        this.mustacheType = mustacheType;
        this.isActive = isActive;
        this.sessionHolder = sessionHolder;
        this.message = message;
        this.visitId = visitId;
        this.isThreadOptedIn = isThreadOptedIn;
        this.c = c;
        this.isJustEnabled = isJustEnabled;
    }

    @Override
    public Object invoke() {
        if (this.mustacheType == MustacheType.VIEW_MOMENTS) {
            if (!BooleanUtils2.isTrue(this.isActive)) {
                return Unit.INSTANCE;
            }
            final MomentsController controller = this.sessionHolder.controller;
            final String id = this.message.getId();
            final long visitId = this.visitId;
            // The controller is cast to MomentsControllerImpl to reach its cooldown and visit
            // objects, so any other MomentsController implementation makes the cast throw.
            final MomentsControllerImpl controllerImpl = (MomentsControllerImpl) controller;
            Preconditions2.checkNotNull(id);
            // tryAcquire takes the controller's thread key, the message id and the visit id. A
            // refusal ends the call before any visit is recorded or any callback runs.
            if (!controllerImpl.viewMomentsCooldown.tryAcquire(controllerImpl.threadKey, id, visitId)) {
                return Unit.INSTANCE;
            }
        }
        final MomentsController controller = this.sessionHolder.controller;
        final String id = this.message.getId();
        final MustacheType mustacheType = this.mustacheType;
        final MomentsControllerImpl controllerImpl = (MomentsControllerImpl) controller;
        Preconditions2.checkNotNull(id);
        Preconditions2.checkArgNotNull(mustacheType);
        controllerImpl.visit.recordVisit(mustacheType, id);
        final SessionHolder2 sessionHolder = this.sessionHolder;
        final ContextCallback callback;
        final Context context;
        final Object argument;
        // Both branches pass the same Android context. Only the callback and its argument differ:
        // a Boolean in one case, a String in the other.
        if (this.isThreadOptedIn) {
            callback = sessionHolder.disableCallback;
            context = this.c.androidContext;
            argument = this.isJustEnabled;
        } else {
            callback = sessionHolder.enableCallback;
            context = this.c.androidContext;
            argument = this.message.getId();
        }
        callback.invoke(context, argument);
        return Unit.INSTANCE;
    }
}
