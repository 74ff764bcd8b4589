/*
 * Renders a non-cancelable dialog with style NONE, followed by a Nux card on illustration A with
 * two strings and a single action on a transparent background.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class PrivacyInfoComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public PrivacyInfoCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createRootStyle(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        SizedBuilder createSheet = DialogFactory.createDialog(componentContext.componentContext);
        MigColorScheme scheme = this.colorScheme;
        createSheet.setScheme(scheme);
        createSheet.setCancelable(false);
        // setStyle(NONE) runs before styleWithScheme, so the scheme-based styling is the last
        // change made to the builder.
        createSheet.setStyle(DialogStyle.NONE);
        ViewHelpers.styleWithScheme(scheme, createSheet);
        // Called before the card is appended, so its output comes first in the list.
        ClickDispatcher3.startAndAdd(createSheet, this, newArrayList, 50);
        NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_A, null);
        String string = StringResources2.getString(componentContext, 2132032329);
        String string2 = StringResources2.getString(componentContext, 2132032328);
        String string3 = StringResources2.getString(componentContext, 2132032327);
        ClickDispatcher click = ClickDispatcher.wrap(this, 66);
        // Only one click and one label are supplied.
        NuxActions nuxActions = new NuxActions(click, null, string3, null);
        NuxData nuxData = new NuxData(nuxActions, of, string2, null, string, null, false, true);
        MigColorScheme scheme2 = this.colorScheme;
        // TRANSPARENT here, where the lock cards use SURFACE.
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, nuxData, null, scheme2, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
