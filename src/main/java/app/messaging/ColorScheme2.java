/*
 * Supplies one fixed set of style answers through the StyleProvider interface. Every lookup
 * depends only on the key passed in, and the class has no fields, so the result never depends on
 * which instance is asked or on the order of calls. Most lookups return null for every key,
 * getDefaultColors returns ThemeVariant.DEFAULT, and mapToColorIndex returns 16 for only two key
 * ordinals. Most of the work is in mapToColorData: it turns a BackgroundType into an int through
 * MessagingHelpers2.ordinalChecked and looks that int up in one large switch. A matched case
 * yields either a pair of ints passed to MessagingHelpers2.newColorData or a single int used twice
 * in a ColorData built directly, and an unmatched int yields null.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * The class has no fields and no method keeps state between calls. An instance built with either
 * constructor therefore answers every lookup exactly as INSTANCE does, so callers can share
 * INSTANCE instead of building their own.
 */
public final class ColorScheme2 implements StyleProvider {
  /**
   * Shared instance, created when the class is initialized. It needs no setup before use, and the
   * lookups can be called on it in any order.
   */
  public static final ColorScheme2 INSTANCE = new ColorScheme2(0);

  /**
   * No-argument constructor. It assigns nothing, which matches the class having no fields to set
   * up.
   */
  public ColorScheme2() {
  }

  public ColorScheme2(int i) {
  }

  /**
   * Answers null for every SizeKey. The result does not depend on the key, so a null key also gets
   * null.
   */
  @Override
  public Float mapToFloat(SizeKey key) {
    return null;
  }

  /**
   * Returns 16 when MessagingHelpers2.ordinalOf reports 11 or 14 for the key, and null for every
   * other ordinal. For example, an ordinal of 11 gives 16 and an ordinal of 12 gives null. A null
   * key goes straight to ordinalOf, and nothing here checks it first, so what happens then is
   * decided by that helper.
   */
  @Override
  public Integer mapToColorIndex(CornerRadiusKey key) {
    int ordinal = MessagingHelpers2.ordinalOf(key);
    // Any ordinal other than the two accepted ones ends the lookup with null, and that includes
    // negative or very large values.
    if (ordinal != 11 && ordinal != 14) {
      return null;
    }
    // Both accepted ordinals share this one answer; neither ordinal gets a value of its own.
    return 16;
  }

  /**
   * Answers null for every SpacingKey, whatever key is passed.
   */
  @Override
  public Float mapToFloatRange(SpacingKey key) {
    return null;
  }

  /**
   * Answers null for every AnimationKey, whatever key is passed.
   */
  @Override
  public Integer mapToInteger(AnimationKey key) {
    return null;
  }

  /**
   * Takes no key and always returns the same ThemeVariant.DEFAULT constant, so callers get an
   * identical value on every call.
   */
  @Override
  public ThemeVariant getDefaultColors() {
    return ThemeVariant.DEFAULT;
  }

  /**
   * Answers null for every TypographyKey, whatever key is passed.
   */
  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    return null;
  }

  /**
   * Answers null for every BorderKey, whatever key is passed.
   */
  @Override
  public BorderStyle mapToShape(BorderKey key) {
    return null;
  }

  /**
   * Answers null for every ShadowKey, whatever key is passed.
   */
  @Override
  public ShadowSpec mapToGradient(ShadowKey key) {
    return null;
  }

  /**
   * Maps a BackgroundType to a ColorData using the int that MessagingHelpers2.ordinalChecked(type,
   * 0) returns for it. The ints 0 to 318 have cases, with a few gaps. Any int without a case
   * returns null, such as 13, 119, 152, 154, 208, 290, 291, a negative value or anything above
   * 318. A matched case ends in one of three ways: it returns at once through newColorData (cases
   * 2 and 230), it builds a single-value ColorData at the end of the labeled block, or it builds a
   * two-value result after the block. Several labels share one body, so different inputs can
   * produce equal results.
   */
  @Override
  public ColorData mapToColorData(BackgroundType type) {
    // Left without initial values on purpose. The compiler accepts the newColorData call after the
    // block only because every path that reaches it, each break twoColors, has assigned both
    // variables. A new case that sets only one of them before breaking out will not compile, so no
    // value from an earlier case can be used by mistake.
    int textColor;
    int secondaryText;
    // Cases that leave this block use two colors; the others use one color for both values.
    twoColors:
    {
      // Set only by cases that end in a plain break. Those cases leave the switch but stay inside
      // the labeled block, so they reach the single-value construction. textColor and
      // secondaryText are not assigned on that path, so they are not read there.
      int solidColor;
      // Every call passes 0 as the second argument. The helper decides what that argument means
      // and what happens to a null type. Its result selects exactly one case, or default.
      switch (MessagingHelpers2.ordinalChecked(type, 0)) {
        // Example: an input whose int is 0 sets textColor to -854793 and secondaryText to -2052,
        // leaves the labeled block, and returns newColorData(-854793, -2052). Case 21 uses the
        // same first value with a different second value, so cases differ by their pairs, not by
        // single values.
        case 0:
          textColor = -854793;
          secondaryText = -2052;
          break twoColors;
        case 1:
          textColor = -12676104;
          secondaryText = -14019039;
          break twoColors;
        // Case 2 returns at once through newColorData with 0 as the second argument, which skips
        // both construction paths at the end of the block.
        case 2:
          return MessagingHelpers2.newColorData(-16737563, 0);
        case 3:
          textColor = -9062657;
          secondaryText = -2052;
          break twoColors;
        case 4:
          textColor = -7399905;
          secondaryText = -10674411;
          break twoColors;
        case 5:
          textColor = -16758644;
          secondaryText = -16559549;
          break twoColors;
        case 6:
          textColor = -12967924;
          secondaryText = -15419240;
          break twoColors;
        case 7:
          textColor = -14842372;
          secondaryText = -405760;
          break twoColors;
        case 8:
          textColor = -16104392;
          secondaryText = -16773332;
          break twoColors;
        case 9:
          textColor = -16763804;
          secondaryText = -5280;
          break twoColors;
        case 10:
          textColor = -658945;
          secondaryText = -16734841;
          break twoColors;
        case 11:
          textColor = -15521735;
          secondaryText = -3118060;
          break twoColors;
        case 12:
          textColor = -15661820;
          secondaryText = -15593958;
          break twoColors;
        // There is no case 13, so an input whose int is 13 reaches default and the method returns
        // null, the same as any other unmatched value.
        case 14:
          textColor = -16447476;
          secondaryText = -15858166;
          break twoColors;
        case 15:
          textColor = -10002204;
          secondaryText = -16747169;
          break twoColors;
        case 16:
          textColor = -986379;
          secondaryText = -6451;
          break twoColors;
        case 17:
          textColor = -16751723;
          secondaryText = -15055845;
          break twoColors;
        case 18:
          textColor = -6870242;
          secondaryText = -16447228;
          break twoColors;
        case 19:
          textColor = -14855394;
          secondaryText = -6870242;
          break twoColors;
        case 20:
          textColor = -2284748;
          secondaryText = -33676;
          break twoColors;
        case 21:
          textColor = -854793;
          secondaryText = -7255282;
          break twoColors;
        case 22:
          textColor = -4308084;
          secondaryText = -36665;
          break twoColors;
        case 23:
          textColor = -3347;
          secondaryText = -852752;
          break twoColors;
        case 24:
          textColor = -15923453;
          secondaryText = -16769987;
          break twoColors;
        case 25:
          textColor = -16499854;
          secondaryText = -658945;
          break twoColors;
        case 26:
          textColor = -10217960;
          secondaryText = -13626354;
          break twoColors;
        case 27:
          textColor = -16744088;
          secondaryText = -9062657;
          break twoColors;
        case 28:
          textColor = -12314350;
          secondaryText = -9038309;
          break twoColors;
        case 29:
          textColor = -15200763;
          secondaryText = -1836320;
          break twoColors;
        case 30:
          textColor = -8966824;
          secondaryText = -1318145;
          break twoColors;
        case 31:
          textColor = -16147;
          secondaryText = -38062;
          break twoColors;
        case 32:
          textColor = -7786139;
          secondaryText = -16734841;
          break twoColors;
        case 33:
          textColor = -15777955;
          secondaryText = -6949;
          break twoColors;
        // First single-value case. A plain break leaves only the switch, not the labeled block, so
        // control reaches the direct ColorData construction, with -13523141 as both of its last
        // two arguments.
        case 34:
          solidColor = -13523141;
          break;
        case 35:
          textColor = -2059;
          secondaryText = -15911;
          break twoColors;
        case 36:
          textColor = -6192128;
          secondaryText = -2059;
          break twoColors;
        case 37:
          textColor = -14652379;
          secondaryText = -7443;
          break twoColors;
        case 38:
          textColor = -5423745;
          secondaryText = -6473869;
          break twoColors;
        case 39:
          textColor = -14018550;
          secondaryText = -7368041;
          break twoColors;
        case 40:
          textColor = -7786139;
          secondaryText = -14935758;
          break twoColors;
        case 41:
          textColor = -10847210;
          secondaryText = -35666;
          break twoColors;
        case 42:
          textColor = -11975512;
          secondaryText = -5492446;
          break twoColors;
        case 43:
          textColor = -10835969;
          secondaryText = -9038309;
          break twoColors;
        case 44:
          textColor = -7347510;
          secondaryText = -11513259;
          break twoColors;
        case 45:
          textColor = -1344224;
          secondaryText = -16734841;
          break twoColors;
        case 46:
          textColor = -12501869;
          secondaryText = -787713;
          break twoColors;
        case 47:
          textColor = -8555265;
          secondaryText = -8966824;
          break twoColors;
        case 48:
          textColor = -2284748;
          secondaryText = -7255282;
          break twoColors;
        case 49:
          textColor = -16767155;
          secondaryText = -2066918;
          break twoColors;
        // Labels 50 and 164 share one body, so both inputs produce equal ColorData. Changing this
        // body changes the result for both, even though their labels are far apart.
        case 50:
        case 164:
          solidColor = -16226561;
          break;
        // Three labels share the single value -1. Some two-value cases also use -1, such as 234 as
        // the second value and 117 as the first, but those results are still built through the
        // newColorData path, not this one.
        case 51:
        case 52:
        case 130:
          solidColor = -1;
          break;
        case 53:
          textColor = -381558;
          secondaryText = -40540;
          break twoColors;
        case 54:
          textColor = -14018550;
          secondaryText = -14384340;
          break twoColors;
        case 55:
          textColor = -5280;
          secondaryText = -16104392;
          break twoColors;
        case 56:
          textColor = -6737263;
          secondaryText = -10725422;
          break twoColors;
        case 57:
          textColor = -8555265;
          secondaryText = -11987949;
          break twoColors;
        case 58:
          textColor = -15589616;
          secondaryText = -9559528;
          break twoColors;
        case 59:
          textColor = -7682;
          secondaryText = -15858166;
          break twoColors;
        case 60:
          textColor = -13430257;
          secondaryText = -14019289;
          break twoColors;
        case 61:
          textColor = -3473302;
          secondaryText = -16738180;
          break twoColors;
        case 62:
          textColor = -14652379;
          secondaryText = -16732529;
          break twoColors;
        case 63:
          textColor = -11975512;
          secondaryText = -16248305;
          break twoColors;
        case 64:
          textColor = -8555265;
          secondaryText = -8983;
          break twoColors;
        case 65:
          textColor = -16756319;
          secondaryText = -16737563;
          break twoColors;
        case 66:
          textColor = -3544321;
          secondaryText = -720943;
          break twoColors;
        case 67:
          textColor = -16777216;
          secondaryText = -14384340;
          break twoColors;
        case 68:
          textColor = -16758644;
          secondaryText = -4311514;
          break twoColors;
        case 69:
          textColor = -16732529;
          secondaryText = -15266794;
          break twoColors;
        case 70:
          textColor = -14939129;
          secondaryText = -15923453;
          break twoColors;
        case 71:
          textColor = -16746315;
          secondaryText = -5752672;
          break twoColors;
        case 72:
          textColor = -14855394;
          secondaryText = -9062657;
          break twoColors;
        case 73:
          textColor = -1318145;
          secondaryText = -13944814;
          break twoColors;
        case 74:
          textColor = -9199593;
          secondaryText = -9038309;
          break twoColors;
        case 75:
          textColor = -40540;
          secondaryText = -3544321;
          break twoColors;
        // Case labels need not be adjacent: 248 shares this pair with 76. Changing this body
        // changes the result for both inputs, and only splitting the labels apart would separate
        // them.
        case 76:
        case 248:
          textColor = -10131348;
          secondaryText = -16749994;
          break twoColors;
        case 77:
          textColor = -11835883;
          secondaryText = -10723742;
          break twoColors;
        case 78:
          textColor = -5384705;
          secondaryText = -12837842;
          break twoColors;
        case 79:
          textColor = -1907223;
          secondaryText = -45670;
          break twoColors;
        case 80:
          textColor = -10735346;
          secondaryText = -15727100;
          break twoColors;
        case 81:
          textColor = -38299;
          secondaryText = -16248305;
          break twoColors;
        case 82:
          textColor = -33676;
          secondaryText = -16298894;
          break twoColors;
        case 83:
          textColor = -14342360;
          secondaryText = -460293;
          break twoColors;
        case 84:
          textColor = -16734841;
          secondaryText = -16298894;
          break twoColors;
        case 85:
          textColor = -3601;
          secondaryText = -12501869;
          break twoColors;
        case 86:
          textColor = -11263426;
          secondaryText = -6451;
          break twoColors;
        case 87:
          textColor = -10835969;
          secondaryText = -2207324;
          break twoColors;
        case 88:
          textColor = -3020801;
          secondaryText = -10674411;
          break twoColors;
        case 89:
          textColor = -16775145;
          secondaryText = -12314350;
          break twoColors;
        case 90:
          textColor = -15583665;
          secondaryText = -15724527;
          break twoColors;
        case 91:
          textColor = -14935011;
          secondaryText = -2059;
          break twoColors;
        case 92:
          textColor = -16147;
          secondaryText = -14925;
          break twoColors;
        case 93:
          textColor = -722434;
          secondaryText = -15419240;
          break twoColors;
        case 94:
          textColor = -3195605;
          secondaryText = -13620122;
          break twoColors;
        case 95:
          textColor = -12171189;
          secondaryText = -16601604;
          break twoColors;
        case 96:
          textColor = -15201006;
          secondaryText = -12314350;
          break twoColors;
        case 97:
          textColor = -12501869;
          secondaryText = -13523141;
          break twoColors;
        case 98:
          textColor = -10723742;
          secondaryText = -5154033;
          break twoColors;
        case 99:
          textColor = -9413628;
          secondaryText = -16747169;
          break twoColors;
        case 100:
          textColor = -10334200;
          secondaryText = -10674411;
          break twoColors;
        case 101:
          textColor = -1575937;
          secondaryText = -395265;
          break twoColors;
        case 102:
          textColor = -10217960;
          secondaryText = -15123688;
          break twoColors;
        case 103:
          textColor = -2059;
          secondaryText = -405760;
          break twoColors;
        case 104:
          textColor = -15389932;
          secondaryText = -15419240;
          break twoColors;
        case 105:
          textColor = -15858166;
          secondaryText = -1746470;
          break twoColors;
        case 106:
          textColor = -14542071;
          secondaryText = -15200763;
          break twoColors;
        case 107:
          textColor = -1324;
          secondaryText = -16447476;
          break twoColors;
        case 108:
          textColor = -1313281;
          secondaryText = -10131348;
          break twoColors;
        case 109:
          textColor = -14518488;
          secondaryText = -918536;
          break twoColors;
        case 110:
          textColor = -986379;
          secondaryText = -16737563;
          break twoColors;
        case 111:
          textColor = -16754813;
          secondaryText = -4311514;
          break twoColors;
        case 112:
          textColor = -14384340;
          secondaryText = -16735247;
          break twoColors;
        case 113:
          textColor = -10344631;
          secondaryText = -852752;
          break twoColors;
        case 114:
          textColor = -2066918;
          secondaryText = -5280;
          break twoColors;
        case 115:
          textColor = -5280;
          secondaryText = -14191;
          break twoColors;
        case 116:
          textColor = -16226561;
          secondaryText = -14842372;
          break twoColors;
        case 117:
          textColor = -1;
          secondaryText = -14342360;
          break twoColors;
        case 118:
          textColor = -368198;
          secondaryText = -14018550;
          break twoColors;
        // There is no case 119, so that input falls to default and the method returns null.
        case 120:
          textColor = -2059;
          secondaryText = -4741121;
          break twoColors;
        case 121:
          textColor = -15911;
          secondaryText = -787713;
          break twoColors;
        case 122:
          textColor = -15055845;
          secondaryText = -8437234;
          break twoColors;
        case 123:
          textColor = -15777955;
          secondaryText = -173245;
          break twoColors;
        case 124:
          textColor = -2066918;
          secondaryText = -11513259;
          break twoColors;
        case 125:
          textColor = -7368041;
          secondaryText = -9473418;
          break twoColors;
        case 126:
          textColor = -1344224;
          secondaryText = -14939129;
          break twoColors;
        case 127:
          textColor = -33181;
          secondaryText = -1324;
          break twoColors;
        case 128:
          textColor = -4646872;
          secondaryText = -658945;
          break twoColors;
        case 129:
          textColor = -6183767;
          secondaryText = -15724527;
          break twoColors;
        // A single-value case among two-value ones. Ending with a plain break instead of break
        // twoColors is the only thing that sends it to the single-value construction. Swapping the
        // break form would not compile, because textColor and secondaryText are unset here.
        case 131:
          solidColor = -6473869;
          break;
        case 132:
          textColor = -8804072;
          secondaryText = -16737563;
          break twoColors;
        case 133:
          textColor = -16740651;
          secondaryText = -15589616;
          break twoColors;
        case 134:
          textColor = -16756319;
          secondaryText = -33676;
          break twoColors;
        case 135:
          textColor = -10735346;
          secondaryText = -16447228;
          break twoColors;
        case 136:
          textColor = -15589616;
          secondaryText = -6270194;
          break twoColors;
        case 137:
          textColor = -8971;
          secondaryText = -16512760;
          break twoColors;
        case 138:
          textColor = -4311514;
          secondaryText = -12403201;
          break twoColors;
        case 139:
          textColor = -10835969;
          secondaryText = -1575425;
          break twoColors;
        case 140:
          textColor = -10002204;
          secondaryText = -9559528;
          break twoColors;
        case 141:
          textColor = -16744088;
          secondaryText = -15783132;
          break twoColors;
        case 142:
          textColor = -15923453;
          secondaryText = -14925;
          break twoColors;
        case 143:
          textColor = -12701171;
          secondaryText = -13193152;
          break twoColors;
        case 144:
          textColor = -5492446;
          secondaryText = -14787039;
          break twoColors;
        case 145:
          textColor = -15589616;
          secondaryText = -11987949;
          break twoColors;
        case 146:
          textColor = -14873848;
          secondaryText = -8966824;
          break twoColors;
        case 147:
          textColor = -5280;
          secondaryText = -6870242;
          break twoColors;
        case 148:
          textColor = -15521735;
          secondaryText = -1575425;
          break twoColors;
        case 149:
          textColor = -8091765;
          secondaryText = -12501869;
          break twoColors;
        case 150:
          textColor = -1907223;
          secondaryText = -16754813;
          break twoColors;
        case 151:
          textColor = -14939129;
          secondaryText = -13421772;
          break twoColors;
        // Labels 152 and 154 are missing on either side of this case, so those two inputs return
        // null.
        case 153:
          textColor = -14191;
          secondaryText = -16754813;
          break twoColors;
        case 155:
          textColor = -26997;
          secondaryText = -15858166;
          break twoColors;
        case 156:
          textColor = -16754813;
          secondaryText = -16737563;
          break twoColors;
        case 157:
          textColor = -12967924;
          secondaryText = -14935011;
          break twoColors;
        case 158:
          textColor = -16447476;
          secondaryText = -5196872;
          break twoColors;
        case 159:
          textColor = -16248305;
          secondaryText = -787713;
          break twoColors;
        // Each body from here through case 165 is a single-value case ending in a plain break.
        // Three of them are shared with later labels: 160 with 177, 161 with 175, and 162 with
        // 182. Case 164's body sits higher up, shared with 50.
        case 160:
        case 177:
          solidColor = -8091765;
          break;
        case 161:
        case 175:
          solidColor = -14842372;
          break;
        case 162:
        case 182:
          solidColor = -312252;
          break;
        case 163:
          solidColor = -7835648;
          break;
        case 165:
          solidColor = -2284748;
          break;
        // Labels 166 and 287 share this pair and leave through break twoColors, so both inputs
        // reach newColorData with the same two values.
        case 166:
        case 287:
          textColor = -8437234;
          secondaryText = -2232834;
          break twoColors;
        case 167:
          textColor = -12600506;
          secondaryText = -2059;
          break twoColors;
        case 168:
          textColor = -1094087;
          secondaryText = -13193152;
          break twoColors;
        case 169:
          textColor = -14939129;
          secondaryText = -6648833;
          break twoColors;
        case 170:
          textColor = -10131348;
          secondaryText = -16744088;
          break twoColors;
        case 171:
          textColor = -12043508;
          secondaryText = -10723742;
          break twoColors;
        case 172:
          textColor = -12967924;
          secondaryText = -7202;
          break twoColors;
        case 173:
          textColor = -8966824;
          secondaryText = -15661820;
          break twoColors;
        case 174:
          solidColor = -16777216;
          break;
        case 176:
          textColor = -1907223;
          secondaryText = -6497281;
          break twoColors;
        case 178:
          solidColor = -13919691;
          break;
        case 179:
          textColor = -722434;
          secondaryText = -16104392;
          break twoColors;
        case 180:
          textColor = -7835648;
          secondaryText = -7399905;
          break twoColors;
        case 181:
          solidColor = -8555265;
          break;
        case 183:
          solidColor = -16734841;
          break;
        case 184:
          textColor = -621016;
          secondaryText = -1837071;
          break twoColors;
        case 185:
          textColor = -15777955;
          secondaryText = -3195605;
          break twoColors;
        case 186:
          textColor = -13430257;
          secondaryText = -312252;
          break twoColors;
        case 187:
          textColor = -3612;
          secondaryText = -14855394;
          break twoColors;
        case 188:
          textColor = -15389932;
          secondaryText = -16447476;
          break twoColors;
        case 189:
          textColor = -6451;
          secondaryText = -1907223;
          break twoColors;
        case 190:
          textColor = -3601;
          secondaryText = -15724527;
          break twoColors;
        case 191:
          textColor = -14855394;
          secondaryText = -29480;
          break twoColors;
        case 192:
          textColor = -16751407;
          secondaryText = -14787039;
          break twoColors;
        case 193:
          textColor = -11317569;
          secondaryText = -3347;
          break twoColors;
        case 194:
          textColor = -33181;
          secondaryText = -12600506;
          break twoColors;
        case 195:
          textColor = -2503681;
          secondaryText = -7437825;
          break twoColors;
        case 196:
          textColor = -2059;
          secondaryText = -6192128;
          break twoColors;
        case 197:
          textColor = -16747169;
          secondaryText = -33181;
          break twoColors;
        case 198:
          textColor = -15923453;
          secondaryText = -15583665;
          break twoColors;
        case 199:
          textColor = -12676104;
          secondaryText = -7368041;
          break twoColors;
        case 200:
          textColor = -26997;
          secondaryText = -16773332;
          break twoColors;
        case 201:
          textColor = -10217960;
          secondaryText = -7437825;
          break twoColors;
        case 202:
          textColor = -15724527;
          secondaryText = -16499854;
          break twoColors;
        case 203:
          textColor = -16117240;
          secondaryText = -16559549;
          break twoColors;
        case 204:
          textColor = -4197448;
          secondaryText = -918536;
          break twoColors;
        case 205:
          textColor = -10725422;
          secondaryText = -6497281;
          break twoColors;
        case 206:
          textColor = -5492446;
          secondaryText = -3544321;
          break twoColors;
        case 207:
          textColor = -33676;
          secondaryText = -13193152;
          break twoColors;
        // There is no case 208, so that input returns null through default.
        case 209:
          textColor = -15777955;
          secondaryText = -13523141;
          break twoColors;
        case 210:
          textColor = -4308084;
          secondaryText = -6270194;
          break twoColors;
        case 211:
          textColor = -10674411;
          secondaryText = -9413628;
          break twoColors;
        case 212:
          textColor = -12967924;
          secondaryText = -3476028;
          break twoColors;
        case 213:
          textColor = -6183767;
          secondaryText = -15419240;
          break twoColors;
        case 214:
          textColor = -3552047;
          secondaryText = -26754;
          break twoColors;
        case 215:
          textColor = -1512722;
          secondaryText = -7835648;
          break twoColors;
        case 216:
          textColor = -16747169;
          secondaryText = -3347;
          break twoColors;
        case 217:
          textColor = -12314350;
          secondaryText = -15661820;
          break twoColors;
        case 218:
          textColor = -14019039;
          secondaryText = -15462651;
          break twoColors;
        case 219:
          textColor = -16117240;
          secondaryText = -7786139;
          break twoColors;
        case 220:
          textColor = -16298894;
          secondaryText = -1512722;
          break twoColors;
        case 221:
          textColor = -16052202;
          secondaryText = -2207324;
          break twoColors;
        case 222:
          textColor = -26997;
          secondaryText = -11987949;
          break twoColors;
        case 223:
          textColor = -26997;
          secondaryText = -4359;
          break twoColors;
        case 224:
          textColor = -38299;
          secondaryText = -16250871;
          break twoColors;
        case 225:
          textColor = -3195605;
          secondaryText = -14384340;
          break twoColors;
        case 226:
          textColor = -7399905;
          secondaryText = -918536;
          break twoColors;
        case 227:
          textColor = -7437825;
          secondaryText = -15783132;
          break twoColors;
        case 228:
          textColor = -10217960;
          secondaryText = -11987949;
          break twoColors;
        case 229:
          textColor = -16104392;
          secondaryText = -14018550;
          break twoColors;
        // Works like case 2 but with the 0 as the first argument, and the result comes straight
        // from newColorData without reaching either path after the switch.
        case 230:
          return MessagingHelpers2.newColorData(0, -16248305);
        case 231:
          textColor = -15783132;
          secondaryText = -16767155;
          break twoColors;
        case 232:
          textColor = -43177;
          secondaryText = -16775145;
          break twoColors;
        case 233:
          textColor = -1313281;
          secondaryText = -12662873;
          break twoColors;
        case 234:
          textColor = -16754813;
          secondaryText = -1;
          break twoColors;
        case 235:
          textColor = -16248305;
          secondaryText = -16559549;
          break twoColors;
        // This body and the next are shared by six of the seven labels from 236 to 242. Only 238
        // has a pair of its own, so changing either shared body changes several inputs at once.
        case 236:
        case 239:
          textColor = -2284748;
          secondaryText = -43177;
          break twoColors;
        case 237:
        case 240:
        case 241:
        case 242:
          textColor = -7835648;
          secondaryText = -405760;
          break twoColors;
        case 238:
          textColor = -16226561;
          secondaryText = -12676104;
          break twoColors;
        case 243:
          textColor = -8555265;
          secondaryText = -12967924;
          break twoColors;
        case 244:
          textColor = -6270194;
          secondaryText = -16754813;
          break twoColors;
        case 245:
          textColor = -10334200;
          secondaryText = -3345690;
          break twoColors;
        case 246:
          textColor = -15858166;
          secondaryText = -173245;
          break twoColors;
        case 247:
          textColor = -12837842;
          secondaryText = -14384340;
          break twoColors;
        case 249:
        case 309:
          textColor = -1907223;
          secondaryText = -12171189;
          break twoColors;
        case 250:
          textColor = -10735346;
          secondaryText = -16248305;
          break twoColors;
        case 251:
          textColor = -15589616;
          secondaryText = -7742;
          break twoColors;
        case 252:
          textColor = -13620122;
          secondaryText = -6497281;
          break twoColors;
        case 253:
          textColor = -16738180;
          secondaryText = -3118060;
          break twoColors;
        case 254:
          textColor = -7368041;
          secondaryText = -16767155;
          break twoColors;
        case 255:
          textColor = -16773332;
          secondaryText = -405760;
          break twoColors;
        case 256:
          textColor = -10674411;
          secondaryText = -16248305;
          break twoColors;
        case 257:
          textColor = -6841697;
          secondaryText = -1575937;
          break twoColors;
        case 258:
          textColor = -2284748;
          secondaryText = -6270194;
          break twoColors;
        case 259:
          textColor = -16120049;
          secondaryText = -15727100;
          break twoColors;
        case 260:
          textColor = -2399;
          secondaryText = -4308084;
          break twoColors;
        case 261:
          textColor = -1094087;
          secondaryText = -7347510;
          break twoColors;
        case 262:
          textColor = -14019039;
          secondaryText = -16751407;
          break twoColors;
        case 263:
          textColor = -11987949;
          secondaryText = -312252;
          break twoColors;
        case 264:
          textColor = -16756319;
          secondaryText = -16250871;
          break twoColors;
        case 265:
          textColor = -16559549;
          secondaryText = -11589106;
          break twoColors;
        case 266:
          textColor = -14855394;
          secondaryText = -12701171;
          break twoColors;
        case 267:
          textColor = -2059;
          secondaryText = -15583665;
          break twoColors;
        case 268:
          textColor = -1;
          secondaryText = -2059;
          break twoColors;
        case 269:
          textColor = -12967924;
          secondaryText = -11952897;
          break twoColors;
        case 270:
          textColor = -12501869;
          secondaryText = -11263426;
          break twoColors;
        case 271:
          textColor = -11952897;
          secondaryText = -15783132;
          break twoColors;
        case 272:
          textColor = -8555265;
          secondaryText = -5280;
          break twoColors;
        case 273:
          textColor = -7786139;
          secondaryText = -2887937;
          break twoColors;
        case 274:
          textColor = -16054270;
          secondaryText = -6319;
          break twoColors;
        case 275:
          textColor = -16753333;
          secondaryText = -16117240;
          break twoColors;
        case 276:
          textColor = -16749148;
          secondaryText = -13193152;
          break twoColors;
        case 277:
          textColor = -8437234;
          secondaryText = -12171189;
          break twoColors;
        case 278:
          textColor = -7434;
          secondaryText = -12676104;
          break twoColors;
        case 279:
          textColor = -2066918;
          secondaryText = -1090895;
          break twoColors;
        case 280:
          textColor = -8624896;
          secondaryText = -16248305;
          break twoColors;
        case 281:
          textColor = -14939129;
          secondaryText = -16735247;
          break twoColors;
        case 282:
          textColor = -7742;
          secondaryText = -13159815;
          break twoColors;
        case 283:
          textColor = -14787039;
          secondaryText = -3612;
          break twoColors;
        // Unlike the cases around it, the second value here is positive. The method treats every
        // value as a plain int and passes it on unchanged, so the sign matters only to whatever
        // reads the ColorData.
        case 284:
          textColor = -1711276033;
          secondaryText = 436207615;
          break twoColors;
        case 285:
          textColor = -16226561;
          secondaryText = -854793;
          break twoColors;
        case 286:
          textColor = -16226561;
          secondaryText = -1;
          break twoColors;
        case 288:
          textColor = -16250871;
          secondaryText = -854793;
          break twoColors;
        case 289:
          textColor = -16777216;
          secondaryText = -1;
          break twoColors;
        // Labels 290 and 291 are missing, so those inputs fall to default and return null.
        case 292:
          textColor = -16734841;
          secondaryText = -10735346;
          break twoColors;
        case 293:
          textColor = -15593958;
          secondaryText = -10131348;
          break twoColors;
        case 294:
          textColor = -14298266;
          secondaryText = -3020801;
          break twoColors;
        case 295:
          textColor = -38299;
          secondaryText = -1318145;
          break twoColors;
        case 296:
          textColor = -621016;
          secondaryText = -15655640;
          break twoColors;
        case 297:
          textColor = -13752820;
          secondaryText = -4067359;
          break twoColors;
        case 298:
          textColor = -14019039;
          secondaryText = -3552047;
          break twoColors;
        case 299:
          textColor = -7255282;
          secondaryText = -16754813;
          break twoColors;
        case 300:
          textColor = -2059;
          secondaryText = -3118060;
          break twoColors;
        case 301:
          textColor = -16751723;
          secondaryText = -16054270;
          break twoColors;
        case 302:
          textColor = -12676104;
          secondaryText = -16751723;
          break twoColors;
        case 303:
          textColor = -1512722;
          secondaryText = -16751407;
          break twoColors;
        case 304:
          textColor = -722434;
          secondaryText = -13620122;
          break twoColors;
        case 305:
          textColor = -14018550;
          secondaryText = -33181;
          break twoColors;
        // Same pair as case 204 but written as a separate label instead of grouped, so changing
        // one body leaves the other input's result as it was.
        case 306:
          textColor = -4197448;
          secondaryText = -918536;
          break twoColors;
        case 307:
          textColor = -9473418;
          secondaryText = -1836320;
          break twoColors;
        case 308:
          textColor = -7202;
          secondaryText = -16756319;
          break twoColors;
        case 310:
          textColor = -16753333;
          secondaryText = -1094087;
          break twoColors;
        case 311:
          textColor = -3091497;
          secondaryText = -395265;
          break twoColors;
        case 312:
          textColor = -1120513;
          secondaryText = -16104392;
          break twoColors;
        case 313:
          textColor = -10002204;
          secondaryText = -16559549;
          break twoColors;
        case 314:
          textColor = -10217960;
          secondaryText = -4098;
          break twoColors;
        case 315:
          textColor = -3473302;
          secondaryText = -6319;
          break twoColors;
        case 316:
          textColor = -3956736;
          secondaryText = -7255282;
          break twoColors;
        case 317:
          textColor = -35666;
          secondaryText = -16767155;
          break twoColors;
        // 318 is the highest label; any larger int has no case and returns null.
        case 318:
          textColor = -4067359;
          secondaryText = -1344224;
          break twoColors;
        // Every int without a label returns null here, before either construction path is reached,
        // so no ColorData is built for it.
        default:
          return null;
      }
      // Reached only after a plain break out of the switch, so solidColor is always assigned here.
      // The first two constructor arguments are null and the single value is passed twice; for
      // example, case 174 builds ColorData(null, null, -16777216, -16777216).
      return new ColorData(null, null, solidColor, solidColor);
    }
    // Reached only through break twoColors, with both values set by the matched case and passed in
    // order, textColor first.
    return MessagingHelpers2.newColorData(textColor, secondaryText);
  }
}
