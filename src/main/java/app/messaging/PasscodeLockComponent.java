/*
 * Renders a lock card: a dialog entry first, then Nux content on illustration C with a title, two
 * icon rows (lock and passcode) and two labelled actions. The lock row's text comes from
 * AnimationFinisher.resolveString with both contexts, while the other strings come from
 * StringResources2.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class PasscodeLockComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public LockSettingsCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createRootStyle(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        ComponentContext2 componentContext2 = componentContext.componentContext;
        SizedBuilder createDialog = DialogFactory.createDialog(componentContext2);
        ViewHelpers2.applyColorScheme(this.colorScheme, createDialog);
        // Runs before the card is added, so anything it appends precedes the card.
        ClickDispatcher3.startAndAdd(createDialog, this, newArrayList, 56);
        IconType iconType = IconType.LOCK;
        // Unlike the other lookups, this one takes both the inner and the outer context.
        String lockText = AnimationFinisher.resolveString(componentContext2, componentContext, 2132032684);
        TextColor textColorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        // Both rows share color and style, and the fourth argument is null, where
        // PrivacyRowComponent passes a second string.
        NuxItem subItem = new NuxItem(iconType, textColorRole, textStyle, null, lockText, null, false);
        IconType iconType2 = IconType.PASSCODE;
        String passcodeText = StringResources2.getString(componentContext, 2132032685);
        NuxItem subItem2 = new NuxItem(iconType2, textColorRole, textStyle, null, passcodeText, null, false);
        MigColorScheme scheme = this.colorScheme;
        String string = StringResources2.getString(componentContext, 2132032716);
        NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_C, null);
        List items = UiFactory.listOfTwo(subItem, subItem2);
        String string2 = StringResources2.getString(componentContext, 2132036883);
        // The primary click wraps this component with 72 and takes string2; the second label is
        // tied to this component with 73.
        NuxActions createWithLabels = ClickDispatcher.createWithLabels(ClickDispatcher.wrap(this, 72), string2, StringResources2.getString(componentContext, 2132032717), this, 73);
        // The sixth slot, which takes string2 in ActionRowComponent, is null here, and the two
        // rows go in the tenth slot.
        NuxContentData nuxContentData = new NuxContentData(null, createWithLabels, null, of, string, null, null, null, null, items, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, null, nuxContentData, scheme, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
