/*
 * Renders a bottom dialog that does not fill the screen, followed by an informational card. The
 * card shows an illustration, a title, three icon-and-label options sharing one text style, and
 * one confirm action. The dialog item and the card are added in that order to a list that becomes
 * the single child list of a section styled with the color scheme.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BackupDestinationComponent extends BaseComponent {
    public BackupOptionsHolder backupInfo;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        // The section's modifier carries the color scheme, so the whole section uses the same
        // scheme as the dialog and card.
        Modifier boxModifier = BoundsReader.build(Component2.withScheme(Modifier.Companion, colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList components = CollectionFactory.newList();
        MIGBottomDialogBuilder dialogBuilder = DialogFactory.create(componentContext.context);
        dialogBuilder.setColorScheme(colorScheme);
        dialogBuilder.setFullscreen(false);
        // The dialog is prepared before the task is posted and before its built item is added to
        // components.
        dialogBuilder.prepare();
        // Posts a task tied to this component and the dialog; code 9 picks the action.
        ActionRunnable.postTask(dialogBuilder, this, 9);
        ViewHelpers.addBuiltItemV(dialogBuilder, components);
        MigColorScheme nux = colorScheme;
        String str = StringResolver.getString(componentContext, 2132037766);
        IconType downloadIcon = IconType.DOWNLOAD;
        String str1 = StringResolver.getString(componentContext, 2132037763);
        TextColor colorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        // All three options share colorRole and textStyle, and differ only in icon and label.
        NuxItem downloadOption = new NuxItem(downloadIcon, colorRole, textStyle, null, str1, null, false);
        IconType cloudUploadIcon = IconType.CLOUD_UPLOAD;
        String str2 = StringResolver.getString(componentContext, 2132037764);
        NuxItem cloudUploadOption = new NuxItem(cloudUploadIcon, colorRole, textStyle, null, str2, null, false);
        IconType mobileIcon = IconType.MOBILE;
        String str3 = StringResolver.getString(componentContext, 2132037765);
        List nuxOptions = Arrays.asList(downloadOption, cloudUploadOption, new NuxItem(mobileIcon, colorRole, textStyle, null, str3, null, false));
        NuxIllustration illustration = NuxIllustration.MOBILE_ILLUSTRATION;
        NuxIllustrationHolder illustrationHolder = new NuxIllustrationHolder(illustration, null);
        String str4 = StringResolver.getString(componentContext, 2132037762);
        // The confirm action is the card's only action and is bound to this component.
        ClickDispatcher9 onConfirm = ClickDispatcher9.create(this, 27);
        NuxActions actions = new NuxActions(onConfirm, null, str4, null);
        NuxData nuxData = new NuxData(actions, illustrationHolder, null, null, str, nuxOptions, false, true);
        NuxBackgroundColor background = NuxBackgroundColor.SURFACE;
        components.add(new NuxCard(null, background, nuxData, null, nux, false));
        // The components list holds exactly two children: the dialog item, then the card.
        return new Section(boxModifier, null, null, null, null, null, null, null, components, false);
    }
}
