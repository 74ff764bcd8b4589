/*
 * Renders by calling the stored function with the render context, then wraps the returned
 * component with one pair that maps FeatureCheck to a flag state built from the stored size and
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionBackedComponent extends BaseComponent {
    public final Function1 renderFunction;
    public final ComponentSize source;

    public FunctionBackedComponent(ComponentSize size, Function1 function1) {
        this.source = size;
        this.renderFunction = function1;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkCallIndex(componentContext, 0);
        Pair2[] pairArr = Pair2.arrayOf(FeatureCheck.class, new FlagState4(source, false));

        return DrawableFactory.wrapWithPairs((Component2) renderFunction.invoke(componentContext), pairArr, null);
    }
}
