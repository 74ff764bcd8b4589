/*
 * Builds the component shown for an image slot and uses the first source that applies. An emoji
 * gradient model gives an emoji-over-gradient component; otherwise a non-empty avatar list gives a
 * circular avatar stack; otherwise the drawable becomes the background behind a centered generic
 * friend icon. createGradientFromString builds the same kind of gradient component from a
 * comma-separated color string and falls back to two fixed colors when fewer than two are parsed.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public abstract class EmojiGradientFactory {
    /**
     * label is used only in the avatar branch, and drawable only in the default branch, yet
     * drawable is checked non-null on every path.
     */
    public static final Component2 createGradientDrawable(Drawable drawable, FbUserSession fbUserSession, BubbleWrapper bubbleWrapper, EmojiGradientModel emojiGradientModel, MigColorScheme migColorScheme, String label, List avatars) {
        ArgChecks.checkFourNotNull(bubbleWrapper, fbUserSession, migColorScheme, avatars);
        Preconditions2.checkParameterNotNull(drawable);
        Float widthPercent = SizeDefaults.fillPercent();
        if (emojiGradientModel != null) {
            ImmutableList integerGradientColors = emojiGradientModel.integerGradientColors;
            String emoji = emojiGradientModel.emoji;
            // Both the gradient and avatar branches use a default box with the shared fill-width
            // percentage.
            ComponentBox box = BoxBuilder.create(ComponentBox.DEFAULT, null, null, widthPercent, null);
            return new EmojiGradientComponent(fbUserSession, box, migColorScheme, integerGradientColors, emoji, 40.0f, 0);
        }
        if (!avatars.isEmpty()) {
            ImageStyle imageStyle = ImageDefaults.DEFAULT;
            ComponentBox box = BoxBuilder.create(ComponentBox.DEFAULT, null, null, widthPercent, null);
            OverflowMode overflowMode = OverflowMode.NONE;
            ImageShape imageShape = ImageShape.CIRCULAR;
            // The same circular shape and the same no-overflow mode fill both pairs of shape and
            // overflow parameters.
            return new AvatarStackComponent(box, imageStyle, imageShape, imageShape, overflowMode, overflowMode, migColorScheme, label, avatars);
        }
        // Reached only when there is no model and the avatar list is empty.
        return createDefaultAvatarDrawable(drawable, bubbleWrapper, migColorScheme);
    }

    public static final CenteredBoxComponent createDefaultAvatarDrawable(Drawable drawable, BubbleWrapper bubbleWrapper, MigColorScheme migColorScheme) {
        MessagingHelpers2.validateWithIndexStrict(0, bubbleWrapper, migColorScheme, drawable);
        Alignment3 contentAlignment = Alignment3.CENTER;
        Alignment2 itemAlignment = Alignment2.CENTER;
        // The drawable is set as the background of a full-width default box, so it fills the space
        // behind the icon.
        ComponentBox box = BackgroundBuilder.create(drawable, BoxBuilder.create(AnimationFinisher.wrap(ComponentBox.DEFAULT), null, null, SizeDefaults.fillPercent(), null));
        ArrayList children = CollectionFactory.newArrayList();
        // Adds the parameters for a single generic friend icon to children, which becomes the only
        // content of the centered box.
        AnimationFinisher.addIconParams(IconType.FRIEND_GENERIC, IconSize.SIZE_32, null, migColorScheme, children);
        return new CenteredBoxComponent(box, null, null, null, null, contentAlignment, itemAlignment, null, null, children, false);
    }

    public static final EmojiGradientComponent createGradientFromString(FbUserSession fbUserSession, ComponentBox componentBox, MigColorScheme migColorScheme, String emoji, String gradientColors) {
        MessagingHelpers2.requireLeading(migColorScheme, fbUserSession, emoji);
        Preconditions2.checkArgumentNotNull(gradientColors);
        // The string is split on commas, and an EmojiGradientModel is built only to reuse its
        // conversion to integer colors; that model's emoji is never rendered.
        List colorList = StringUtils.split(gradientColors, new String[]{","}, 0);
        ImmutableList integerGradientColors = new EmojiGradientModel("🤩", colorList).integerGradientColors;
        // A gradient needs two colors, so a single entry such as one hex value, or an empty
        // string, switches to the fixed fallback pair.
        if (integerGradientColors.size() < 2) {
            List fallbackColors = DelimitedStrings.split("FFECCDFF,FFD0E6FF", ",", 0);
            integerGradientColors = new EmojiGradientModel("🤩", fallbackColors).integerGradientColors;
        }
        // The caller's emoji, not the one used for parsing, is what the returned component shows.
        return new EmojiGradientComponent(fbUserSession, componentBox, migColorScheme, integerGradientColors, emoji, 98.0f, 0);
    }
}
