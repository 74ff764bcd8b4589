/*
 * Renders a Nux card with an image content block colored from the scheme's primary and secondary
 * tokens, two strings and two labelled actions, with no dialog entry. The root style goes through
 * ButtonHelper.getButtonStyle instead of getting the primary color.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class StatusRowComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public StatusRowCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(ButtonHelper.getButtonStyle(DrawableFactory.createRootStyle(componentContext, 0), 0), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        MigColorScheme scheme = this.colorScheme;
        ColorResolver2 colorResolver = UiHelpers.getColorResolver();
        MigColorScheme scheme2 = this.colorScheme;
        int resolveColor = colorResolver.resolveColor(ColorTokenIds.PRIMARY_TOKEN, scheme2);
        int resolveColor2 = colorResolver.resolveColor(ColorTokenIds.SECONDARY_TOKEN, scheme2);
        // Primary is boxed to fit an Integer parameter; secondary stays an int.
        Integer boxedPrimaryColor = resolveColor;
        // The height is 196 here against 250 in GestureSettingsComponent, and the two booleans are
        // true then false.
        NuxImageContent nuxImageContent = new NuxImageContent(null, boxedPrimaryColor, resolveColor2, 196, true, false);
        String string = StringResources2.getString(componentContext, 2132034112);
        String string2 = StringResources2.getString(componentContext, 2132034111);
        String string3 = StringResources2.getString(componentContext, 2132021654);
        // The primary click wraps this component with 56 and takes string3; the second label is
        // tied to this component with 57.
        NuxActions createWithLabels = ClickDispatcher.createWithLabels(ClickDispatcher.wrap(this, 56), string3, StringResources2.getString(componentContext, 2132023854), this, 57);
        NuxContentData nuxContentData = new NuxContentData(null, createWithLabels, null, nuxImageContent, string, string2, null, null, null, null, false, true);
        // TRANSPARENT background, and the content goes in the fourth SectionItem slot as
        // NuxContentData.
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, null, nuxContentData, scheme, false));
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
