/*
 * Renders the in-place add-new content. It first obtains a state holder and a callback bound to
 * it, each under its own cache key on the render context. It then builds InPlaceAddNewContent from
 * the state, an optional style and a MultiTaskFunction3 that joins the holder, the callback and
 * this component. The style is only non-null when the IN_PLACE_ADD flag is on.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class InPlaceAddNewComponent extends BaseComponent {

    public final FeatureFlag2 state;

    public InPlaceAddNewComponent(FeatureFlag2 state) {
        Preconditions2.requireNonNull(state);
        super();
        this.state = state;
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        MutableStateHolder2 stateHolder;
        // If the lookup throws, the key just pushed is popped before rethrowing, so a failure does
        // not leave an extra key on the context.
        c.pushCacheKey(1268536913, 0);
        try {
            stateHolder = SpacingFactory.createStateHolder(c, LazyValueFactory2.createInstance(95));
        } catch (Throwable e) {
            c.popCacheKey();
            throw e;
        }
        c.pushCacheKey(1268536914, 0);
        Function0 function0;
        try {
            // The callback is created from the same stateHolder, so both values share state across
            // renders.
            function0 = ConfigLambdaProvider.provideConfigLambda(c, stateHolder, 131);
        } catch (Throwable e) {
            c.popCacheKey();
            throw e;
        }
        FeatureFlag2 state = this.state;
        boolean inPlaceAddEnabled = AutofillFlags.isFlagEnabled((AutofillFlags) state.flagValues, FlagKey2.IN_PLACE_ADD, true);
        long j = InPlaceAddNewContent.index;
        // With IN_PLACE_ADD off, null is passed as the style. With it on, the style is an empty
        // background padded by the zero dimension.
        ComponentBox style = inPlaceAddEnabled ? BoxUtils.paddingAll(BackgroundBuilder.withBackground(null, ComponentBox.EMPTY), ViewHelpers2Kt.getZeroDimension()) : null;
        MultiTaskFunction3 multiTaskFunction3 = new MultiTaskFunction3(9, stateHolder, function0, this);
        return new InPlaceAddNewContent(state, style, multiTaskFunction3, false, false, false);
    }
}
