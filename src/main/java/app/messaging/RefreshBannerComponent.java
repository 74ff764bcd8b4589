/*
 * Renders a centered column holding one BannerSection with a refresh icon, a title and a body
 * string. render applies an XSMALL size and colorScheme to the box, picks the title resource from
 * useAlternateTitle, and wires a ClickDispatcher with selector 108 as the banner's click handler.
 * userSession and bannerAction are not read in render.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class RefreshBannerComponent extends BaseComponent {
    public FbUserSession userSession;
    public RefreshBannerAction bannerAction;
    public MigColorScheme colorScheme;
    public boolean useAlternateTitle;

    public RefreshBannerComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        ComponentBox styleWithSize = BoxUtils.withSize(
                ComponentBox.BASE_STYLE,
                Dimension2.fromSize(SizeEnum.XSMALL.toDp())
        );

        // The scheme is applied after the size, so the column box carries both.
        ComponentBox styleWithScheme = Component2.withScheme(styleWithSize, colorScheme);

        ComponentBox menuResult = BoxBuilder.create(
                styleWithScheme,
                null,
                ProviderFactory.defaultContext(),
                null,
                null
        );

        // alignItems: center
        Alignment2 alignItems = Alignment2.CENTER;

        ArrayList<Component2> items = CollectionFactory.newList();

        // value is not used
        long defaultSize = BannerSection.DEFAULT_SIZE;
        // useAlternateTitle true selects resource 2132026298 for the title and false selects
        // 2132026297; the body resource is the same either way.
        items.add(new BannerSection(
                new ClickDispatcher(this, 108), // click handler
                IconType.REFRESH,
                colorScheme,
                LazyMode.SIZE_ONE,
                LazyMode.SIZE_ONE,
                StringResolver.resolve(context, useAlternateTitle ? 2132026298 : 2132026297),
                StringResolver.resolve(context, 2132026301)
        ));

        return new ColumnComponent(menuResult, null, null, null, null, Alignment3.CENTER, alignItems, null, null, items, false);
    }
}
