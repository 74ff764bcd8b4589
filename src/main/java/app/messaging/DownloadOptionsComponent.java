/*
 * Renders a bottom dialog that cannot be cancelled, followed by a card with a download
 * illustration, a title, two icon-and-label options and a confirm action, all inside one section
 * styled with the color scheme. The same colorScheme is applied to the modifier, the dialog and
 * the card, so they match.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DownloadOptionsComponent extends BaseComponent {
    public EbDefaultUpsellFragmentHolder optionsInfo;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        Modifier boxModifier = BoundsReader.build(Component2.withScheme(Modifier.Companion, colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList components = CollectionFactory.newList();
        MIGBottomDialogBuilder dialogBuilder = DialogFactory.create(componentContext.context);
        // Cancelling is turned off before the other settings are applied.
        dialogBuilder.setCancelable(false);
        MigColorScheme scheme = colorScheme;
        dialogBuilder.setColorScheme(scheme);
        dialogBuilder.setFullscreen(false);
        // Here the task is posted before prepare(), and the scheme size is applied after it.
        ActionRunnable.postTask(dialogBuilder, this, 7);
        dialogBuilder.prepare();
        // Sizing is taken from the same scheme set on the dialog two lines above.
        ViewHelpers.setSchemeSize(scheme, dialogBuilder);
        ViewHelpers.addBuiltItemV(dialogBuilder, components);
        MigColorScheme nux = colorScheme;
        String str = StringResolver.getString(componentContext, 2132022306);
        NuxIllustration illustration = NuxIllustration.DOWNLOAD_ILLUSTRATION;
        NuxIllustrationHolder illustrationHolder = new NuxIllustrationHolder(illustration, null);
        IconType downloadIcon = IconType.DOWNLOAD;
        String str1 = StringResolver.getString(componentContext, 2132022304);
        TextColor colorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        NuxItem downloadOption = new NuxItem(downloadIcon, colorRole, textStyle, null, str1, null, false);
        IconType cloudUploadIcon = IconType.CLOUD_UPLOAD;
        String str2 = StringResolver.getString(componentContext, 2132022305);
        // Only two options are listed, download and cloud upload, and both share the same color
        // role and text style.
        List nuxOptions = Arrays.asList(downloadOption, new NuxItem(cloudUploadIcon, colorRole, textStyle, null, str2, null, false));
        String str3 = StringResolver.getString(componentContext, 2132022303);
        // Confirm dispatches to this component with code 23.
        ClickDispatcher9 onConfirm = ClickDispatcher9.create(this, 23);
        NuxActions actions = new NuxActions(onConfirm, null, str3, null);
        // Both trailing flags are true here.
        NuxData nuxData = new NuxData(actions, illustrationHolder, null, null, str, nuxOptions, true, true);
        NuxBackgroundColor background = NuxBackgroundColor.SURFACE;
        components.add(new NuxCard(null, background, nuxData, null, nux, false));
        // The section holds the dialog item first and the card second.
        return new Section(boxModifier, null, null, null, null, null, null, null, components, false);
    }
}
