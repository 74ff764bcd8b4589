/*
 * Builds a header column with a gradient scrim, the user's circular profile picture and two text
 * lines, one white and one secondary. The picture is keyed by a UserKey built from the user's id,
 * and render throws when that id is null. The value 56 appears both as a long packed by
 * nanBoxFloat for the modifiers and as the gradient's own height. Changing one does not change the
 * other.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

public final class ProfileHeader extends BaseComponent {
    public FbUserSession session;
    public ProfileInfo user;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 ctx) {
        BaseStyle token = DrawableFactory.getToken(ctx, 0);
        // This packed 56 is used by withWidth for both the outer column and the gradient section.
        // The gradient's setHeight below is separate.
        long height = DimensionUtils.nanBoxFloat(56f);
        Modifier modifier = ModifierFactory2.withWidth(
                ModifierFactory2.base(token),
                height);
        Alignment3 crossAlign = Alignment3.FLEX_START;

        ArrayList<Component> children = CollectionUtils2.newArrayList();

        long spacing = SpacingFactory.defaultSpacing();
        Modifier sectionModifier = ModifierFactory2.withWidth(
                ModifierFactory2.base(BoundsReader.withPadding(BoundsReader.fromToken(token),
                        Dimension2.of(spacing),
                        Dimension2.of(spacing))),
                height);
        ArrayList<Component> gradientChildren = CollectionUtils2.newArrayList();
        GradientOverlayBuilder gradient = GradientOverlay.create(ctx.componentContext);
        // The two ARGB colors are black at alpha 0x7F (127 of 255) and fully transparent black.
        gradient.setColors(new int[]{0x7F000000, 0x00000000});
        gradient.setHeight(56f);
        gradientChildren.add(gradient.build());
        children.add(new Section(sectionModifier, null, null, null, null, null, null, null,
                gradientChildren, false));

        // User profile picture
        ProfilePictureBuilder profilePhoto = ProfilePicture.create(ctx.componentContext);
        // These values set spacing of 16 above the photo and 10 below it.
        profilePhoto.setTop(16f);
        profilePhoto.setBottom(10f);
        profilePhoto.setAlignment(Alignment3.CENTER);
        profilePhoto.setSession(session);
        String userId = user.data.userId;
        // A null id throws from CollectionUtils2.missingValueException during render, so user.data
        // must carry an id before this header renders.
        if (userId == null) {
            throw CollectionUtils2.missingValueException();
        }
        profilePhoto.setUserKey(new UserKey(IdentityType.FACEBOOK, userId));
        profilePhoto.config.shape = ImageShape.CIRCULAR;
        profilePhoto.setColorScheme(colorScheme);
        profilePhoto.setDefaults(ImageDefaults.DEFAULT);
        ViewHelpers.addBuiltItemN(profilePhoto, children);

        // This packed 10 is the margin for both text lines. It is the min value for the first line
        // and the end value for the second.
        long textMargin = DimensionUtils.nanBoxFloat(10f);
        // Both texts are aligned to the center of the token and use start text alignment.
        children.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null,
                SpacingFactory.withMinValue(
                        BoundsReader.withAlignment(token, Alignment3.CENTER),
                        SpacingFactory.getDimension(),
                        textMargin),
                TextAlignment.TEXT_START, VerticalAlignment.TOP, TextColor.WHITE, null,
                TextStyle2.BODY_1_EMPHASIZED, colorScheme, null, null,
                "Interesting Name",
                null, null, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

        children.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                Typography.DEFAULT, null,
                ComponentFactory2.applyEndLong(
                        BoundsReader.withAlignment(token, Alignment3.CENTER),
                        textMargin),
                TextAlignment.TEXT_START, VerticalAlignment.TOP, TextColor.SECONDARY, null,
                TextStyle2.BODY_1, colorScheme, null, null,
                "10h ago",
                null, null, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

        return new ColumnComponent(modifier, null, null, null, null, crossAlign, null, null, null,
                children, false);
    }
}
