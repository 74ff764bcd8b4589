/*
 * Composition helpers that keep animation state in the slot table. rememberStateStore creates one
 * Decorator per call site and calls its update on every composition. rememberMeasuredBox creates
 * an AnimatedFloatState tied to a BoxSize and that Decorator, then re-creates its attached lambdas
 * when either argument changes.
 */
package app.messaging;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class RememberedState2 {
    public static final Decorator rememberStateStore(Composer s) {
        Composer sa = (Composer) s;

        Object rememberedValue = sa.rememberedValue();
        if (rememberedValue == ComposerEmpty.EMPTY) {
            // Fresh store with room for 16 animation states, initially inactive
            Decorator descriptor = new Decorator();
            // pending begins as an empty list and startTime as Long.MIN_VALUE; nothing is stored
            // in the 16-slot array yet.
            AnimatedFloatState[] initialPages = new AnimatedFloatState[16];
            descriptor.cache = new RecycleList(initialPages, 0);
            descriptor.active = LayoutHelpers.newMutableState(NoOpState2.DEFAULT, Boolean.FALSE);
            descriptor.startTime = Long.MIN_VALUE;
            descriptor.pending = LayoutHelpers.newMutableState(NoOpState2.DEFAULT, CollectionUtils2.emptyList());
            rememberedValue = descriptor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            UiComposerImpl.updateRememberedValue(sa, descriptor);
        }
        Decorator memoryDescriptor = (Decorator) rememberedValue;
        // update runs on every call, including calls that reuse the remembered store.
        memoryDescriptor.update(s, 0);
        return memoryDescriptor;
    }

    public static final AnimatedFloatState rememberMeasuredBox(BoxSize boxSize,
            Decorator decorator,
            Composer s,
            float minimumSize,
            float maximumSize) {
        Float minimum = minimumSize;
        Float maximum = maximumSize;

        ActionMenuShape shape = ActionMenuDefaults.DEFAULT_SHAPE;
        Composer sa = (Composer) s;

        // Obtain or create AnimatedFloatState candidate
        Object rememberedValue1 = sa.rememberedValue();
        if (rememberedValue1 == ComposerEmpty.EMPTY) {
            // minimumSize and maximumSize reach the state's constructor only on first creation;
            // later values arrive only through the content lambda below.
            AnimatedFloatState candidate = new AnimatedFloatState(boxSize, decorator, shape, minimum, maximum);
            rememberedValue1 = candidate;
            UiComposerImpl.updateRememberedValue(sa, candidate);
        }
        AnimatedFloatState animatedState = (AnimatedFloatState) rememberedValue1;

        // Recreate the content lambda when boxSize changed
        boolean modified = s.changed(boxSize);
        Object rememberedValue2 = sa.rememberedValue();
        if (modified || rememberedValue2 == ComposerEmpty.EMPTY) {
            MultiAction contentLambda = new MultiAction(0, animatedState, boxSize, minimum, maximum);
            rememberedValue2 = contentLambda;
            sa.updateRememberedValue(contentLambda);
        }
        // The lambda is handed to setContentLambda on every composition, whether it is new or
        // reused.
        LayoutHelpers.setContentLambda(s, rememberedValue2);

        // Bind decorator to AnimatedFloatState
        boolean changed1 = s.changed(decorator);
        Object rememberedValue3 = sa.rememberedValue();
        LayoutHelpers.applyUnitLambda(s,
                changed1 || rememberedValue3 == ComposerEmpty.EMPTY
                        ? ResourceLookup.lookup(sa, animatedState, decorator, 0)
                        : rememberedValue3,
                animatedState);

        return animatedState;
    }
}
