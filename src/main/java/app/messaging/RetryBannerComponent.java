/*
 * Renders a centered column holding one BannerSection with a refresh icon and two strings from
 * fixed resource ids, its click routed through a ClickDispatcher with selector 95. retryAction is
 * not read in render.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class RetryBannerComponent extends BaseComponent {
    public RetryAction retryAction;
    public MigColorScheme colorScheme;

    public RetryBannerComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        // The size is applied first and colorScheme on top, then the result becomes the column
        // box.
        ComponentBox style = Component2.withScheme(
                BoxUtils.withSize(ComponentBox.BASE_STYLE, Dimension2.fromSize(SizeEnum.XSMALL.toDp())),
                colorScheme
        );

        ComponentBox column = BoxBuilder.create(style, null, ProviderFactory.defaultContext(), null, null);
        // alignItems: center
        Alignment2 alignItems = Alignment2.CENTER;

        ArrayList<Component2> items = CollectionFactory.newList();

        // value is not used
        long defaultSize = BannerSection.DEFAULT_SIZE;
        // The title resource 2132026298 is the same one RefreshBannerComponent shows when
        // useAlternateTitle is true.
        items.add(new BannerSection(
                new ClickDispatcher(this, 95), // click handler
                IconType.REFRESH,
                colorScheme,
                LazyMode.SIZE_ONE,
                LazyMode.SIZE_ONE,
                StringResolver.resolve(context, 2132026298),
                StringResolver.resolve(context, 2132026299)
        ));

        return new ColumnComponent(column, null, null, null, null, Alignment3.CENTER, alignItems, null, null, items, false);
    }
}
