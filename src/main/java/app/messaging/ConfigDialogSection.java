/*
 * Builds a dismissible dialog spec with a resource-based title. Its style comes from dispatching
 * action 145 on this component. Required property 2 is set directly on the builder before
 * checkRequiredProps runs, and that check must run before build.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ConfigDialogSection extends BaseComponent {
    public ConfigData config;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        SchemeSpecBuilder sectioner = SchemeSpec.create(context.componentContext);
        SchemeSpec spec = sectioner.spec;
        spec.isDismissible = true;
        spec.title = ((BaseBuilder) sectioner).resourceResolver.getString(2132021805);
        sectioner.requiredProps.set(2);
        sectioner.setStyle(ViewHelpers.createFunctionHolder(SwitchLambda.wrapArguments(context, this, 145)));
        sectioner.setColorScheme(colorScheme);
        sectioner.checkRequiredProps();
        SchemeSpec result = sectioner.build();
        Preconditions2.checkResult(result);
        return result;
    }
}
