/*
 * Renders one settings list item whose title and summary come from string resources. Its clicks go
 * to a dispatcher bound to this component, and its enabled state comes from the enabled field.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class FooterComponent2 extends BaseComponent {
    public FooterModel model;
    public MigColorScheme colorScheme;
    public boolean enabled;

    public FooterComponent2() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentListBuilder builder = BundleReader.getFactory().create(c.componentContext, colorScheme);
        String title = StringResolver.getString(c, 2132024595);
        String summary = StringResolver.getString(c, 2132024596);

        ComponentListBuilder.addSettingItemDefault(builder, SettingsClickDispatcher.of(this, 56), summary, title, enabled);
        return builder.build();
    }
}
