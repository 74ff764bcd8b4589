/*
 * Builds a full-width block made of a clickable settings list item with a chevron end icon,
 * followed by a label with 16 top and 8 bottom padding. The color scheme is fetched from a service
 * locator, not from a field. It drives the background, the item, the icon color and the label.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SettingsRowComponent extends BaseComponent {
    public FbUserSession userSession;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentContext2 componentContext = DrawableFactory.getComponentContext(c);
        // The service is looked up by id on the Android context and cast to MigColorScheme.
        MigColorScheme migColorScheme = (MigColorScheme) ServiceLocator4.getService(componentContext.androidContext, 82400);
        IconProvider2 iconProvider = InternalHelpers.getIconProvider();
        String settings = componentContext.resources.getString(2132038466);
        BaseStyle box = ComponentBox.EMPTY;
        ComponentBox rootStyle = BoxUtils.fillWidth(UiFactory.schemeBackground(box, migColorScheme));
        ArrayList children = CollectionFactory.newArrayList();
        OmnipickerBuilder itemBuilder = DrawableFactory.newListItemBuilder();
        itemBuilder.setColorScheme(migColorScheme);
        // A null settings string makes render throw instead of building an item with no title.
        if (settings == null) {
            throw CollectionFactory.nullValueException();
        }
        itemBuilder.setTitle(settings);
        itemBuilder.setClickable();
        // A click dispatches on this component with code 10.
        itemBuilder.clickListener = new ClickDispatcher2(this, 10);
        // The chevron is 24 size and uses the scheme's secondary color. The settings string and
        // that color are also passed to the end-icon wrapper.
        DeltaCalculator.setEndIcon(itemBuilder, IconSizeHelper.create(iconProvider.getIcon(IconType.CHEVRON_RIGHT,
                IconSize.SIZE_24, migColorScheme.getSecondaryColor()), null, settings,
                migColorScheme.getSecondaryColor(), 0));
        ViewHelpers.addStyled(box, itemBuilder.build(), children);
        SchemedTextBuilder labelBuilder = ViewHelpers.createSchemedBuilder(componentContext, migColorScheme, 0);
        labelBuilder.setLabel(2132038465);
        labelBuilder.setEnabled();
        labelBuilder.setVisible();
        labelBuilder.setTopPadding(16.0F);
        labelBuilder.setBottomPadding(8.0F);
        // The label is added after the item, so it sits below it in the section.
        BuilderHelpers.buildInto(labelBuilder, children);
        return new Section(rootStyle, null, null, null, null, null, null, null, children, false);
    }
}
