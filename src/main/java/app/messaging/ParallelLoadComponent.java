/*
 * Sets up a state holder, two callback holders and a holder with cleanup, each in its own cache
 * frame. Two effects are then run. The first is keyed on the state value and the second callback
 * holder. The second is keyed only on a constant, so its key never changes between renders.
 * Finally the state is read as IntentBuilder2, and a media component is returned whose resolver
 * gets the active position, a task built from the holders and this component, and the navigator.
 */
package app.messaging;

import java.util.List;

import kotlin.Unit;

public final class ParallelLoadComponent extends BaseComponent {
    public TextStylesLayoutThirdHolder source;
    public Integer index;
    public List children;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.validate(c, 0);

        c.pushCache(266847928, 0);
        MutableStateHolder2 stateHolder;
        try {
            stateHolder = SpacingFactory.getStateHolder(c, new IndexedProvider2(70));
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }
        // This value serves only as a key of the first effect. The state is read again for the
        // position below.
        Object value = stateHolder.getValue();

        c.pushCache(266847929, 0);
        AnimatorController callbackHolder;
        try {
            callbackHolder = ViewHelpers.createCallbackHolder(c, new IndexedProvider2(71));
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        c.pushCache(266847930, 0);
        AnimatorController callbackHolder2;
        try {
            callbackHolder2 = ViewHelpers.createCallbackHolder(c, new IndexedProvider2(72));
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        c.pushCache(266847931, 0);
        ScreenNavigator screenNavigator;
        try {
            screenNavigator = ViewHelpers.createHolderWithCleanup(c);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        c.pushCache(266847932, 0);
        try {
            // The effect receives the navigator, both callback holders and this component. Its
            // re-run keys are the state value and the second holder.
            Object[] trackedArgs = new Object[]{value, callbackHolder2};
            StateLambda stateEffect = new StateLambda(7, screenNavigator, callbackHolder, this, callbackHolder2);
            EffectRunner.run(c, stateEffect, trackedArgs);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }
        c.popCache();

        c.pushCache(266847933, 0);
        try {
            // Unit is a constant key, so this effect's inputs are identical on every render.
            Object[] trackedArgs2 = new Object[]{Unit.INSTANCE};
            BranchedTask branchedTask = new BranchedTask(6, screenNavigator, stateHolder, this, callbackHolder, callbackHolder2);
            EffectRunner.run(c, branchedTask, trackedArgs2);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        IntentBuilder2 session = (IntentBuilder2) ViewHelpers.getStateValue(c, stateHolder);
        // When the state holds nothing, the position defaults to 0. For example, a session with
        // position 3 yields 3.
        int i_active_position = 0;
        if (session != null) {
            i_active_position = session.position;
        }
        int i = i_active_position;

        // The task and resolver are rebuilt on every render. The resolver takes the position, the
        // value 1, the task, the navigator and this component.
        ImageRefFactory task = ImageRefFactory.create(stateHolder, callbackHolder, this, callbackHolder2, 17);
        ReactionMediaLambda resolver = new ReactionMediaLambda(i, 1, task, screenNavigator, this);
        return new MediaComponent(ComponentBox.EMPTY, resolver);
    }

}
