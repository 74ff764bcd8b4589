/*
 * Renders one centered button. The action model is resolved from config when config supplies one,
 * and a fallback is built otherwise. A feature flag read from the context chooses one of the
 * button's mode values.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;

public final class ActionButtonSection2 extends BaseComponent {
    public StateHolder2 config;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgument(componentContext, 0);
        boolean featureEnabled = ColorResolver3.featureEnabled(componentContext, FeatureId.FEATURE_0R);
        StateHolder2 stateHolder = config;
        // A null config and a config with a null action both lead to the fallback built below.
        MutableStateFlow subscribeButtonModel = stateHolder != null ? stateHolder.action : null;
        CompareAndSetAction resolvedAction;
        if (subscribeButtonModel != null) {
            // The scope wraps the model lookup and is closed in finally, so it is closed whether
            // resolveModel returns or throws.
            componentContext.openScope(356302039);
            try {
                resolvedAction = (CompareAndSetAction) ModelLookup.resolveModel(componentContext, subscribeButtonModel);
            } finally {
                componentContext.endScope();
            }
        } else {
            resolvedAction = null;
        }
        // A lookup that returns null also gets the fallback, so resolvedAction is never null after
        // this point.
        if (resolvedAction == null) {
            resolvedAction = new CompareAndSetAction(null);
        }
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox args = DrawableFactory.createBox();
        long iconSpacing = Clock4.iconSpacing();
        args = BoxUtils.paddingTopBottom(args, SpacingFactory.getDefaultSize(), Dimension2.ofPx(iconSpacing));
        ArrayList arrayList = CollectionFactory.newArrayList();

        // With FEATURE_0R enabled this button mode slot gets VALUE_00, otherwise VALUE_01.
        Integer integer = (featureEnabled)
                ? LazyMode.VALUE_00
                : LazyMode.VALUE_01;

        ComponentLambda clickAction = ComponentLambda.of(this, 45);
        String label = StringResolver.getString(componentContext, 2132029449);

        ButtonRow buttonModel = new ButtonRow(null, null, IconType2.ICON_1R,
                ColorToken.COLOR_0X,
                ColorToken.COLOR_0Y, null, null, null,
                label,
                LazyMode.VALUE_00,
                LazyMode.VALUE_00,
                integer,
                null,
                null,
                clickAction,
                true, false);
        arrayList.add(buttonModel);
        return new ColumnComponent(args, null, null, null, null, alignment3, alignment2, null, null, arrayList, false);
    }
}
