/*
 * Builds avatar components for a channel image. One method draws an emoji on a color gradient when
 * an emoji and an accepted color list are available, and otherwise falls back to a fixed drawable.
 * The other draws a circular image avatar with a top margin. buildEmojiGradientAvatar first tries
 * the emoji and colors passed in, then the ones inside an EmojiGradientModel when the feature flag
 * service reports enabled.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public abstract class AvatarComponents {
    public static Component buildEmojiGradientAvatar(FbUserSession fbUserSession, ComponentContext2 componentContext2, Marker382 marker382, MigColorScheme migColorScheme, ImmutableList<Integer> immutableList, String str) {
        Preconditions2.checkNotNullParameter(fbUserSession);
        AudienceStoreAccessor.validateFields(componentContext2, immutableList, marker382);
        // The caller's emoji and colors are used only when str is non-null and
        // EmojiGradientModel.A01(immutableList) is true.
        if (str == null || !EmojiGradientModel.A01(immutableList)) {
            if (!((FeatureFlag) ServiceLocator3.getService(81997)).isEnabled() || !(marker382 instanceof EmojiGradientModel)) {
                // Fallback when the flag is off or no model is given: a center-cropped drawable
                // sized 90 with minimum XLARGE, and no emoji.
                return StringResolver.createCenterCroppedDrawable(StringResolver.resolveDimension(componentContext2, 2132476655), AnalyticsLogger.withMinValue(ListUtils.applyFloatSize(BoundsReader.withBounds(Modifier.Companion), 90.0f), SheetKey2.XLARGE), true);
            }
            // Both the emoji and the colors are replaced from the model, discarding the caller's
            // list.
            EmojiGradientModel emojiGradientModel = (EmojiGradientModel) marker382;
            String str2 = emojiGradientModel.emoji;
            immutableList = emojiGradientModel.integerGradientColors;
            str = str2;
        }
        // Whichever branch supplied them, the emoji and the colors are both checked as non-null
        // before the component is built.
        Preconditions2.checkNotNullString(str);
        Preconditions2.checkNotNullList(immutableList);
        return new EmojiGradientComponent(fbUserSession, BoundsWrapper.role(BoundsReader.withBounds(Modifier.Companion), "android.widget.ImageView"), migColorScheme, immutableList, str, 90.0f, 0);
    }

    public static AvatarImage buildCircleAvatar(FbUserSession fbUserSession, MigColorScheme migColorScheme, UriSource uriSource) {
        Preconditions2.checkNotNullParameter(fbUserSession);
        // The avatar is circular in both shapes, carries the ImageView role, and has a top margin
        // of XLARGE.
        return new AvatarImage(fbUserSession, null, ModifierFactory2.marginTop(BoundsReader.withBounds(BoundsWrapper.role(Modifier.Companion, "android.widget.ImageView")), Dimension2.of(SheetKey2.XLARGE)), ImageDefaults.DEFAULT, ImageShape.CIRCULAR, ImageShape.CIRCULAR, ImageScaleType.NONE, migColorScheme, uriSource, null, null, null, null, false);
    }
}
