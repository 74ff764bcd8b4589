/*
 * Renders a count-driven warning card next to a close button, nested one level deep. An outer
 * padded container holds a single inner result, and that result's list contains the close icon
 * button followed by the card. The card title is a plural string chosen and formatted from the
 * count field, so the wording follows the number.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

public final class CountSummarySection extends BaseComponent {
    public MigColorScheme colorScheme;
    public int count;
    public CountSummaryCallbacks listener;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        // The same style object is the base of the outer box, the inner box, the icon button's box
        // and the card's box.
        Style style = DrawableFactory.createContainer(componentContext, 0);
        ComponentBox box = UiFactory.applyPrimaryColor(style, this.colorScheme);
        Float f = ProviderFactory.defaultSpacing();
        ComponentBox box2 = BoxBuilder.wrapBox(box, null, f, null, null);
        ArrayList itemList = CollectionFactory.newList();
        ComponentBox box3 = BoxBuilder.wrapBox(style, null, f, null, null);
        ArrayList itemList2 = CollectionFactory.newList();
        MigColorScheme migColorScheme = this.colorScheme;
        // The close button is tinted with the scheme's primary text color and dispatches through
        // code 70.
        itemList2.add(new IconButtonItem(BoxUtils.createBox(style), migColorScheme, ButtonVariant.NORMAL, IconAction.CLOSE, TaskDispatcher3.create(this, 70), null, null, null, 0, migColorScheme.getPrimaryTextColor(), false, false, false, false));
        MigColorScheme migColorScheme2 = this.colorScheme;
        Resources resources = componentContext.componentContext.androidContext.getResources();
        int i = this.count;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(i);
        // getQuantityString picks the plural form for count and substitutes the number: in an
        // English locale count 1 selects the one form, while 0 or 3 select the other form.
        String quantityString = resources.getQuantityString(R.plurals.plurals_0x7f12015f, i, objArr);
        String nuxIllustrationProps = StringResolver.getString(componentContext, 2132032850);
        NuxIllustrationHolder nuxCardData = new NuxIllustrationHolder(NuxIllustration.WARNING, null);
        // The action dispatches through code 92, and its two trailing true flags are passed
        // through as given.
        NuxActions actions = new NuxActions(ClickDispatcher.create(this, 92), null, StringResolver.getString(componentContext, 2132032849), null, true, true);
        NuxContentData nuxIllustrationProps2 = new NuxContentData(null, actions, null, nuxCardData, quantityString, nuxIllustrationProps, null, null, null, null, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        itemList2.add(new NuxCardItem(BoxBuilder.wrapBox(style, null, f, null, null), nuxBackgroundColor, null, nuxIllustrationProps2, migColorScheme2, false));
        // The inner result, not the card itself, is the outer list's only entry.
        itemList.add(new ComponentResult(box3, null, null, null, null, null, null, null, itemList2, false));
        return new ComponentResult(box2, null, null, null, null, null, null, null, itemList, false);
    }
}
