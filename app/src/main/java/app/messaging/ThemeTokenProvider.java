/*
 * Supplies fixed design tokens by role: colour pairs, durations, paired colour data, padding, icon
 * sizes and text styles. Every lookup is a switch over constants with no shared state, so the
 * single INSTANCE can be used from anywhere. Most methods take a boxed Integer role that is
 * unboxed for the switch, so a null role throws NullPointerException. Unlisted integers fall to a
 * default, except in getColorData, where unmatched ordinals throw.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThemeTokenProvider implements TypeScale {
   /**
    * Built with the int constructor; both constructors are empty, so this instance behaves like
    * any other.
    */
   public static final ThemeTokenProvider INSTANCE = new ThemeTokenProvider(0);

   public ThemeTokenProvider() {
   }

   /**
    * The int argument is never read.
    */
   public ThemeTokenProvider(int ignored) {
   }

   @Override
   public ColorPair getColor(Integer role) {
      // Roles 0 and 4, and any other unlisted value, share the default pair; every pair ends in
      // 1.0F.
      switch (role) {
         case 1:
            // Role 1 is the only pair with a negative component, -0.4F in second position.
            return new ColorPair(0.8F, -0.4F, 0.3F, 1.0F);
         case 2:
            return new ColorPair(0.15F, 1.0F, 0.4F, 1.0F);
         case 3:
            return new ColorPair(0.45F, 0.1F, 0.2F, 1.0F);
         // Role 5 sets only the third and fourth components, with the first two at zero.
         case 5:
            return new ColorPair(0.0F, 0.0F, 1.0F, 1.0F);
         case 6:
            return new ColorPair(0.2F, 0.12F, 0.0F, 1.0F);
         case 7:
            return new ColorPair(0.48F, 0.2F, 0.3F, 1.0F);
         default:
            return new ColorPair(0.3F, 0.1F, 0.0F, 1.0F);
      }
   }

   @Override
   public int getDurationMs(Integer role) {
      // Roles 0 and 1 return 0; the largest value, 800, belongs to roles 2 and 3, and values then
      // shrink with higher roles, apart from 240 and 200 at the end.
      switch (role) {
         case 0:
         case 1:
            return 0;
         case 2:
         case 3:
            return 800;
         case 4:
            return 400;
         case 5:
         case 6:
            return 350;
         case 7:
            return 300;
         case 8:
            return 180;
         case 9:
            return 140;
         case 10:
            // Roles 10 and 11 return 100, the same as the fallback, so changing the fallback alone
            // does not alter them.
            return 100;
         case 11:
            return 100;
         case 12:
            return 240;
         case 13:
            return 200;
      }
      // Reached for negative roles and anything above 13; role 20, for example, returns 100.
      return 100;
   }

   // Light and dark ARGB values per role ordinal
   @Override
   public ColorData getColorData(ColorRole role) {
      // The mapping depends on declaration order: inserting or reordering ColorRole constants
      // moves every later role onto another entry, and a null role throws on ordinal().
      switch (role.ordinal()) {
         case 0:
            // Role 0's two values reappear for ordinals 29, 157 and 159 in a separate branch;
            // editing one does not update the other.
            return new ColorData(null, null, -16089857, -12412161);
         case 1:
            return new ColorData(null, null, -657931, -13750738);
         case 2:
            return new ColorData(null, null, -1, -13750738);
         // Six ordinals share this branch, so changing these values changes all of them at once.
         case 3:
         case 67:
         case 116:
         case 128:
         case 130:
         case 147:
            // -16777216 is 0xFF000000 and -1 is 0xFFFFFFFF in two's complement; an int is negative
            // exactly when the top bit of its highest byte is set.
            return new ColorData(null, null, -16777216, -1);
         case 4:
         case 23:
         case 27:
         case 73:
            // 2139524761 and 2140905640 lie just under Integer.MAX_VALUE, so both have 0x7F as
            // their highest byte.
            return new ColorData(null, null, 2139524761, 2140905640);
         case 5:
            return new ColorData(null, null, -1, -14737633);
         case 6:
         case 13:
         case 39:
         case 47:
            // 167772160 is 0x0A000000 and 771751935 is 0x2DFFFFFF; the positive values here all
            // have a highest byte below 0x80.
            return new ColorData(null, null, 167772160, 771751935);
         case 7:
         case 117:
         case 118:
         case 120:
            return new ColorData(null, null, 1879048192, 1929379839);
         case 8:
            // Ordinal 61 returns these same two ints from its own branch.
            return new ColorData(null, null, 167772160, 268435455);
         case 9:
            return new ColorData(null, null, 503316480, 771751935);
         case 10:
            return new ColorData(null, null, -986896, -13750738);
         case 11:
         case 16:
            // Ordinals 11 and 16 share this branch; 251658240 is 0x0F000000.
            return new ColorData(null, null, 251658240, 520093695);
         case 12:
         case 17:
         case 60:
            return new ColorData(null, null, -1, -16777216);
         case 14:
            return new ColorData(null, null, -657931, -14737633);
         case 15:
            // Both slots hold the same int, 0x8C000000, so the choice between them makes no
            // difference for this role, as in every branch that passes one value twice.
            return new ColorData(null, null, -1946157056, -1946157056);
         case 18:
            return new ColorData(null, null, -1, 268435455);
         case 19:
            return new ColorData(null, null, -657931, -16777216);
         case 20:
         case 28:
         case 107:
         case 121:
            return new ColorData(null, null, -16748298, -12412161);
         case 21:
            return new ColorData(null, null, -1508382, -14730978);
         case 22:
         case 94:
            return new ColorData(null, null, -16777216, 822083583);
         case 24:
            return new ColorData(null, null, 506580038, 759551576);
         case 25:
         case 38:
            return new ColorData(null, null, -1499882, -1499882);
         case 26:
            return new ColorData(null, null, -13523141, -13523141);
         case 29:
         case 157:
         case 159:
            return new ColorData(null, null, -16089857, -12412161);
         case 30:
            return new ColorData(null, null, -956696071, -970644187);
         case 31:
            return new ColorData(null, null, -855638017, -788529152);
         case 32:
            return new ColorData(null, null, -520093697, -536870912);
         case 33:
            // Integer.MAX_VALUE is 0x7FFFFFFF; ordinals 146, 149 and 150 use these same two ints
            // in the opposite order.
            return new ColorData(null, null, Integer.MAX_VALUE, -1946157056);
         case 34:
            return new ColorData(null, null, 1459617791, 1442840576);
         case 35:
            return new ColorData(null, null, -16773575, -13088923);
         case 36:
            return new ColorData(null, null, -14384340, -14384340);
         case 37:
         case 69:
         case 71:
            return new ColorData(null, null, 1442840576, 1442840576);
         case 40:
         case 144:
            return new ColorData(null, null, -13513658, -12200360);
         case 41:
            return new ColorData(null, null, -1459617793, -1459617793);
         case 42:
         case 45:
         case 51:
         case 98:
         case 109:
         case 136:
         case 137:
         case 148:
         case 152:
            // The largest shared branch: nine ordinals return -1 in both slots.
            return new ColorData(null, null, -1, -1);
         case 43:
         case 72:
         case 123:
            return new ColorData(null, null, -16748298, -16748298);
         case 44:
            return new ColorData(null, null, -1379330, -15917254);
         case 46:
            return new ColorData(null, null, 822083583, 822083583);
         case 48:
            return new ColorData(null, null, -855638017, 654311423);
         case 49:
            return new ColorData(null, null, -1728053248, -1728053248);
         case 50:
         case 74:
         case 114:
            return new ColorData(null, null, -1081700711, -1080319832);
         case 52:
            return new ColorData(null, null, -1459617793, 771751935);
         case 53:
            return new ColorData(null, null, -10131348, -5196872);
         case 54:
            return new ColorData(null, null, -16250871, -1907223);
         case 55:
            return new ColorData(null, null, -16226561, -10835969);
         case 56:
            return new ColorData(null, null, -5154033, -621016);
         case 57:
            return new ColorData(null, null, -4308084, -36665);
         case 58:
            return new ColorData(null, null, -7835648, -3956736);
         case 59:
            return new ColorData(null, null, -16744088, -15419240);
         case 61:
            return new ColorData(null, null, 167772160, 268435455);
         case 62:
            return new ColorData(null, null, 251658240, 352321535);
         case 63:
            return new ColorData(null, null, 503316480, 603979775);
         case 64:
         case 119:
            return new ColorData(null, null, 855638016, 822083583);
         case 65:
            return new ColorData(null, null, 1442840576, 1241513983);
         case 66:
            return new ColorData(null, null, 2130706432, 1845493759);
         case 68:
            // Ordinals 110 and 141 return these same values from a separate branch.
            return new ColorData(null, null, -16777216, -16777216);
         case 70:
            return new ColorData(null, null, 1610612736, 1610612736);
         case 75:
            return new ColorData(null, null, -357922, -1667889);
         case 76:
            return new ColorData(null, null, -36777, -1346722);
         case 77:
            return new ColorData(null, null, -16721024, -15939719);
         case 78:
            return new ColorData(null, null, -657931, -15856114);
         case 79:
            return new ColorData(null, null, -921103, -15527149);
         case 80:
            return new ColorData(null, null, -2039584, -14540254);
         case 81:
            return new ColorData(null, null, -3355444, -13619152);
         case 82:
            return new ColorData(null, null, -5723992, -11908534);
         case 83:
            return new ColorData(null, null, -8421505, -9671572);
         case 84:
         case 108:
            return new ColorData(null, null, -13513658, -13513658);
         case 85:
            return new ColorData(null, null, -19712, -1332978);
         case 86:
            return new ColorData(null, null, -16725761, -16725761);
         case 87:
            return new ColorData(null, null, -45929, -1354605);
         case 88:
            return new ColorData(null, null, -15127041, -14338325);
         case 89:
            return new ColorData(null, null, -6196225, -6391573);
         case 90:
            return new ColorData(null, null, -21888, -1333628);
         case 91:
            return new ColorData(null, null, -6278145, -5683201);
         case 92:
            return new ColorData(null, null, -50637, -46782);
         case 93:
            return new ColorData(null, null, -52962, -1361366);
         case 95:
            return new ColorData(null, null, -15090945, -14307349);
         case 96:
            return new ColorData(null, null, -10055681, -9662741);
         case 97:
            // The only branch passing 0; every other branch has at least one non-zero slot.
            return new ColorData(null, null, 0, 0);
         case 99:
            return new ColorData(null, null, -1291845633, -1291845633);
         case 100:
            return new ColorData(null, null, -13590214, -13590214);
         case 101:
            return new ColorData(null, null, -368198, -368198);
         case 102:
            return new ColorData(null, null, -8555265, -8555265);
         case 103:
            return new ColorData(null, null, -312252, -312252);
         case 104:
            return new ColorData(null, null, -405760, -405760);
         case 105:
            return new ColorData(null, null, -10131348, -1);
         case 106:
            // Shares its first int with ordinal 8's branch but not its second.
            return new ColorData(null, null, 167772160, 503316480);
         case 110:
         case 141:
            return new ColorData(null, null, -16777216, -16777216);
         case 111:
            return new ColorData(null, null, 1442840576, 1929379839);
         case 112:
            return new ColorData(null, null, -1499882, -46782);
         case 113:
            return new ColorData(null, null, 1442840576, 1459617791);
         case 115:
         case 142:
            return new ColorData(null, null, 855638016, 1459617791);
         case 122:
            return new ColorData(null, null, 642468943, 872415231);
         case 124:
            return new ColorData(null, null, -13750738, -2039584);
         case 125:
            return new ColorData(null, null, -1, -12697534);
         case 126:
            return new ColorData(null, null, -1313281, 857572860);
         case 127:
            return new ColorData(null, null, -1, -11842481);
         case 129:
            return new ColorData(null, null, 1610612736, 1241513983);
         case 131:
            return new ColorData(null, null, -1728053248, 1627389951);
         case 132:
            return new ColorData(null, null, -7368041, -1);
         case 133:
            return new ColorData(null, null, -1, -16226561);
         case 134:
            return new ColorData(null, null, -1512722, -7368041);
         case 135:
            return new ColorData(null, null, -16226561, -5384705);
         case 138:
            return new ColorData(null, null, -7368041, -9473418);
         case 139:
            return new ColorData(null, null, -16226561, -16226561);
         case 140:
            return new ColorData(null, null, -14979033, -13513658);
         case 143:
            return new ColorData(null, null, -2876908, -46782);
         case 145:
            return new ColorData(null, null, -16750112, -12412161);
         case 146:
         case 149:
         case 150:
            return new ColorData(null, null, -1946157056, Integer.MAX_VALUE);
         case 151:
            return new ColorData(null, null, -855638017, -855638017);
         case 153:
            return new ColorData(null, null, -11190017, -11122709);
         case 154:
            return new ColorData(null, null, -16777216, -13750738);
         case 155:
            return new ColorData(null, null, -5723992, -11053225);
         case 156:
            return new ColorData(null, null, -657931, -9671572);
         case 158:
            return new ColorData(null, null, -5723992, -9671572);
         case 160:
            // Ordinal 160 is the highest with a case.
            return new ColorData(null, null, -973078528, -956301313);
         default:
            // Any ordinal without a case, such as 161 or above, throws the error from
            // CoroutineUtils.unknownRoleError instead of returning a default.
            throw CoroutineUtils.unknownRoleError();
      }
   }

   @Override
   public int getPadding(Integer role) {
      // Roles 0 to 4 have their own values, in no order of size: 6, 16, 12, 8, 24.
      switch (role) {
         case 0:
            return 6;
         case 1:
            return 16;
         case 2:
            return 12;
         case 3:
            return 8;
         case 4:
            return 24;
      }
      // Every other role, negative or above 4, gets 4, smaller than any listed value.
      return 4;
   }

   @Override
   public float getIconSize(Integer role) {
      // Roles 0 to 4 give 16, 12, 8, 20 and 4; the fallback of 28 is the largest size, so an
      // unlisted role gets the biggest value.
      switch (role) {
         case 0:
            return 16.0F;
         case 1:
            return 12.0F;
         case 2:
            return 8.0F;
         case 3:
            return 20.0F;
         case 4:
            return 4.0F;
      }
      return 28.0F;
   }

   @Override
   public TextStyle3 getTextStyle(Integer role) {
      FontFamily font;
      Integer weight;
      Dimension3 lineHeight;
      float fontSize;
      // Each branch fixes font, weight, line height and size; line height always exceeds size,
      // e.g. role 5 is 28 on 33.
      switch (role) {
         case 0:
            font = FontFamily.ROBOTO;
            // Weights reuse the LazyMode constants NORMAL, MEDIUM and BOLD.
            weight = LazyMode.NORMAL;
            lineHeight = new Dimension3(18.0F);
            fontSize = 14.0F;
            break;
         case 1:
            font = FontFamily.ROBOTO;
            weight = LazyMode.BOLD;
            lineHeight = new Dimension3(18.0F);
            fontSize = 14.0F;
            break;
         case 2:
            font = FontFamily.ROBOTO;
            weight = LazyMode.NORMAL;
            lineHeight = new Dimension3(16.0F);
            fontSize = 12.0F;
            break;
         case 3:
            font = FontFamily.ROBOTO;
            weight = LazyMode.BOLD;
            lineHeight = new Dimension3(16.0F);
            fontSize = 12.0F;
            break;
         // Role 4 has no case and falls to the default, as do negatives and roles 13 and above.
         case 5:
            font = FontFamily.ROBOTO;
            weight = LazyMode.MEDIUM;
            lineHeight = new Dimension3(33.0F);
            fontSize = 28.0F;
            break;
         case 6:
            font = FontFamily.ROBOTO;
            weight = LazyMode.MEDIUM;
            lineHeight = new Dimension3(28.0F);
            fontSize = 24.0F;
            break;
         case 7:
            font = FontFamily.ROBOTO;
            weight = LazyMode.BOLD;
            lineHeight = new Dimension3(24.0F);
            fontSize = 20.0F;
            break;
         case 8:
            font = FontFamily.ROBOTO;
            weight = LazyMode.NORMAL;
            lineHeight = new Dimension3(20.0F);
            fontSize = 16.0F;
            break;
         case 9:
            font = FontFamily.ROBOTO;
            weight = LazyMode.NORMAL;
            lineHeight = new Dimension3(18.0F);
            fontSize = 12.0F;
            break;
         case 10:
            font = FontFamily.ROBOTO;
            weight = LazyMode.NORMAL;
            lineHeight = new Dimension3(16.0F);
            fontSize = 10.0F;
            break;
         case 11:
            font = FontFamily.ROBOTO;
            weight = LazyMode.BOLD;
            lineHeight = new Dimension3(20.0F);
            fontSize = 16.0F;
            break;
         case 12:
            font = FontFamily.ROBOTO;
            weight = LazyMode.MEDIUM;
            lineHeight = new Dimension3(20.0F);
            fontSize = 16.0F;
            break;
         // The default matches role 0's size and line height but uses MEDIUM weight instead of
         // NORMAL.
         default:
            font = FontFamily.ROBOTO;
            weight = LazyMode.MEDIUM;
            lineHeight = new Dimension3(18.0F);
            fontSize = 14.0F;
            break;
      }

      // Every style uses ROBOTO and passes 0.0F as the last TextStyle3 argument; only size, line
      // height and weight vary.
      return new TextStyle3(lineHeight, weight, font, fontSize, 0.0F);
   }
}
