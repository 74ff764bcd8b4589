/*
 * Renders a non-cancelable dialog with the builder's default style, then a Nux card on
 * illustration D that lists three icon rows and one action. Each row has its own heading and body
 * strings, and the card's body slot is left null.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyRowComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public PrivacyRowCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createRootStyle(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        SizedBuilder createSheet = DialogFactory.createDialog(componentContext.componentContext);
        MigColorScheme scheme = this.colorScheme;
        createSheet.setScheme(scheme);
        createSheet.setCancelable(false);
        // Same sequence as PrivacyInfoComponent, except applyDefaultStyle replaces setStyle(NONE).
        createSheet.applyDefaultStyle();
        ViewHelpers.styleWithScheme(scheme, createSheet);
        ClickDispatcher3.startAndAdd(createSheet, this, newArrayList, 51);
        NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_D, null);
        String string = StringResources2.getString(componentContext, 2132032322);
        IconType iconType = IconType.QUESTION_CIRCLE;
        String string2 = StringResources2.getString(componentContext, 2132032317);
        String string3 = StringResources2.getString(componentContext, 2132032316);
        TextColor textColorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        // Unlike the lock cards, each row fills both the fourth and the fifth argument with
        // separate strings.
        NuxItem subItem = new NuxItem(iconType, textColorRole, textStyle, string2, string3, null, false);
        IconType iconType2 = IconType.EYE_CROSS;
        String string4 = StringResources2.getString(componentContext, 2132032319);
        String string5 = StringResources2.getString(componentContext, 2132032318);
        NuxItem subItem2 = new NuxItem(iconType2, textColorRole, textStyle, string4, string5, null, false);
        IconType iconType3 = IconType.TEXT;
        String string6 = StringResources2.getString(componentContext, 2132032321);
        String string7 = StringResources2.getString(componentContext, 2132032320);
        // Rows are listed in order: question circle, eye cross, text.
        List items = UiFactory.listOfThree(subItem, subItem2, new NuxItem(iconType3, textColorRole, textStyle, string6, string7, null, false));
        String string8 = StringResources2.getString(componentContext, 2132032315);
        ClickDispatcher click = ClickDispatcher.wrap(this, 67);
        NuxActions nuxActions = new NuxActions(click, null, string8, null);
        // The third NuxData slot, a body string in PrivacyInfoComponent, is null, and the rows go
        // in the sixth slot.
        NuxData nuxData = new NuxData(nuxActions, of, null, null, string, items, false, true);
        MigColorScheme scheme2 = this.colorScheme;
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        // TRANSPARENT background, as in PrivacyInfoComponent.
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, nuxData, null, scheme2, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
