/*
 * Translates design tokens into legacy theme values. mapColorToken switches on a ColorToken
 * ordinal and picks a TextColor, ColorRole or ButtonState constant, with several ordinals sharing
 * a target. mapTextStyle does the same for integer style codes 0 to 14 and returns a TextStyle2. A
 * value outside the listed cases throws the exception from CoroutineUtils.unexpectedValue.
 */
package app.messaging;

public abstract class ThemeTokenMapper {
   /**
    * Covers ordinals 0 to 24, and the result is the chosen constant itself, not a new object.
    */
   public static final LegacyCounts mapColorToken(ColorToken token) {
      Enum color;
      // Keyed by declaration position, so inserting or reordering ColorToken constants shifts
      // which color each token gets; a null token throws NullPointerException here.
      switch (token.ordinal()) {
         case 0:
         case 22:
            color = TextColor.PRIMARY;
            break;
         case 1:
         case 2:
            color = TextColor.SECONDARY;
            break;
         case 3:
            color = TextColor.DISABLED;
            break;
         case 4:
            color = ColorRole.DECORATIVE_GREEN;
            break;
         case 5:
            color = TextColor.ERROR;
            break;
         case 6:
         case 9:
         case 18:
            color = TextColor.WHITE;
            break;
         case 7:
            color = TextColor.SECONDARY_ON_MEDIA;
            break;
         case 8:
            color = TextColor.PLACEHOLDER;
            break;
         case 10:
            color = ColorRole.SURFACE;
            break;
         case 11:
            color = ColorRole.CARD;
            break;
         case 12:
            color = ColorRole.WASH;
            break;
         case 13:
            color = ColorRole.SELECTED;
            break;
         case 14:
            color = ColorRole.PRIMARY;
            break;
         case 15:
            color = ColorRole.SECONDARY;
            break;
         case 16:
         case 20:
            color = TextColor.LINK;
            break;
         case 17:
            color = ButtonState.PRIMARY_BUTTON_ENABLED;
            break;
         case 19:
            color = ButtonState.PRIMARY_BUTTON_DEEMPHASIZED;
            break;
         case 21:
            color = ButtonState.SECONDARY_BUTTON_ENABLED;
            break;
         case 23:
         case 24:
            color = ColorRole.LINE;
            break;
         // An ordinal past 24, such as that of a token appended to the enum, lands here.
         default:
            throw CoroutineUtils.unexpectedValue();
      }

      // Every branch's constant is cast to LegacyCounts. Each TextColor, ColorRole, ColorRole and
      // ButtonState value used here must be of that type, or this throws ClassCastException.
      return (LegacyCounts)color;
   }

   /**
    * Codes 0 to 14 are covered; for example, both 7 and 13 give META_1, while 15 throws.
    */
   public static final TextStyle2 mapTextStyle(Integer textStyle) {
      TextStyle2 style;
      // Unboxing means a null code throws NullPointerException before any case is tried.
      switch (textStyle.intValue()) {
         case 0:
            style = TextStyle2.HEADLINE_2;
            break;
         case 1:
         case 4:
            style = TextStyle2.BODY_1;
            break;
         case 2:
         case 6:
         case 11:
            style = TextStyle2.BODY_1_EMPHASIZED;
            break;
         case 3:
            style = TextStyle2.HEADLINE_3;
            break;
         case 5:
         case 14:
            style = TextStyle2.TITLE_1;
            break;
         case 7:
         case 9:
         case 13:
            style = TextStyle2.META_1;
            break;
         case 8:
            style = TextStyle2.BODY_2_EMPHASIZED;
            break;
         case 10:
            style = TextStyle2.META_2;
            break;
         case 12:
            style = TextStyle2.LABEL;
            break;
         default:
            throw CoroutineUtils.unexpectedValue();
      }

      return style;
   }
}
