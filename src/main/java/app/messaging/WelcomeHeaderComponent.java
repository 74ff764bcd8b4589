/*
 * Builds a centered, full-width column with three children. The first is a welcome avatar in a
 * 200-size box, showing an illustration resolved for the color scheme. Below it come a
 * primary-colored headline and a secondary-colored body text, both from string resources.
 * userSession and colorScheme are read once into locals and shared by all three children.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class WelcomeHeaderComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireParam(ca, 0);

        // The resolved illustration id depends on both the WELCOME key and the scheme passed in.
        NuxIllustrationResolver illustrationResolver = UiHelpers.getIllustrationResolver();
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox fillWidthBox = BoxBuilder.withSize(style, null, 1.0f, null, null);
        Alignment3 centerHorizontal = Alignment3.CENTER;
        Alignment2 centerVertical = Alignment2.CENTER;

        ArrayList children = CollectionFactory.newArrayList();

        FbUserSession session = this.userSession;
        MigColorScheme scheme = this.colorScheme;

        int illustrationRes = illustrationResolver.resolve(NuxIllustration.WELCOME, scheme);
        ComponentBox avatarBox = ModifierFactory2.withSize(style, 200.0f);

        children.add(new WelcomeAvatar(
                session,
                avatarBox,
                1.5f,
                illustrationRes,
                0
        ));

        TextStyle2 headlineStyle = TextStyle2.TITLE_1;
        TextColor primaryColor = TextColor.PRIMARY;
        String title = StringResources2.getString(ca, 2132034141);
        // A small bottom padding separates the title from the body below it.
        ComponentBox titleBox = BoxUtils.paddingBottom(style, ViewHelpers2.getSmallSpacing());

        // The title uses ALIGN_NORMAL while the body uses ALIGN_CENTER. Both sit inside a column
        // that is centered horizontally.
        children.add(new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null,
                titleBox,
                null,
                VerticalAlignment.TOP,
                primaryColor,
                null,
                headlineStyle,
                scheme,
                null,
                null,
                title,
                null,
                null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
        ));

        TextStyle2 bodyStyle = TextStyle2.BODY_1;
        TextColor secondaryColor = TextColor.SECONDARY;
        String body = StringResources2.getString(ca, 2132034140);
        // The body box is scaled by a 60px value from Clock4, which sets it apart from the plain
        // title box.
        ComponentBox bodyBox = SpacingFactory.applyScale(style, Clock4.px(60.0f));

        children.add(new TextComponent(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null,
                bodyBox,
                null,
                VerticalAlignment.TOP,
                secondaryColor,
                null,
                bodyStyle,
                scheme,
                null,
                null,
                body,
                null,
                null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
        ));

        // Both center alignments are passed to the root container along with the full-width box.
        return new ComponentResult(
                fillWidthBox,
                null,
                null,
                null,
                centerHorizontal,
                centerVertical,
                null, null,
                children,
                false
        );
    }
}
