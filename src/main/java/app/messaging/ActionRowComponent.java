/*
 * Builds the children of one Section: first whatever ClickDispatcher3.startAndAdd adds for a
 * dialog from DialogFactory, then a Nux content card with illustration B, two strings and two
 * labelled actions. The Section's root modifier is the context's root style with the scheme's
 * primary color, passed through BoundsReader.create.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionRowComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public LockSettingsCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createRootStyle(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        SizedBuilder createSheet = DialogFactory.createDialog(componentContext.componentContext);
        BundleReader.applyScheme(this.colorScheme, createSheet);
        // The list is handed over before the content card is appended, so anything startAndAdd
        // puts in it comes ahead of the card.
        ClickDispatcher3.startAndAdd(createSheet, this, newArrayList, 61);
        MigColorScheme scheme = this.colorScheme;
        String string = StringResources2.getString(componentContext, 2132032716);
        NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_B, null);
        String string2 = StringResources2.getString(componentContext, 2132032709);
        String string3 = StringResources2.getString(componentContext, 2132036883);
        // Two actions: the primary click wraps this component with 78 and takes string3 as its
        // label, and the second label is tied to this component with 79.
        NuxActions createWithLabels = ClickDispatcher.createWithLabels(ClickDispatcher.wrap(this, 78), string3, StringResources2.getString(componentContext, 2132032717), this, 79);
        NuxContentData nuxContentData = new NuxContentData(null, createWithLabels, null, of, string, string2, null, null, null, null, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        // The card sits on the SURFACE background and is given as NuxContentData in the fourth
        // SectionItem slot, so the NuxData slot stays null.
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, null, nuxContentData, scheme, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
