/*
 * Renders a dialog entry with the default row style, then a Nux card on illustration A with two
 * strings and a single action on the SURFACE background.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SurfaceRowComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public SurfaceRowCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createRootStyle(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        SizedBuilder createSheet = DialogFactory.createDialog(componentContext.componentContext);
        ViewHelpers2.applyColorScheme(this.colorScheme, createSheet);
        createSheet.setRowStyle(RowStyles.DEFAULT);
        // addBuiltItemV gets the list before the card is appended, so its entry precedes the card;
        // unlike startAndAdd, it is not given this component or an id.
        ViewHelpers.addBuiltItemV(createSheet, newArrayList);
        MigColorScheme scheme = this.colorScheme;
        String string = StringResources2.getString(componentContext, 2132032300);
        String string2 = StringResources2.getString(componentContext, 2132032299);
        NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_A, null);
        String string3 = StringResources2.getString(componentContext, 2132032298);
        ClickDispatcher click = ClickDispatcher.wrap(this, 68);
        // Only one click, wrapping this component with 68, and one label are supplied.
        NuxActions nuxActions = new NuxActions(click, null, string3, null);
        NuxContentData nuxContentData = new NuxContentData(null, nuxActions, null, of, string, string2, null, null, null, null, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, null, nuxContentData, scheme, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
