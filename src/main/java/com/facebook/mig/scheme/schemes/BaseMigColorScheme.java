/*
 * Implements almost every colour getter of MigColorScheme by passing one fixed mapping key to
 * getColor. getColor stays abstract, along with the style ids, getAlphaBlendedColor, getTokenValue
 * and the Parcelable methods. Because each getter calls getColor on this, a subclass that supplies
 * getColor decides every getter's result in one place, as DarkColorScheme and LightColorScheme do.
 * Several key types reuse a constant name, such as ACCENT, ACTIVE, BLACK, DEFAULT or RED, so the
 * type chosen in a getter, not the name, decides which colour comes back.
 */
package com.facebook.mig.scheme.schemes;

import messaging.ExtraPalette;
import app.messaging.ColorRole;
import messaging.ButtonState;
import app.messaging.AlignmentDefaults;
import app.messaging.TextColor;
import messaging.BasePalette;
import messaging.StatusColorRole;
import messaging.StrokeWidth;
import messaging.SwitchColorRole;
import messaging.SyntaxColorRole;
import app.messaging.ColorKey2;
import messaging.DefaultColorRole;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class BaseMigColorScheme implements MigColorScheme {
    /**
     * Uses StatusColorRole.ACCENT, a different key from the AlignmentDefaults.ACCENT behind
     * getAccentColor, so the two can differ. The colour-vision schemes in this document replace
     * some StatusColorRole entries and one AlignmentDefaults entry by ordinal.
     */
    @Override
    public int getStatusAccentColor() {
        return getColor(StatusColorRole.ACCENT);
    }

    /**
     * getAccentSecondaryColor is not overridden here, so its interface default calls this getter
     * and also resolves AlignmentDefaults.ACCENT unless a subclass overrides it.
     */
    @Override
    public int getAccentColor() {
        return getColor(AlignmentDefaults.ACCENT);
    }

    /**
     * Returns 0 without consulting getColor, as the interface default does; 0 as an Android colour
     * int is fully transparent. getDefaultSubtleColor, by contrast, looks up
     * DefaultColorRole.DEFAULT, so a subclass gets a real default colour only from that getter
     * unless it overrides this one.
     */
    @Override
    public int getDefaultColor() {
        return 0;
    }

    /**
     * Three getters share the word active but not the key: StatusColorRole.ACTIVE here,
     * AlignmentDefaults.ACTIVE for getActiveColor and TextColor.ACTIVE for getActiveTextColor.
     */
    @Override
    public int getActiveStatusColor() {
        return getColor(StatusColorRole.ACTIVE);
    }

    @Override
    public int getActiveColor() {
        return getColor(AlignmentDefaults.ACTIVE);
    }

    @Override
    public int getActiveTextColor() {
        return getColor(TextColor.ACTIVE);
    }

    /**
     * The value is whatever getColor returns for AlignmentDefaults.ALWAYS_WHITE; nothing in this
     * class fixes it to white.
     */
    @Override
    public int getAlwaysWhiteColor() {
        return getColor(AlignmentDefaults.ALWAYS_WHITE);
    }

    @Override
    public int getBannerColor() {
        return getColor(ColorRole.BANNER);
    }

    /**
     * The deprecated BASE_* and FLAT_BASE_* getters still resolve BasePalette keys through
     * getColor rather than returning constants, so they follow whichever concrete scheme is in
     * use.
     */
    @Override
    public int getBase20Color() {
        return getColor(BasePalette.BASE_20);
    }

    @Override
    public int getBase30Color() {
        return getColor(BasePalette.BASE_30);
    }

    @Override
    public int getBase40Color() {
        return getColor(BasePalette.BASE_40);
    }

    @Override
    public int getBase50Color() {
        return getColor(BasePalette.BASE_50);
    }

    @Override
    public int getBase60Color() {
        return getColor(BasePalette.BASE_60);
    }

    @Override
    public int getBase70Color() {
        return getColor(BasePalette.BASE_70);
    }

    /**
     * ColorKey2 is the key type for the raw black, white, blue, green, purple, red and tint
     * getters.
     */
    @Override
    public int getBlack34Color() {
        return getColor(ColorKey2.BLACK_34);
    }

    @Override
    public int getBlack70Color() {
        return getColor(ColorKey2.BLACK_70);
    }

    /**
     * Reads ColorKey2.BLACK, while getBlackColor reads AlignmentDefaults.BLACK and
     * getTextBlackColor reads TextColor.BLACK, so the three black getters resolve three separate
     * keys.
     */
    @Override
    public int getPureBlackColor() {
        return getColor(ColorKey2.BLACK);
    }

    @Override
    public int getBlackColor() {
        return getColor(AlignmentDefaults.BLACK);
    }

    @Override
    public int getTextBlackColor() {
        return getColor(TextColor.BLACK);
    }

    @Override
    public int getTintBlackColor() {
        return getColor(ColorKey2.TINT_BLACK);
    }

    @Override
    public int getBlueColor() {
        return getColor(ColorKey2.BLUE);
    }

    /**
     * The named palette getters, such as bubblegum, coral, emerald, honey, navy, orchid and peach,
     * use ExtraPalette keys.
     */
    @Override
    public int getBubblegumColor() {
        return getColor(ExtraPalette.BUBBLEGUM);
    }

    @Override
    public int getCardColor() {
        return getColor(ColorRole.CARD);
    }

    /**
     * Every syntax getter (comment, keyword, method, number, operator, string and default syntax)
     * uses SyntaxColorRole, a key set apart from the UI roles.
     */
    @Override
    public int getCommentColor() {
        return getColor(SyntaxColorRole.COMMENT);
    }

    @Override
    public int getCoralColor() {
        return getColor(ExtraPalette.CORAL);
    }

    /**
     * All DECORATIVE_* getters read AlignmentDefaults, the same type as getDecorativeColor.
     */
    @Override
    public int getDecorativeBlueColor() {
        return getColor(AlignmentDefaults.DECORATIVE_BLUE);
    }

    @Override
    public int getDecorativeChatBlueColor() {
        return getColor(AlignmentDefaults.DECORATIVE_CHAT_BLUE);
    }

    @Override
    public int getDecorativeColor() {
        return getColor(AlignmentDefaults.DECORATIVE);
    }

    @Override
    public int getDecorativeGreenColor() {
        return getColor(AlignmentDefaults.DECORATIVE_GREEN);
    }

    @Override
    public int getDecorativePinkColor() {
        return getColor(AlignmentDefaults.DECORATIVE_PINK);
    }

    @Override
    public int getDecorativePurpleColor() {
        return getColor(AlignmentDefaults.DECORATIVE_PURPLE);
    }

    @Override
    public int getDecorativeRedColor() {
        return getColor(AlignmentDefaults.DECORATIVE_RED);
    }

    @Override
    public int getDecorativeTealColor() {
        return getColor(AlignmentDefaults.DECORATIVE_TEAL);
    }

    @Override
    public int getDecorativeYellowColor() {
        return getColor(AlignmentDefaults.DECORATIVE_YELLOW);
    }

    /**
     * SyntaxColorRole.DEFAULT is a different key from the DefaultColorRole.DEFAULT read by
     * getDefaultSubtleColor.
     */
    @Override
    public int getDefaultSyntaxColor() {
        return getColor(SyntaxColorRole.DEFAULT);
    }

    /**
     * AppThemeSchemeOverlay answers this key from its OverlayColors.defaultColor and makes
     * getDefaultColor read it too; in this class getDefaultColor ignores the key and stays 0.
     */
    @Override
    public int getDefaultSubtleColor() {
        return getColor(DefaultColorRole.DEFAULT);
    }

    @Override
    public int getDeliveryStateColor() {
        return getColor(StatusColorRole.DELIVERY_STATE);
    }

    /**
     * Uses the button-state key DESTRUCTIVE_BUTTON_ENABLED, while the plain getDestructiveColor
     * uses AlignmentDefaults.DESTRUCTIVE.
     */
    @Override
    public int getDestructiveButtonColor() {
        return getColor(ButtonState.DESTRUCTIVE_BUTTON_ENABLED);
    }

    @Override
    public int getDestructiveColor() {
        return getColor(AlignmentDefaults.DESTRUCTIVE);
    }

    /**
     * The four disabled getters map to four keys: surface uses ColorRole, button uses ButtonState,
     * plain uses AlignmentDefaults and text uses TextColor.
     */
    @Override
    public int getDisabledSurfaceColor() {
        return getColor(ColorRole.DISABLED);
    }

    @Override
    public int getDisabledButtonColor() {
        return getColor(ButtonState.DISABLED_BUTTON);
    }

    @Override
    public int getDisabledColor() {
        return getColor(AlignmentDefaults.DISABLED);
    }

    @Override
    public int getDisabledTextColor() {
        return getColor(TextColor.DISABLED);
    }

    @Override
    public int getElevationColor() {
        return getColor(ColorRole.ELEVATION);
    }

    @Override
    public int getEmeraldColor() {
        return getColor(ExtraPalette.EMERALD);
    }

    @Override
    public int getErrorTextColor() {
        return getColor(TextColor.ERROR);
    }

    @Override
    public int getFillColor() {
        return getColor(ColorRole.FILL);
    }

    @Override
    public int getFlatBase30Color() {
        return getColor(BasePalette.FLAT_BASE_30);
    }

    @Override
    public int getFlatBase40Color() {
        return getColor(BasePalette.FLAT_BASE_40);
    }

    @Override
    public int getFlatBase50Color() {
        return getColor(BasePalette.FLAT_BASE_50);
    }

    @Override
    public int getFlatBase70Color() {
        return getColor(BasePalette.FLAT_BASE_70);
    }

    @Override
    public int getGreenColor() {
        return getColor(ColorKey2.GREEN);
    }

    @Override
    public int getTintGreyColor() {
        return getColor(ColorKey2.TINT_GREY);
    }

    @Override
    public int getHandleColor() {
        return getColor(ColorRole.HANDLE);
    }

    @Override
    public int getHoneyColor() {
        return getColor(ExtraPalette.HONEY);
    }

    @Override
    public int getHoverOverlayColor() {
        return getColor(ColorRole.HOVER_OVERLAY);
    }

    @Override
    public int getInactiveColor() {
        return getColor(AlignmentDefaults.INACTIVE);
    }

    @Override
    public int getKeywordColor() {
        return getColor(SyntaxColorRole.KEYWORD);
    }

    @Override
    public int getLightBlueColor() {
        return getColor(ExtraPalette.LIGHT_BLUE);
    }

    @Override
    public int getLineColor() {
        return getColor(ColorRole.LINE);
    }

    @Override
    public int getLinkColor() {
        return getColor(TextColor.LINK);
    }

    @Override
    public int getMagentaColor() {
        return getColor(ExtraPalette.MAGENTA);
    }

    @Override
    public int getMessageBubbleColor() {
        return getColor(ColorRole.MESSAGE_BUBBLE);
    }

    @Override
    public int getMethodColor() {
        return getColor(SyntaxColorRole.METHOD);
    }

    @Override
    public int getNavyColor() {
        return getColor(ExtraPalette.NAVY);
    }

    @Override
    public int getNumberColor() {
        return getColor(SyntaxColorRole.NUMBER);
    }

    @Override
    public int getNuxColor() {
        return getColor(AlignmentDefaults.NUX);
    }

    @Override
    public int getOperatorColor() {
        return getColor(SyntaxColorRole.OPERATOR);
    }

    @Override
    public int getOrchidColor() {
        return getColor(ExtraPalette.ORCHID);
    }

    @Override
    public int getPeachColor() {
        return getColor(ExtraPalette.PEACH);
    }

    @Override
    public int getPlaceholderColor() {
        return getColor(TextColor.PLACEHOLDER);
    }

    @Override
    public int getPressedOverlayColor() {
        return getColor(ColorRole.PRESSED_OVERLAY);
    }

    /**
     * These keys are among those AppThemeSchemeOverlay answers from its OverlayColors.
     * PRIMARY_BUTTON_PRESSED, used by getPrimaryButtonPressedColor, is not among them, so under an
     * overlay that colour comes from the inherited lookup.
     */
    @Override
    public int getPrimaryButtonDeemphasizedColor() {
        return getColor(ButtonState.PRIMARY_BUTTON_DEEMPHASIZED);
    }

    @Override
    public int getPrimaryButtonEnabledColor() {
        return getColor(ButtonState.PRIMARY_BUTTON_ENABLED);
    }

    @Override
    public int getPrimaryButtonOnMediaColor() {
        return getColor(ButtonState.PRIMARY_BUTTON_ON_MEDIA);
    }

    @Override
    public int getPrimaryButtonPressedColor() {
        return getColor(ButtonState.PRIMARY_BUTTON_PRESSED);
    }

    /**
     * AlignmentDefaults.PRIMARY gives the general primary colour, while getPrimaryTextColor reads
     * TextColor.PRIMARY.
     */
    @Override
    public int getPrimaryColor() {
        return getColor(AlignmentDefaults.PRIMARY);
    }

    @Override
    public int getPrimaryTextColor() {
        return getColor(TextColor.PRIMARY);
    }

    @Override
    public int getPrimaryOnMediaTextColor() {
        return getColor(TextColor.PRIMARY_ON_MEDIA);
    }

    @Override
    public int getPrimaryUiColor() {
        return getColor(ColorRole.PRIMARY_UI);
    }

    @Override
    public int getPurpleColor() {
        return getColor(ColorKey2.PURPLE);
    }

    /**
     * Reads StatusColorRole.RED, while getRedColor reads ColorKey2.RED instead.
     */
    @Override
    public int getStatusRedColor() {
        return getColor(StatusColorRole.RED);
    }

    @Override
    public int getRedColor() {
        return getColor(ColorKey2.RED);
    }

    /**
     * The four ring getters, like the other status getters, share the StatusColorRole key type,
     * with one key each.
     */
    @Override
    public int getRingErrorColor() {
        return getColor(StatusColorRole.RING_ERROR);
    }

    @Override
    public int getRingReadColor() {
        return getColor(StatusColorRole.RING_READ);
    }

    @Override
    public int getRingCloseFriendsUnreadColor() {
        return getColor(StatusColorRole.RING_CLOSE_FRIENDS_UNREAD);
    }

    @Override
    public int getRingUnreadColor() {
        return getColor(StatusColorRole.RING_UNREAD);
    }

    @Override
    public int getScarletColor() {
        return getColor(ExtraPalette.SCARLET);
    }

    @Override
    public int getScrimColor() {
        return getColor(ColorRole.SCRIM);
    }

    /**
     * Secondary button getters use ButtonState keys, none of which AppThemeSchemeOverlay answers
     * itself.
     */
    @Override
    public int getSecondaryButtonEnabledColor() {
        return getColor(ButtonState.SECONDARY_BUTTON_ENABLED);
    }

    @Override
    public int getSecondaryButtonOnMediaColor() {
        return getColor(ButtonState.SECONDARY_BUTTON_ON_MEDIA);
    }

    @Override
    public int getSecondaryButtonSelectedColor() {
        return getColor(ButtonState.SECONDARY_BUTTON_SELECTED);
    }

    @Override
    public int getSecondaryEmphasizedTextColor() {
        return getColor(TextColor.SECONDARY_EMPHASIZED);
    }

    /**
     * AlignmentDefaults.SECONDARY gives the general secondary colour, while getSecondaryTextColor
     * uses TextColor.SECONDARY.
     */
    @Override
    public int getSecondaryColor() {
        return getColor(AlignmentDefaults.SECONDARY);
    }

    @Override
    public int getSecondaryTextColor() {
        return getColor(TextColor.SECONDARY);
    }

    /**
     * Segmented control fills come from AlignmentDefaults, while their text colours come from
     * TextColor under the same constant names.
     */
    @Override
    public int getSegmentedControlActiveColor() {
        return getColor(AlignmentDefaults.SEGMENTEDCONTROL_ACTIVE);
    }

    @Override
    public int getSegmentedControlInactiveColor() {
        return getColor(AlignmentDefaults.SEGMENTEDCONTROL_INACTIVE);
    }

    @Override
    public int getSegmentedControlActiveTextColor() {
        return getColor(TextColor.SEGMENTEDCONTROL_ACTIVE);
    }

    @Override
    public int getSegmentedControlInactiveTextColor() {
        return getColor(TextColor.SEGMENTEDCONTROL_INACTIVE);
    }

    @Override
    public int getSelectedColor() {
        return getColor(ColorRole.SELECTED);
    }

    @Override
    public int getSkyColor() {
        return getColor(ExtraPalette.SKY);
    }

    @Override
    public int getSteelColor() {
        return getColor(ExtraPalette.STEEL);
    }

    @Override
    public int getStringSyntaxColor() {
        return getColor(SyntaxColorRole.STRING);
    }

    /**
     * LightColorScheme.getAlphaBlendedColor returns this value, and MessengerVrColorScheme
     * overrides this getter with a fixed colour that skips getColor entirely.
     */
    @Override
    public int getSurfaceColor() {
        return getColor(ColorRole.SURFACE);
    }

    @Override
    public int getTertiaryColor() {
        return getColor(AlignmentDefaults.TERTIARY);
    }

    /**
     * StrokeWidth keys pass through getColor like colour keys. In DarkColorScheme the result is
     * StrokeWidth.THICK.getLegacyWidth() and in LightColorScheme its getLegacyHeight(), so the int
     * is whatever those mapping methods carry.
     */
    @Override
    public int getThickColor() {
        return getColor(StrokeWidth.THICK);
    }

    @Override
    public int getThinColor() {
        return getColor(StrokeWidth.THIN);
    }

    /**
     * Switch getters read SwitchColorRole, with separate ON and OFF keys for thumb and track.
     */
    @Override
    public int getThumbOffColor() {
        return getColor(SwitchColorRole.THUMB_OFF);
    }

    @Override
    public int getThumbOnColor() {
        return getColor(SwitchColorRole.THUMB_ON);
    }

    @Override
    public int getTrackOffColor() {
        return getColor(SwitchColorRole.TRACK_OFF);
    }

    @Override
    public int getTrackOnColor() {
        return getColor(SwitchColorRole.TRACK_ON);
    }

    @Override
    public int getUnselectedColor() {
        return getColor(AlignmentDefaults.UNSELECTED);
    }

    /**
     * The only non-zero fixed value in this class: a resource id inherited unchanged by subclasses
     * that do not override it. getStyleResId and getOverlayStyleResId, by contrast, must come from
     * each concrete scheme.
     */
    @Override
    public int getDefaultResId() {
        return 2132869611;
    }

    @Override
    public int getVerifiedColor() {
        return getColor(StatusColorRole.VERIFIED);
    }

    @Override
    public int getWhite70Color() {
        return getColor(ColorKey2.WHITE_70);
    }

    /**
     * Reads ColorKey2.WHITE, while getTextWhiteColor reads TextColor.WHITE and getAlwaysWhiteColor
     * reads AlignmentDefaults.ALWAYS_WHITE.
     */
    @Override
    public int getWhiteColor() {
        return getColor(ColorKey2.WHITE);
    }

    @Override
    public int getTextWhiteColor() {
        return getColor(TextColor.WHITE);
    }

    @Override
    public int getXmaButtonEnabledColor() {
        return getColor(ButtonState.XMA_BUTTON_ENABLED);
    }
}
