/*
 * Builds a radio-group menu that lists every MenuOption with its resolved title and marks the
 * current selection. It returns the container from a menu builder created for the Android context
 * and scheme.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class OptionMenuComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public MenuOption selectedOption;
    public OptionSource optionSource;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        SchemeMenuBuilder menuFactory = MenuBuilders.get().create(context.androidContext, this.colorScheme);

        OptionMenuBuilder builder = new OptionMenuBuilder();
        builder.listener = new SwitchingClickListener(this, 2);
        // Options are added in the order of MenuOption.VALUES, and that order is the order shown
        // in the menu.
        for (MenuOption option : (Iterable<MenuOption>) MenuOption.VALUES) {
            builder.addOption(StringResolver.getString(context, option.titleRes), option);
        }
        builder.selected = this.selectedOption;
        menuFactory.addRadioGroup(builder.build());

        return menuFactory.buildContainer();
    }
}
