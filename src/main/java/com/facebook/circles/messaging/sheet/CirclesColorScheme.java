/*
 * Wraps another MIG color scheme and routes every getter it overrides through resolveColor.
 * resolveColor maps a token to one field of the palette that the constructor picked once. Tokens
 * it does not match fall back to the wrapped scheme's resolver. The constructor reads the wrapped
 * scheme's surface color directly, not this class's overridden getSurfaceColor, so that value
 * matters only for the light-or-dark choice.
 */
package com.facebook.circles.messaging.sheet;

import android.os.Parcelable;

import app.messaging.ButtonState;
import app.messaging.ColorPalette;
import app.messaging.ColorRole;
import app.messaging.ColorToken;
import app.messaging.ColorUtils;
import app.messaging.ParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.SwitchColorRole;
import app.messaging.TextColor;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

/**
 * MIG color scheme that resolves its colors from a light or dark {@link ColorPalette},
 * chosen from the surface color of the wrapped scheme.
 */
public final class CirclesColorScheme extends DelegatingMigColorScheme {
   /**
    * Android looks up this static field by the name CREATOR when it recreates the scheme from a
    * Parcel.
    */
   public static final Parcelable.Creator CREATOR = new ParcelCreator2(4);
   /**
    * The field is final, so a different theme needs a new instance; a later change in the wrapped
    * scheme's surface does not switch palettes.
    */
   public final ColorPalette palette;

   public CirclesColorScheme(MigColorScheme wrapped) {
      super(wrapped);
      // The check must follow super because Java requires the super call to be the first
      // statement.
      Preconditions2.requireNonNull(wrapped);
      // Only the light-or-dark decision depends on the wrapped scheme; every color resolved below
      // then comes from the chosen palette.
      this.palette = ColorUtils.isLight(wrapped.getSurfaceColor()) ? ColorPalette.LIGHT : ColorPalette.DARK;
   }

   @Override
   public int getAccentColor() {
      return this.resolveColor(ColorRole.ACCENT);
   }

   @Override
   public int getCardColor() {
      return this.resolveColor(ColorRole.CARD);
   }

   @Override
   public int getElevationColor() {
      return this.resolveColor(ColorRole.ELEVATION);
   }

   @Override
   public int getHandleColor() {
      return this.resolveColor(ColorRole.HANDLE);
   }

   @Override
   public int getInactiveColor() {
      return this.resolveColor(ColorRole.INACTIVE);
   }

   @Override
   public int getLineColor() {
      return this.resolveColor(ColorRole.LINE);
   }

   @Override
   public int getLinkColor() {
      // Link and placeholder go through TextColor tokens, so they land on the text branches: LINK
      // gives accentColor and PLACEHOLDER gives neutralColor.
      return this.resolveColor(TextColor.LINK);
   }

   @Override
   public int getMessageBubbleColor() {
      return this.resolveColor(ColorRole.MESSAGE_BUBBLE);
   }

   @Override
   public int getPlaceholderColor() {
      return this.resolveColor(TextColor.PLACEHOLDER);
   }

   @Override
   public int getPrimaryButtonDeemphasizedColor() {
      // Deemphasized primary buttons share selectedColor with selected secondary buttons.
      return this.resolveColor(ButtonState.PRIMARY_BUTTON_DEEMPHASIZED);
   }

   @Override
   public int getPrimaryButtonEnabledColor() {
      return this.resolveColor(ButtonState.PRIMARY_BUTTON_ENABLED);
   }

   @Override
   public int getPrimaryColor() {
      return this.resolveColor(ColorRole.PRIMARY);
   }

   @Override
   public int getPrimaryTextColor() {
      return this.resolveColor(TextColor.PRIMARY);
   }

   @Override
   public int getPrimaryUiColor() {
      return this.resolveColor(ColorRole.PRIMARY_UI);
   }

   @Override
   public int getSecondaryButtonEnabledColor() {
      return this.resolveColor(ButtonState.SECONDARY_BUTTON_ENABLED);
   }

   @Override
   public int getSecondaryButtonSelectedColor() {
      return this.resolveColor(ButtonState.SECONDARY_BUTTON_SELECTED);
   }

   @Override
   public int getSecondaryEmphasizedTextColor() {
      return this.resolveColor(TextColor.SECONDARY_EMPHASIZED);
   }

   @Override
   public int getSecondaryColor() {
      return this.resolveColor(ColorRole.SECONDARY);
   }

   @Override
   public int getSecondaryTextColor() {
      return this.resolveColor(TextColor.SECONDARY);
   }

   @Override
   public int getSelectedColor() {
      return this.resolveColor(ColorRole.SELECTED);
   }

   @Override
   public int getSurfaceColor() {
      // Returns the palette's surfaceColor, not the wrapped scheme's surface, so callers of this
      // scheme never see the value used to choose the palette.
      return this.resolveColor(ColorRole.SURFACE);
   }

   @Override
   public int getTertiaryColor() {
      return this.resolveColor(ColorRole.TERTIARY);
   }

   @Override
   public int getThumbOnColor() {
      // The switch thumb and track both resolve to enabledColor, the same color as an enabled
      // primary button.
      return this.resolveColor(SwitchColorRole.THUMB_ON);
   }

   @Override
   public int getTrackOnColor() {
      return this.resolveColor(SwitchColorRole.TRACK_ON);
   }

   @Override
   public int getXmaButtonEnabledColor() {
      return this.resolveColor(ButtonState.XMA_BUTTON_ENABLED);
   }

   @Override
   public int resolveColor(ColorToken role) {
      // Tokens are compared by identity, so only the exact constants listed here match. Each token
      // appears in one branch only, so the order of the checks does not change any result.
      Preconditions2.requireNonNull(role);

      // Surface-like roles
      if (role == ColorRole.SURFACE || role == ColorRole.ELEVATION) {
         return this.palette.surfaceColor;
      }

      // Surface
      if (role == ColorRole.WASH || role == ColorRole.CARD || role == ColorRole.MESSAGE_BUBBLE || role == ColorRole.PRIMARY_UI) {
         // No getter in this class covers WASH; it reaches this branch only through a direct
         // resolveColor call.
         return this.palette.cardColor;
      }

      // Lines
      if (role == ColorRole.LINE) {
         return this.palette.lineColor;
      }

      // Selected
      if (role == ColorRole.SELECTED) {
         return this.palette.selectedColor;
      }

      // Handle
      if (role == ColorRole.HANDLE) {
         // The handle, the placeholder text and the secondary, tertiary and inactive icons all
         // share neutralColor.
         return this.palette.neutralColor;
      }

      // Text
      if (role == TextColor.PRIMARY) {
         return this.palette.primaryColor;
      }
      if (role == TextColor.SECONDARY || role == TextColor.SECONDARY_EMPHASIZED) {
         return this.palette.secondaryColor;
      }
      if (role == TextColor.PLACEHOLDER) {
         return this.palette.neutralColor;
      }
      if (role == TextColor.LINK) {
         return this.palette.accentColor;
      }
      if (role == TextColor.BUTTON_PRIMARY_TEXT) {
         // The primary button text does not depend on the palette: 0xFFFFFFFF has every channel,
         // alpha included, at 255 in both light and dark.
         return 0xFFFFFFFF; // Opaque white
      }

      // Icons
      if (role == ColorRole.PRIMARY) {
         return this.palette.primaryColor;
      }
      if (role == ColorRole.SECONDARY || role == ColorRole.TERTIARY || role == ColorRole.INACTIVE) {
         return this.palette.neutralColor;
      }
      if (role == ColorRole.ACCENT) {
         return this.palette.accentColor;
      }

      // Buttons
      if (role == ButtonState.PRIMARY_BUTTON_ENABLED) {
         return this.palette.enabledColor;
      }
      if (role == ButtonState.PRIMARY_BUTTON_DEEMPHASIZED || role == ButtonState.SECONDARY_BUTTON_SELECTED) {
         return this.palette.selectedColor;
      }
      // The check is inverted: SECONDARY_BUTTON_ENABLED skips this block and reaches the final
      // return, which gives cardColor. Every other remaining token is tested inside.
      if (role != ButtonState.SECONDARY_BUTTON_ENABLED) {
         if (role == ButtonState.XMA_BUTTON_ENABLED) {
            return this.palette.xmaColor;
         }
         if (role == SwitchColorRole.TRACK_ON || role == SwitchColorRole.THUMB_ON) {
            return this.palette.enabledColor;
         }

         // Any token matched by no branch above, including tokens from other sets, is answered by
         // the wrapped scheme through the delegating superclass.
         return super.resolveColor(role);
      }

      // Secondary button
      return this.palette.cardColor;
   }
}
