/*
 * Implements MigColorScheme by holding one wrapped scheme and answering its getters from it. The
 * exceptions are getActiveColor, getActiveStatusColor, getDefaultResId and the
 * close-friends-unread, read and unread ring getters. These test this object's runtime class
 * against TritanopiaColorScheme, ProtanopiaColorScheme and DeuteranopiaColorScheme and return a
 * fixed value for whichever matches first. The wrapped scheme is set once in the constructor and
 * is the only instance field, so writeToParcel writes just that scheme. getTokenValue and getColor
 * run argument checks before forwarding, and getColor goes through the delegate's resolveColor
 * instead of this object's getters.
 */
package com.facebook.mig.scheme.schemes.delegating;

import app.messaging.ColorBlindResIds;
import app.messaging.DelegatingColorSchemeCreator;
import app.messaging.BottomSheetKey;
import app.messaging.MigColorMapping;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.DeuteranopiaColorScheme;
import com.facebook.mig.scheme.schemes.ProtanopiaColorScheme;
import com.facebook.mig.scheme.schemes.TritanopiaColorScheme;

import dalvik.annotation.optimization.NeverInline;

// Forwards every color to the wrapped scheme; the color-blind subclasses override a few of them here.
public class DelegatingMigColorScheme implements MigColorScheme {
   /**
    * Creator for rebuilding instances from a parcel. writeToParcel below puts only the wrapped
    * scheme into the parcel, so that nested parcelable is the whole of this class's written data.
    */
   public static final Parcelable.Creator CREATOR = new DelegatingColorSchemeCreator(2);
   /**
    * Answers every getter that has no runtime-class test below. It is final and assigned only in
    * the constructor, so every call on one instance reaches the same scheme. writeParcelable
    * accepts it because MigColorScheme carries the Parcelable methods overridden at the bottom of
    * this class.
    */
   public final MigColorScheme delegate;

   @NeverInline
   public DelegatingMigColorScheme(MigColorScheme scheme) {
      // The scheme goes through the argument check before the field is assigned, so the check runs
      // before any state is set.
      Preconditions2.checkArgumentNotNull(scheme, 0);
      this.delegate = scheme;
   }

   @Override
   public int getAccentColor() {
      // Plain forwards like this one ask the delegate again on each call and keep no copy, so if
      // the delegate's answer changes, the next call returns the new value.
      return this.delegate.getAccentColor();
   }

   @Override
   public int getAccentSecondaryColor() {
      return this.delegate.getAccentSecondaryColor();
   }

   @Override
   public int getActiveColor() {
      // The tests look at this object's runtime class, not the delegate's, so a direct
      // DelegatingMigColorScheme falls through to the delegate while each color-blind subclass
      // gets a fixed int from this class. The first matching test wins, and the order here
      // (Tritanopia, Protanopia, Deuteranopia) differs from the other overridden getters, which
      // only matters for a class that matches more than one test.
      return this instanceof TritanopiaColorScheme
         ? -12546669
         : (this instanceof ProtanopiaColorScheme
            ? -7697518
            : (this instanceof DeuteranopiaColorScheme ? -8226920 : this.delegate.getActiveColor()));
   }

   @Override
   public int getActiveStatusColor() {
      // Same runtime-class dispatch as getActiveColor, but the substitutes are ColorBlindResIds
      // constants instead of literal ints, tested in the order Tritanopia, Deuteranopia,
      // Protanopia.
      return this instanceof TritanopiaColorScheme
         ? ColorBlindResIds.TRITANOPIA_ACTIVE_STATUS
         : (
            this instanceof DeuteranopiaColorScheme
               ? ColorBlindResIds.DEUTERANOPIA_ACTIVE_STATUS
               : (this instanceof ProtanopiaColorScheme ? ColorBlindResIds.PROTANOPIA_ACTIVE_STATUS : this.delegate.getActiveStatusColor())
         );
   }

   @Override
   public int getActiveTextColor() {
      // Unlike getActiveColor just above, this active-state value has no runtime-class test, so
      // the color-blind subclasses get the delegate's value from this class.
      return this.delegate.getActiveTextColor();
   }

   @Override
   public int getAlphaBlendedColor(Integer alpha) {
      // The boxed alpha is handed on unchanged, so any handling of a null alpha or unboxing
      // happens in the delegate.
      return this.delegate.getAlphaBlendedColor(alpha);
   }

   @Override
   public int getAlwaysWhiteColor() {
      return this.delegate.getAlwaysWhiteColor();
   }

   @Override
   public int getBannerColor() {
      return this.delegate.getBannerColor();
   }

   @Override
   public int getBase20Color() {
      return this.delegate.getBase20Color();
   }

   @Override
   public int getBase30Color() {
      return this.delegate.getBase30Color();
   }

   @Override
   public int getBase40Color() {
      return this.delegate.getBase40Color();
   }

   @Override
   public int getBase50Color() {
      return this.delegate.getBase50Color();
   }

   @Override
   public int getBase60Color() {
      return this.delegate.getBase60Color();
   }

   @Override
   public int getBase70Color() {
      return this.delegate.getBase70Color();
   }

   @Override
   public int getBlack34Color() {
      return this.delegate.getBlack34Color();
   }

   @Override
   public int getBlack70Color() {
      return this.delegate.getBlack70Color();
   }

   @Override
   public int getBlackColor() {
      return this.delegate.getBlackColor();
   }

   @Override
   public int getBlueColor() {
      // Hue-named getters such as this one have no runtime-class test either, so a color-blind
      // subclass gets the wrapped scheme's blue from this class.
      return this.delegate.getBlueColor();
   }

   @Override
   public int getBubblegumColor() {
      return this.delegate.getBubblegumColor();
   }

   @Override
   public int getCardColor() {
      return this.delegate.getCardColor();
   }

   @Override
   public int getCommentColor() {
      return this.delegate.getCommentColor();
   }

   @Override
   public int getCoralColor() {
      return this.delegate.getCoralColor();
   }

   @Override
   public int getDecorativeBlueColor() {
      return this.delegate.getDecorativeBlueColor();
   }

   @Override
   public int getDecorativeChatBlueColor() {
      return this.delegate.getDecorativeChatBlueColor();
   }

   @Override
   public int getDecorativeColor() {
      return this.delegate.getDecorativeColor();
   }

   @Override
   public int getDecorativeGreenColor() {
      return this.delegate.getDecorativeGreenColor();
   }

   @Override
   public int getDecorativePinkColor() {
      return this.delegate.getDecorativePinkColor();
   }

   @Override
   public int getDecorativePurpleColor() {
      return this.delegate.getDecorativePurpleColor();
   }

   @Override
   public int getDecorativeRedColor() {
      return this.delegate.getDecorativeRedColor();
   }

   @Override
   public int getDecorativeTealColor() {
      return this.delegate.getDecorativeTealColor();
   }

   @Override
   public int getDecorativeYellowColor() {
      return this.delegate.getDecorativeYellowColor();
   }

   @Override
   public int getDefaultResId() {
      // Returns a fixed resource-id int per subclass, tested Protanopia first, then Tritanopia,
      // then Deuteranopia; a plain wrapper returns the delegate's default id. getStyleResId and
      // getOverlayStyleResId further down have no such test, so a color-blind subclass can report
      // its own default id from this class while its style ids still come from the delegate.
      return this instanceof ProtanopiaColorScheme
         ? 2132869613
         : (
            this instanceof TritanopiaColorScheme
               ? 2132869614
               : (this instanceof DeuteranopiaColorScheme ? 2132869612 : this.delegate.getDefaultResId())
         );
   }

   @Override
   public int getDefaultSubtleColor() {
      return this.delegate.getDefaultSubtleColor();
   }

   @Override
   public int getDefaultSyntaxColor() {
      return this.delegate.getDefaultSyntaxColor();
   }

   @Override
   public int getDeliveryStateColor() {
      return this.delegate.getDeliveryStateColor();
   }

   @Override
   public int getDestructiveButtonColor() {
      return this.delegate.getDestructiveButtonColor();
   }

   @Override
   public int getDestructiveColor() {
      return this.delegate.getDestructiveColor();
   }

   @Override
   public int getDisabledButtonColor() {
      return this.delegate.getDisabledButtonColor();
   }

   @Override
   public int getDisabledColor() {
      return this.delegate.getDisabledColor();
   }

   @Override
   public int getDisabledSurfaceColor() {
      return this.delegate.getDisabledSurfaceColor();
   }

   @Override
   public int getDisabledTextColor() {
      return this.delegate.getDisabledTextColor();
   }

   @Override
   public int getElevationColor() {
      return this.delegate.getElevationColor();
   }

   @Override
   public int getEmeraldColor() {
      return this.delegate.getEmeraldColor();
   }

   @Override
   public int getErrorTextColor() {
      return this.delegate.getErrorTextColor();
   }

   @Override
   public int getFillColor() {
      return this.delegate.getFillColor();
   }

   @Override
   public int getFlatBase30Color() {
      return this.delegate.getFlatBase30Color();
   }

   @Override
   public int getFlatBase40Color() {
      return this.delegate.getFlatBase40Color();
   }

   @Override
   public int getFlatBase50Color() {
      return this.delegate.getFlatBase50Color();
   }

   @Override
   public int getFlatBase70Color() {
      return this.delegate.getFlatBase70Color();
   }

   @Override
   public int getGreenColor() {
      return this.delegate.getGreenColor();
   }

   @Override
   public int getHandleColor() {
      return this.delegate.getHandleColor();
   }

   @Override
   public int getHoneyColor() {
      return this.delegate.getHoneyColor();
   }

   @Override
   public int getHoverOverlayColor() {
      return this.delegate.getHoverOverlayColor();
   }

   @Override
   public int getInactiveColor() {
      return this.delegate.getInactiveColor();
   }

   @Override
   public int getKeywordColor() {
      return this.delegate.getKeywordColor();
   }

   @Override
   public int getLightBlueColor() {
      return this.delegate.getLightBlueColor();
   }

   @Override
   public int getLineColor() {
      return this.delegate.getLineColor();
   }

   @Override
   public int getLinkColor() {
      return this.delegate.getLinkColor();
   }

   @Override
   public int getMagentaColor() {
      return this.delegate.getMagentaColor();
   }

   @Override
   public int getMessageBubbleColor() {
      return this.delegate.getMessageBubbleColor();
   }

   @Override
   public int getMethodColor() {
      return this.delegate.getMethodColor();
   }

   @Override
   public int getNavyColor() {
      return this.delegate.getNavyColor();
   }

   @Override
   public int getNumberColor() {
      return this.delegate.getNumberColor();
   }

   @Override
   public int getNuxColor() {
      return this.delegate.getNuxColor();
   }

   @Override
   public int getOperatorColor() {
      return this.delegate.getOperatorColor();
   }

   @Override
   public int getOrchidColor() {
      return this.delegate.getOrchidColor();
   }

   @Override
   public int getOverlayStyleResId() {
      // Forwarded without a runtime-class test, unlike getDefaultResId above.
      return this.delegate.getOverlayStyleResId();
   }

   @Override
   public int getPeachColor() {
      return this.delegate.getPeachColor();
   }

   @Override
   public int getPlaceholderColor() {
      return this.delegate.getPlaceholderColor();
   }

   @Override
   public int getPressedOverlayColor() {
      return this.delegate.getPressedOverlayColor();
   }

   @Override
   public int getPrimaryButtonDeemphasizedColor() {
      return this.delegate.getPrimaryButtonDeemphasizedColor();
   }

   @Override
   public int getPrimaryButtonEnabledColor() {
      return this.delegate.getPrimaryButtonEnabledColor();
   }

   @Override
   public int getPrimaryButtonOnMediaColor() {
      return this.delegate.getPrimaryButtonOnMediaColor();
   }

   @Override
   public int getPrimaryButtonPressedColor() {
      return this.delegate.getPrimaryButtonPressedColor();
   }

   @Override
   public int getPrimaryColor() {
      return this.delegate.getPrimaryColor();
   }

   @Override
   public int getPrimaryOnMediaTextColor() {
      return this.delegate.getPrimaryOnMediaTextColor();
   }

   @Override
   public int getPrimaryTextColor() {
      return this.delegate.getPrimaryTextColor();
   }

   @Override
   public int getPrimaryUiColor() {
      return this.delegate.getPrimaryUiColor();
   }

   @Override
   public int getPurpleColor() {
      return this.delegate.getPurpleColor();
   }

   @Override
   public int getPureBlackColor() {
      return this.delegate.getPureBlackColor();
   }

   @Override
   public int getRedColor() {
      return this.delegate.getRedColor();
   }

   @Override
   public int getRingCloseFriendsUnreadColor() {
      // For each subclass this returns the same constant as getRingUnreadColor below. For example,
      // Tritanopia gets -14888500 from both, Protanopia -12107537 and Deuteranopia -11710987. So
      // for them the close-friends unread ring and the unread ring match, while a plain wrapper
      // asks the delegate for each separately.
      return this instanceof TritanopiaColorScheme
         ? -14888500
         : (
            this instanceof ProtanopiaColorScheme
               ? -12107537
               : (this instanceof DeuteranopiaColorScheme ? -11710987 : this.delegate.getRingCloseFriendsUnreadColor())
         );
   }

   @Override
   public int getRingErrorColor() {
      // Among the ring getters, only the error ring has no runtime-class test, so the color-blind
      // subclasses keep the delegate's error ring here.
      return this.delegate.getRingErrorColor();
   }

   @Override
   public int getRingReadColor() {
      // Read-ring substitutes are tested in the order Tritanopia, Deuteranopia, Protanopia. Each
      // subclass's read value differs from its unread value; for example, Tritanopia gets -4406590
      // here against -14888500 from getRingUnreadColor.
      return this instanceof TritanopiaColorScheme
         ? -4406590
         : (
            this instanceof DeuteranopiaColorScheme
               ? -4408107
               : (this instanceof ProtanopiaColorScheme ? -4541222 : this.delegate.getRingReadColor())
         );
   }

   @Override
   public int getRingUnreadColor() {
      // Deuteranopia is tested first here, unlike in the close-friends variant above, but each
      // subclass still gets the same constant as there. The order does not change the result
      // unless a class matches more than one test.
      return this instanceof DeuteranopiaColorScheme
         ? -11710987
         : (
            this instanceof TritanopiaColorScheme
               ? -14888500
               : (this instanceof ProtanopiaColorScheme ? -12107537 : this.delegate.getRingUnreadColor())
         );
   }

   @Override
   public int getScarletColor() {
      return this.delegate.getScarletColor();
   }

   @Override
   public int getScrimColor() {
      return this.delegate.getScrimColor();
   }

   @Override
   public int getSecondaryButtonEnabledColor() {
      return this.delegate.getSecondaryButtonEnabledColor();
   }

   @Override
   public int getSecondaryButtonOnMediaColor() {
      return this.delegate.getSecondaryButtonOnMediaColor();
   }

   @Override
   public int getSecondaryButtonSelectedColor() {
      return this.delegate.getSecondaryButtonSelectedColor();
   }

   @Override
   public int getSecondaryColor() {
      return this.delegate.getSecondaryColor();
   }

   @Override
   public int getSecondaryEmphasizedTextColor() {
      return this.delegate.getSecondaryEmphasizedTextColor();
   }

   @Override
   public int getSecondaryTextColor() {
      return this.delegate.getSecondaryTextColor();
   }

   @Override
   public int getSegmentedControlActiveColor() {
      return this.delegate.getSegmentedControlActiveColor();
   }

   @Override
   public int getSegmentedControlActiveTextColor() {
      return this.delegate.getSegmentedControlActiveTextColor();
   }

   @Override
   public int getSegmentedControlInactiveColor() {
      return this.delegate.getSegmentedControlInactiveColor();
   }

   @Override
   public int getSegmentedControlInactiveTextColor() {
      return this.delegate.getSegmentedControlInactiveTextColor();
   }

   @Override
   public int getSelectedColor() {
      return this.delegate.getSelectedColor();
   }

   @Override
   public int getSkyColor() {
      return this.delegate.getSkyColor();
   }

   @Override
   public int getStatusAccentColor() {
      return this.delegate.getStatusAccentColor();
   }

   @Override
   public int getStatusRedColor() {
      return this.delegate.getStatusRedColor();
   }

   @Override
   public int getSteelColor() {
      return this.delegate.getSteelColor();
   }

   @Override
   public int getStringSyntaxColor() {
      return this.delegate.getStringSyntaxColor();
   }

   @Override
   public int getStyleResId() {
      // No runtime-class test here, so this class returns the delegate's style id even when
      // getDefaultResId gives a color-blind substitute.
      return this.delegate.getStyleResId();
   }

   @Override
   public int getSurfaceColor() {
      return this.delegate.getSurfaceColor();
   }

   @Override
   public int getTertiaryColor() {
      return this.delegate.getTertiaryColor();
   }

   @Override
   public int getTextBlackColor() {
      return this.delegate.getTextBlackColor();
   }

   @Override
   public int getTextWhiteColor() {
      return this.delegate.getTextWhiteColor();
   }

   @Override
   public int getThickColor() {
      return this.delegate.getThickColor();
   }

   @Override
   public int getThinColor() {
      return this.delegate.getThinColor();
   }

   @Override
   public int getThumbOffColor() {
      return this.delegate.getThumbOffColor();
   }

   @Override
   public int getThumbOnColor() {
      return this.delegate.getThumbOnColor();
   }

   @Override
   public int getTintBlackColor() {
      return this.delegate.getTintBlackColor();
   }

   @Override
   public int getTintGreyColor() {
      return this.delegate.getTintGreyColor();
   }

   @Override
   public int getTrackOffColor() {
      return this.delegate.getTrackOffColor();
   }

   @Override
   public int getTrackOnColor() {
      return this.delegate.getTrackOnColor();
   }

   @Override
   public int getUnselectedColor() {
      return this.delegate.getUnselectedColor();
   }

   @Override
   public int getVerifiedColor() {
      return this.delegate.getVerifiedColor();
   }

   @Override
   public int getWhite70Color() {
      return this.delegate.getWhite70Color();
   }

   @Override
   public int getWhiteColor() {
      return this.delegate.getWhiteColor();
   }

   @Override
   public int getXmaButtonEnabledColor() {
      return this.delegate.getXmaButtonEnabledColor();
   }

   @Override
   public Object getTokenValue(BottomSheetKey key) {
      // The key is checked first, and the delegate's result is also passed to checkNotNull before
      // it is returned. Only this method and getColor check anything; the plain getters
      // forward without checks.
      Preconditions2.checkArgumentNotNull(key, 0);
      Object value = this.delegate.getTokenValue(key);
      Preconditions2.checkNotNull(value);
      return value;
   }

   @Override
   public int describeContents() {
      // Zero declares that the parcel holds no special objects such as file descriptors; only the
      // nested delegate is written.
      return 0;
   }

   @Override
   public int getColor(MigColorMapping mapping) {
      // The mapping is checked first and then resolved by the delegate's resolveColor, not by this
      // object's getters. So the substitutes that getActiveColor, getActiveStatusColor and the
      // ring getters return for color-blind subclasses are not applied on this path.
      Preconditions2.checkArgumentNotNull(mapping, 0);
      return this.delegate.resolveColor(mapping);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The parcel is checked before use. Then only the delegate is written; writeParcelable
      // records its class, so it can be read back as its own type, and the flags are passed
      // through unchanged.
      Preconditions2.checkParcelNotNull(parcel);
      parcel.writeParcelable(this.delegate, flags);
   }
}
