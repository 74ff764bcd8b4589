/*
 * Wraps another scheme and answers ten colour roles from the public OverlayColors field,
 * delegating every other mapping to the inherited DelegatingMigColorScheme lookup. Each getter
 * override calls this class's getColor, so a getter such as getLinkColor ends at colors.link
 * rather than at the wrapped scheme. The constructor leaves colors null, so it must be assigned
 * before any of those ten roles is requested; otherwise the lookup throws NullPointerException.
 */
package com.facebook.mig.scheme.premiumapptheme.overlay;

import app.messaging.ColorRole;
import messaging.ButtonState;
import app.messaging.AlignmentDefaults;
import app.messaging.TextColor;
import messaging.OverlayColors;
import messaging.SwitchColorRole;
import messaging.DefaultColorRole;
import app.messaging.MigColorMapping;
import app.messaging.Preconditions2;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

public final class AppThemeSchemeOverlay extends DelegatingMigColorScheme {

    /**
     * Read on every getColor call rather than cached, so assigning a new OverlayColors changes
     * colours from the next lookup on.
     */
    public OverlayColors colors;

    @Override
    public int getAccentColor() {
        return getColor(AlignmentDefaults.ACCENT);
    }

    /**
     * Unlike the interface default of 0, this returns the overlay's defaultColor, the same value
     * getDefaultSubtleColor gives.
     */
    @Override
    public int getDefaultColor() {
        return getColor(DefaultColorRole.DEFAULT);
    }

    @Override
    public int getDefaultSubtleColor() {
        return getColor(DefaultColorRole.DEFAULT);
    }

    @Override
    public int getLinkColor() {
        return getColor(TextColor.LINK);
    }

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
    public int getSelectedColor() {
        return getColor(ColorRole.SELECTED);
    }

    @Override
    public int getThumbOnColor() {
        return getColor(SwitchColorRole.THUMB_ON);
    }

    @Override
    public int getTrackOnColor() {
        return getColor(SwitchColorRole.TRACK_ON);
    }

    @Override
    public int getColor(MigColorMapping migColorMapping) {
        Preconditions2.checkNotNull(migColorMapping);
        // Keys are compared by identity against single constants. BUTTON_PRIMARY_TEXT is answered
        // here although no getter in this class asks for it. The last test is inverted: any key
        // other than DefaultColorRole.DEFAULT goes to super, and DEFAULT alone reads
        // colors.defaultColor.
        if (migColorMapping == AlignmentDefaults.ACCENT) {
            return this.colors.accent;
        } else if (migColorMapping == ButtonState.PRIMARY_BUTTON_ENABLED) {
            return this.colors.primaryButtonEnabled;
        } else if (migColorMapping == ButtonState.PRIMARY_BUTTON_DEEMPHASIZED) {
            return this.colors.primaryButtonDeemphasized;
        } else if (migColorMapping == ButtonState.PRIMARY_BUTTON_ON_MEDIA) {
            return this.colors.primaryButtonOnMedia;
        } else if (migColorMapping == TextColor.BUTTON_PRIMARY_TEXT) {
            return this.colors.buttonPrimaryText;
        } else if (migColorMapping == TextColor.LINK) {
            return this.colors.link;
        } else if (migColorMapping == ColorRole.SELECTED) {
            return this.colors.selected;
        } else if (migColorMapping == SwitchColorRole.TRACK_ON) {
            return this.colors.trackOn;
        } else if (migColorMapping == SwitchColorRole.THUMB_ON) {
            return this.colors.thumbOn;
        } else if (migColorMapping != DefaultColorRole.DEFAULT) {
            return super.getColor(migColorMapping);
        } else {
            return this.colors.defaultColor;
        }
    }

    public AppThemeSchemeOverlay(MigColorScheme migColorScheme) {
        super(migColorScheme);
    }
}
