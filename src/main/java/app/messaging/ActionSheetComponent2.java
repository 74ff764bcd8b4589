/*
 * Builds an action sheet through a shared component-list builder. The sheet has two options with
 * indexes 0 and 1 taken from string resources, a click callback bound to this component, and a
 * mode mapped from variant. applyTo copies these onto the builder, and buildContainer then
 * produces the returned component, so the order of those two calls matters.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ActionSheetComponent2 extends BaseComponent {
    public MigColorScheme colorScheme;
    public Integer variant;
    public ThreadKeyHolder9 controller;

    @Override
    public Component render(ComponentContext ctx) {
        Preconditions2.requireValid(ctx, 0);

        ComponentListBuilder b = BundleReader.getInstance().createBuilder(ctx.componentContext, colorScheme);

        OptionListBuilder listBuilder = new OptionListBuilder();
        // OptionClickHandler gets this component and 4, so option clicks are routed back here.
        listBuilder.callback = new OptionClickHandler(this, 4);
        listBuilder.mode = AddModeMapper.map(variant);
        // The option indexes 0 and 1 are passed with each label and identify which option was
        // chosen.
        listBuilder.addOption(StringResolver.getString(ctx, 2132038554), 0);
        listBuilder.addOption(StringResolver.getString(ctx, 2132038557), 1);
        OptionListBuilder.applyTo(listBuilder, b);

        return b.buildContainer();
    }
}
