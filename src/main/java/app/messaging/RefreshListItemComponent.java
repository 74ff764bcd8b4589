/*
 * Renders a centered column holding one BannerSection with a refresh icon and two strings from
 * fixed resource ids. render applies an XSMALL size and colorScheme to the box and wires a
 * ClickDispatcher with selector 62 as the click handler; userSession and refreshAction are not
 * read in render.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class RefreshListItemComponent extends BaseComponent {
    public FbUserSession userSession;
    public RefreshAction refreshAction;
    public MigColorScheme colorScheme;

    public RefreshListItemComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        ComponentBox styleWithSize = BoxUtils.withSize(
                ComponentBox.BASE_STYLE,
                Dimension2.fromSize(SizeEnum.XSMALL.toDp())
        );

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
        // Unlike RefreshBannerComponent, both strings here are fixed, so the title never varies
        // between renders.
        items.add(new BannerSection(
                new ClickDispatcher(this, 62), // click handler
                IconType.REFRESH,
                colorScheme,
                LazyMode.SIZE_ONE,
                LazyMode.SIZE_ONE,
                StringResolver.resolve(context, 2132026631),
                StringResolver.resolve(context, 2132026630)
        ));

        // The column centers its single child with Alignment3.CENTER in one slot and
        // Alignment2.CENTER in the next.
        return new ColumnComponent(menuResult, null, null, null, null, Alignment3.CENTER, alignItems, null, null, items, false);
    }
}
