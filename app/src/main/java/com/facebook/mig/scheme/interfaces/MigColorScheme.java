/*
 * Declares what a colour scheme answers: a long set of int getters, each tied to one UI role, plus
 * getColor, which resolves any MigColorMapping to an int colour. It also declares a few style
 * resource ids, an alpha-blend helper and getTokenValue for BottomSheetKey values. The default
 * methods Eps, resolveColor, the three tint methods and getAccentSecondaryColor end in getColor or
 * getAccentColor, so an implementation that overrides those two changes them as well. Extending
 * Parcelable means every scheme can be written to a Parcel, so each concrete scheme also needs
 * describeContents, writeToParcel and a CREATOR.
 */
package com.facebook.mig.scheme.interfaces;

import app.messaging.BottomSheetKey;
import app.messaging.ColorRole;
import app.messaging.MigColorMapping;

import android.os.Parcelable;

public interface MigColorScheme extends Parcelable {
    int getStatusAccentColor();

    int getAccentColor();

    /** The second accent colour; a scheme that gives none shows its accent colour there. */
    default int getAccentSecondaryColor() {
        return getAccentColor();
    }

    /**
     * Falls back to 0, which as an Android colour int is fully transparent; AppThemeSchemeOverlay
     * overrides it to look up DefaultColorRole.DEFAULT instead.
     */
    default int getDefaultColor() {
        return 0;
    }

    int getActiveStatusColor();

    int getActiveColor();

    int getActiveTextColor();

    int getAlwaysWhiteColor();

    int getBannerColor();

    /**
     * Deprecated getters are still abstract, so every implementation must provide them;
     * BaseMigColorScheme answers each one through getColor.
     */
    @Deprecated
    int getBase20Color();

    @Deprecated
    int getBase30Color();

    @Deprecated
    int getBase40Color();

    @Deprecated
    int getBase50Color();

    @Deprecated
    int getBase60Color();

    @Deprecated
    int getBase70Color();

    @Deprecated
    int getBlack34Color();

    @Deprecated
    int getBlack70Color();

    @Deprecated
    int getPureBlackColor();

    int getBlackColor();

    int getTextBlackColor();

    int getTintBlackColor();

    @Deprecated
    int getBlueColor();

    /**
     * Returns a style resource id, not a colour; the dark and light schemes each return their own
     * fixed id.
     */
    int getStyleResId();

    int getBubblegumColor();

    int getCardColor();

    int getCommentColor();

    int getCoralColor();

    int getDecorativeBlueColor();

    int getDecorativeChatBlueColor();

    int getDecorativeColor();

    int getDecorativeGreenColor();

    int getDecorativePinkColor();

    int getDecorativePurpleColor();

    int getDecorativeRedColor();

    int getDecorativeTealColor();

    int getDecorativeYellowColor();

    int getDefaultSyntaxColor();

    int getDefaultSubtleColor();

    @Deprecated
    int getDeliveryStateColor();

    int getDestructiveButtonColor();

    int getDestructiveColor();

    int getOverlayStyleResId();

    @Deprecated
    int getDisabledSurfaceColor();

    @Deprecated
    int getDisabledButtonColor();

    int getDisabledColor();

    int getDisabledTextColor();

    /**
     * DarkColorScheme unboxes num to choose between two translucent whites, so null there throws
     * NullPointerException; LightColorScheme ignores num and returns its surface colour.
     */
    int getAlphaBlendedColor(Integer num);

    int getElevationColor();

    int getEmeraldColor();

    int getErrorTextColor();

    @Deprecated
    int getFillColor();

    @Deprecated
    int getFlatBase30Color();

    @Deprecated
    int getFlatBase40Color();

    @Deprecated
    int getFlatBase50Color();

    @Deprecated
    int getFlatBase70Color();

    int getGreenColor();

    int getTintGreyColor();

    int getHandleColor();

    int getHoneyColor();

    int getHoverOverlayColor();

    @Deprecated
    int getInactiveColor();

    int getKeywordColor();

    int getLightBlueColor();

    int getLineColor();

    int getLinkColor();

    int getMagentaColor();

    int getMessageBubbleColor();

    int getMethodColor();

    int getNavyColor();

    int getNumberColor();

    int getNuxColor();

    int getOperatorColor();

    int getOrchidColor();

    int getPeachColor();

    int getPlaceholderColor();

    int getPressedOverlayColor();

    int getPrimaryButtonDeemphasizedColor();

    int getPrimaryButtonEnabledColor();

    int getPrimaryButtonOnMediaColor();

    @Deprecated
    int getPrimaryButtonPressedColor();

    int getPrimaryColor();

    int getPrimaryTextColor();

    int getPrimaryOnMediaTextColor();

    int getPrimaryUiColor();

    int getPurpleColor();

    int getStatusRedColor();

    int getRedColor();

    int getRingErrorColor();

    int getRingReadColor();

    int getRingCloseFriendsUnreadColor();

    int getRingUnreadColor();

    int getScarletColor();

    int getScrimColor();

    int getSecondaryButtonEnabledColor();

    int getSecondaryButtonOnMediaColor();

    @Deprecated
    int getSecondaryButtonSelectedColor();

    @Deprecated
    int getSecondaryEmphasizedTextColor();

    int getSecondaryColor();

    int getSecondaryTextColor();

    int getSegmentedControlActiveColor();

    int getSegmentedControlInactiveColor();

    int getSegmentedControlActiveTextColor();

    int getSegmentedControlInactiveTextColor();

    int getSelectedColor();

    int getSkyColor();

    int getSteelColor();

    int getStringSyntaxColor();

    int getSurfaceColor();

    @Deprecated
    int getTertiaryColor();

    int getThickColor();

    int getThinColor();

    int getThumbOffColor();

    int getThumbOnColor();

    int getTrackOffColor();

    int getTrackOnColor();

    int getUnselectedColor();

    /**
     * A resource id again, not a colour; BaseMigColorScheme returns one fixed id for all its
     * subclasses.
     */
    int getDefaultResId();

    int getVerifiedColor();

    @Deprecated
    int getWhite70Color();

    @Deprecated
    int getWhiteColor();

    int getTextWhiteColor();

    int getXmaButtonEnabledColor();

    /**
     * The one lookup the rest funnel into: BaseMigColorScheme turns nearly every getter above into
     * a call here with a fixed key, and the dark and light schemes answer it from a method on the
     * mapping itself.
     */
    int getColor(MigColorMapping migColorMapping);

    /** The same lookup as getColor, under the name most callers use. */
    default int Eps(MigColorMapping migColorMapping) {
        return getColor(migColorMapping);
    }

    /** The same lookup as getColor, under the name the delegating schemes and many callers use. */
    default int resolveColor(MigColorMapping migColorMapping) {
        return getColor(migColorMapping);
    }

    /** The tints of primary, secondary and tertiary glyphs: the *_ICON roles, through getColor. */
    default int primaryTint() {
        return getColor(ColorRole.PRIMARY_ICON);
    }

    default int secondaryTint() {
        return getColor(ColorRole.SECONDARY_ICON);
    }

    default int tertiaryTint() {
        return getColor(ColorRole.TERTIARY_ICON);
    }

    /**
     * Returns Object, so the caller must cast: the dark scheme returns the key's darkValue and the
     * light scheme its lightValue.
     */
    Object getTokenValue(BottomSheetKey bottomSheetKey);
}
