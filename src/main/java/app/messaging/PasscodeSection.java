/*
 * Renders a passcode NUX card with two icon rows and a pair of labelled actions. Its illustration
 * is built from two theme colors resolved through contextProvider. No task queue is registered
 * here, so the card is the only child of the padded container.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class PasscodeSection extends BaseComponent {
    /**
     * Must yield a ColorResolver2, since render casts its value to that type; any other type
     * throws ClassCastException.
     */
    public LazyProvider4 contextProvider;
    public VestaHardBlockFragmentHolder listener;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox box = BoxBuilder.wrapBox(UiFactory.applyPrimaryColor(DrawableFactory.createContainer(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultSpacing(), null, null);
        ArrayList itemList = CollectionFactory.newList();
        MigColorScheme migColorScheme = this.colorScheme;
        String title = StringResolver.getString(componentContext, 2132039282);
        // get is called again for the secondary color instead of reusing this local.
        ColorResolver2 colorResolver2 = (ColorResolver2) LazyProvider4.get(this.contextProvider);
        MigColorScheme migColorScheme2 = this.colorScheme;
        int col = colorResolver2.resolveColor(ColorTokenIds.PRIMARY, migColorScheme2);
        int col2 = ((ColorResolver2) LazyProvider4.get(this.contextProvider)).resolveColor(ColorTokenIds.SECONDARY, migColorScheme2);
        // col and col2 are the primary and secondary token colors of the same scheme, passed with
        // 250 and two false flags as given.
        NuxColorContent colorContent = new NuxColorContent(null, col, col2, 250, false, false);
        NuxItem firstItem = new NuxItem(IconType.PASSCODE, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132039280), null, false);
        NuxItem secondItem = new NuxItem(IconType.LOCK, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, StringResolver.getString(componentContext, 2132039281), null, false);
        String primaryLabel = StringResolver.getString(componentContext, 2132039278);
        ClickDispatcher primaryHandler = ClickDispatcher.create(this, 109);
        // The primary and secondary actions use dispatcher codes 109 and 110.
        NuxActions actions = ClickDispatcher.createWithLabels(primaryHandler, primaryLabel, StringResolver.getString(componentContext, 2132039279), this, 110);
        NuxContentData nuxCardData = new NuxContentData(null, actions, null, colorContent, title, null, null, null, null, UiFactory.listOfTwo(firstItem, secondItem), false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList.add(new NuxCardItem(null, nuxBackgroundColor, null, nuxCardData, migColorScheme, false));
        return new ComponentResult(box, null, null, null, null, null, null, null, itemList, false);
    }
}
