/*
 * Renders a Nux card with three icon rows (lock, cloud upload, settings) under illustration C,
 * after a dialog entry in the same child list. The third row's text is a SpannableString with an
 * embedded settings link, and clicks on it go through a SettingsLinkClickHandler built on this
 * component. The card has a single action and reaches SectionItem as NuxData, where most sibling
 * cards pass NuxContentData.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class CloudLockComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public LockSettingsCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        ServiceLocator3.getService(82592);
        // The root starts from Modifier.Companion rather than createRootStyle, so it gets only the
        // primary color and the border.
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(Modifier.Companion, this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        ComponentContext2 componentContext2 = componentContext.componentContext;
        SizedBuilder createDialog = DialogFactory.createDialog(componentContext2);
        ViewHelpers2.applyColorScheme(this.colorScheme, createDialog);
        // Called before the card is added, so whatever it appends to the list comes first.
        ClickDispatcher3.startAndAdd(createDialog, this, newArrayList, 59);
        MigColorScheme scheme = this.colorScheme;
        String string = StringResources2.getString(componentContext, 2132032389);
        NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_C, null);
        IconType iconType = IconType.LOCK;
        String string2 = StringResources2.getString(componentContext, 2132032382);
        TextColor textColorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        // All three rows share the PRIMARY text color and the TITLE_1_EMPHASIZED style; only the
        // icon and the text differ between them.
        NuxItem subItem = new NuxItem(iconType, textColorRole, textStyle, null, string2, null, false);
        IconType iconType2 = IconType.CLOUD_UPLOAD;
        String string3 = StringResources2.getString(componentContext, 2132032383);
        NuxItem subItem2 = new NuxItem(iconType2, textColorRole, textStyle, null, string3, null, false);
        IconType iconType3 = IconType.SETTINGS;
        Context context = componentContext2.androidContext;
        // The link config and its click handler are created on every render, and the span built
        // from them is bound to this instance.
        LinkHandlerConfig linkHandler = LinkHandlerConfig.forResId(this, 169);
        SettingsLinkClickHandler clickHandler = new SettingsLinkClickHandler(this, linkHandler, 12);
        // LinkTextFormatter gets the template string, the link label and the "[[setting_link]]"
        // token; GestureSettingsComponent passes the same token and the same link-label resource
        // for its own settings link.
        SpannableString settingsText = LinkTextFormatter.format(context.getResources(), clickHandler, StringResources2.getString(componentContext, 2132032384), StringResources2.getString(componentContext, 2132032385),
                "[[setting_link]]");
        List items = UiFactory.listOfThree(subItem, subItem2, new NuxItem(iconType3, textColorRole, textStyle, null, settingsText, null, false));
        String string4 = StringResources2.getString(componentContext, 2132036883);
        ClickDispatcher click = ClickDispatcher.wrap(this, 76);
        // Only the first click and the first label are supplied; the secondary click and label
        // stay null.
        NuxActions nuxActions = new NuxActions(click, null, string4, null);
        NuxData nuxData = new NuxData(nuxActions, of, null, null, string, items, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        // NuxData goes in the third SectionItem slot and the fourth, which takes NuxContentData in
        // sibling cards, stays null.
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, nuxData, null, scheme, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
