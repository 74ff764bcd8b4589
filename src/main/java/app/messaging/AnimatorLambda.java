/*
 * Packs three unrelated zero-argument callbacks into one class: caseId picks the branch, and three
 * untyped objects plus one float feed it. Case 0 builds a bordered drawable. Case 1 sets and
 * animates an alpha value, logs a story-viewer event when the story has an id, and wraps the
 * animation. Any other case bumps a burst animation's generation and posts a runnable. Case 1 and
 * the default both end in the shared DrawableFactory.createHolder call.
 */
package app.messaging;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AnimatorLambda extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object holder;
    public final Object primary;
    public final Object secondary;
    public final float scale;

    @Override
    public final Object invoke() {
        Function0 switchFunction;
        // Any caseId other than 0 or 1 falls into the burst branch. Case 0 returns directly and
        // never reaches the holder wrapping at the end.
        switch (caseId) {
            case 0: {
                BorderedComponent borderedComponent = (BorderedComponent) holder;
                BorderBuilder builder = BorderDrawable.builder(((BaseComponent) borderedComponent).context);
                // Here primary must be a ColorResolver and secondary a ColorKey; the resolved
                // color goes to BorderPosition.ALL.
                builder.setColor(BorderPosition.ALL, ((ColorResolver) primary).resolve((ColorKey) secondary));
                builder.setWidth(BorderPosition.ALL, borderedComponent.style.borderWidth);
                // In this case the float serves as the corner radius.
                builder.setRadius(scale);
                return builder.build();
            }
            case 1: {
                AlphaBinding alphaBinding = (AlphaBinding) primary;
                ViewHelpers.applyValue(alphaBinding, scale);
                // The animation's target is scale + 6. For a scale of 0.5, the value applied just
                // above is 0.5 and the animation heads to 6.5 over 250 ms.
                DHg animation = Animations.INSTANCE.withDuration(UiHelpers.animateTo(alphaBinding, null, scale + 6.0f, 250L), 250L);
                animation.start();
                StoryViewerState storyViewerState = (StoryViewerState) holder;
                String id = storyViewerState.story.getId();
                // A story without an id skips logging but still has its animation wrapped and
                // returned.
                if (id != null) {
                    StoryViewerLogger storyViewerLogger = (StoryViewerLogger) LazyProvider4.resolve(secondary);
                    FbUserSession fbUserSession = storyViewerState.session;
                    // Long.parseLong throws NumberFormatException if the session's user id is not
                    // a decimal number.
                    long parseLong = Long.parseLong(((FbUserSessionImpl) fbUserSession).userId);
                    MessengerStoryViewerLoggerData messengerStoryViewerLoggerData = new MessengerStoryViewerLoggerData(storyViewerState.loggingContext, ProviderFactory.toLong(id), null, null, parseLong, false);
                    StoryViewerLogger.prepare(storyViewerLogger);
                    StoryEventLogger.log(null, ImpressionSurface.COMBINED_VIEWER, ActionSurface.COMBINED_VIEWER_CONTENT, ActionSource2.ADD_YOURS, null, fbUserSession, messengerStoryViewerLoggerData);
                }
                switchFunction = new SwitchFunction(animation, 162);
                break;
            }
            default: {
                BurstAnimationState burstState = (BurstAnimationState) primary;
                // The counter is incremented before posting and the new value goes to the
                // runnable, so a generation of 4 becomes 5 and the runnable receives 5.
                int i = burstState.generation + 1;
                burstState.generation = i;
                BurstConfig config = burstState.config;
                AnimatorSet[] animatorSetArr = burstState.animatorSets;
                ValueAnimator[] valueAnimatorArr = burstState.valueAnimators;
                burstState.handler.post(new BurstRunnable(burstState, (BurstTarget) holder, config, (List) secondary, animatorSetArr, valueAnimatorArr, scale, i));
                switchFunction = StateFactory.create(96);
                break;
            }
        }
        return DrawableFactory.createHolder(switchFunction);
    }

    /**
     * Argument order differs from field order: obj3 becomes holder, obj becomes primary, obj2
     * becomes secondary, and the last int selects the case.
     */
    public AnimatorLambda(Object obj, Object obj2, Object obj3, float f, int i) {
        this.caseId = i;
        this.holder = obj3;
        this.primary = obj;
        this.secondary = obj2;
        this.scale = f;
        super(0);
    }
}
