/*
 * Turns an icon and a size into a resource id by packing the icon's ordinal above bit 16 and the
 * size's ordinal below it, then finding that packed key in two switch tables. The keys are split
 * by value: lookupResourceId answers keys up to 7995393 and hands every other key to
 * lookupFallbackId, which answers from 7995394 up or returns 0. getResourceId is the checked entry
 * point: it returns a non-zero id or throws, after listing which sizes the same icon does map to.
 * No fields exist, so calls can come in any order and from any thread.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Arrays;

/**
 * Maps a (IconType, IconSizeSpec) pair to a resource id using two fixed switch tables. The class
 * holds no state, so every lookup is static and gives the same result each time.
 */
public final class ResourceIdMapper {
    /**
     * The body is empty and the class has no fields, so every instance behaves the same and
     * getResourceId reads no per-instance state.
     */
    public ResourceIdMapper() {}

    /**
     * The int argument is ignored; the object built is the same as one from the no-argument
     * constructor.
     */
    public ResourceIdMapper(int i) {}

    /**
     * Second half of the key table, reached from lookupResourceId when a key is not in its own
     * switch. Keys here run in ascending order from 7995394 (icon ordinal 122, size ordinal 2) to
     * 16056322 (icon ordinal 245, size ordinal 2), and none of them appears in lookupResourceId.
     * Calling this method directly skips the first table, so a key such as 65537 gives 0 here even
     * though lookupResourceId maps it.
     */
    public static int lookupFallbackId(int key) {
        // Icon ordinal 122 spans both tables: its size 1 key, 7995393, is in lookupResourceId,
        // while its size 2 key, 7995394, is the first case below.
        switch (key) {
            case 7995394: return 2132607167;
            case 8060929: return 2132476957;
            case 8060930: return 2132476958;
            case 8126465: return 2132607168;
            case 8126466: return 2132476959;
            case 8192001: return 2132476960;
            case 8192002: return 2132476961;
            case 8257537: return 2132476962;
            case 8257538: return 2132476963;
            case 8323073: return 2132607169;
            case 8323074: return 2132607170;
            case 8388609: return 2132476964;
            case 8388610: return 2132476965;
            case 8454145: return 2132607171;
            case 8454146: return 2132607172;
            case 8519681: return 2132476966;
            case 8519682: return 2132476967;
            case 8585217: return 2132476968;
            case 8585218: return 2132476969;
            case 8650753: return 2132476970;
            case 8650754: return 2132476971;
            case 8650755: return 2132476972;
            case 8716289: return 2132476973;
            case 8716290: return 2132476974;
            case 8781825: return 2132476975;
            case 8781826: return 2132476976;
            case 8847361: return 2132476977;
            case 8847362: return 2132476978;
            case 8912897: return 2132607173;
            case 8912898: return 2132607174;
            // Not every icon has only sizes 1 and 2: 8978437 is 137 << 16 plus 5, and 9043972 on
            // the next line is 138 << 16 plus 4, so these icons map only at those larger size
            // ordinals.
            case 8978437: return 2132476979;
            case 9043972: return 2132476980;
            case 9109505: return 2132607175;
            case 9109506: return 2132607176;
            case 9175041: return 2132476981;
            case 9175042: return 2132476982;
            case 9240577: return 2132607177;
            case 9240578: return 2132607178;
            case 9306113: return 2132476983;
            case 9306114: return 2132476984;
            case 9371649: return 2132476985;
            case 9371650: return 2132476986;
            case 9437185: return 2132476987;
            case 9437186: return 2132476988;
            case 9502721: return 2132476989;
            case 9502722: return 2132476990;
            case 9568257: return 2132476991;
            case 9568258: return 2132476992;
            case 9633793: return 2132607179;
            case 9633794: return 2132607180;
            case 9633795: return 2132607181;
            case 9699330: return 2132476993;
            case 9764865: return 2132607182;
            case 9764866: return 2132607183;
            case 9830401: return 2132476994;
            case 9830402: return 2132476995;
            case 9895937: return 2132476996;
            case 9895938: return 2132476997;
            case 9961473: return 2132476998;
            case 9961474: return 2132476999;
            case 10027009: return 2132477000;
            case 10027010: return 2132477001;
            case 10092545: return 2132477002;
            case 10092546: return 2132477003;
            case 10158081: return 2132477004;
            case 10158082: return 2132477005;
            case 10223617: return 2132607184;
            case 10289153: return 2132477006;
            case 10289154: return 2132477007;
            case 10354690: return 2132477008;
            case 10420225: return 2132607185;
            case 10420226: return 2132607186;
            case 10485761: return 2132477009;
            case 10485762: return 2132477010;
            case 10551297: return 2132477011;
            case 10551298: return 2132477012;
            case 10551300: return 2132477013;
            case 10616833: return 2132477014;
            case 10616834: return 2132477015;
            case 10682369: return 2132477016;
            case 10747905: return 2132477017;
            case 10747906: return 2132477018;
            case 10813441: return 2132477019;
            case 10813442: return 2132477020;
            case 10878977: return 2132477021;
            case 10878978: return 2132477022;
            case 10944513: return 2132477023;
            case 10944514: return 2132477024;
            case 11010049: return 2132477025;
            case 11010050: return 2132477026;
            case 11075585: return 2132477027;
            case 11075586: return 2132477028;
            case 11141121: return 2132477029;
            case 11141122: return 2132477030;
            // Size ordinal 0 is also used: 11206656 is exactly 171 << 16, so icon 171 maps at
            // sizes 0, 1 and 2.
            case 11206656: return 2132477031;
            case 11206657: return 2132477032;
            case 11206658: return 2132477033;
            case 11272193: return 2132477034;
            case 11272194: return 2132477035;
            case 11337729: return 2132477036;
            case 11337730: return 2132477037;
            case 11403265: return 2132607187;
            case 11403266: return 2132607188;
            case 11468801: return 2132607189;
            case 11468802: return 2132607190;
            case 11534337: return 2132477038;
            case 11534338: return 2132477039;
            case 11599873: return 2132477040;
            case 11599874: return 2132477041;
            case 11665409: return 2132477042;
            case 11665410: return 2132477043;
            case 11730944: return 2132477044;
            case 11730945: return 2132477045;
            case 11730946: return 2132477046;
            case 11730947: return 2132477047;
            case 11730949: return 2132477048;
            case 11796481: return 2132477049;
            case 11796482: return 2132477050;
            case 11862017: return 2132607191;
            case 11862018: return 2132607192;
            case 11927553: return 2132477051;
            case 11927554: return 2132477052;
            case 11993089: return 2132477053;
            case 11993090: return 2132477054;
            case 12058625: return 2132477055;
            case 12058626: return 2132477056;
            case 12124161: return 2132477057;
            case 12124162: return 2132477058;
            case 12189697: return 2132477059;
            case 12189698: return 2132477060;
            case 12255233: return 2132477061;
            case 12255234: return 2132477062;
            case 12320769: return 2132477063;
            case 12320770: return 2132477064;
            case 12386305: return 2132477065;
            case 12386306: return 2132477066;
            case 12451841: return 2132477067;
            case 12451842: return 2132477068;
            case 12517377: return 2132477069;
            case 12517378: return 2132477070;
            case 12582916: return 2132477071;
            case 12648449: return 2132477072;
            case 12648450: return 2132477073;
            case 12713985: return 2132477074;
            case 12713986: return 2132477075;
            case 12779521: return 2132477076;
            case 12779522: return 2132477077;
            case 12845057: return 2132477078;
            case 12845058: return 2132477079;
            case 12910593: return 2132477080;
            case 12910594: return 2132477081;
            case 12976129: return 2132477082;
            case 12976130: return 2132477083;
            case 13041665: return 2132477084;
            case 13041666: return 2132477085;
            case 13107201: return 2132477086;
            case 13107202: return 2132477087;
            case 13172737: return 2132477088;
            case 13172738: return 2132477089;
            case 13238273: return 2132477090;
            case 13238274: return 2132477091;
            case 13303809: return 2132477092;
            case 13303810: return 2132477093;
            case 13369345: return 2132477094;
            case 13369346: return 2132477095;
            case 13434881: return 2132607193;
            case 13434882: return 2132607194;
            case 13500417: return 2132607195;
            case 13500418: return 2132607196;
            case 13565953: return 2132477096;
            case 13565954: return 2132477097;
            case 13631489: return 2132477098;
            case 13631490: return 2132477099;
            case 13697025: return 2132607197;
            case 13697026: return 2132607198;
            case 13762561: return 2132477100;
            case 13762562: return 2132477101;
            case 13828097: return 2132477102;
            case 13828098: return 2132477103;
            case 13893633: return 2132477104;
            case 13893634: return 2132477105;
            case 13959169: return 2132477106;
            case 13959170: return 2132477107;
            case 14024705: return 2132477108;
            case 14024706: return 2132477109;
            case 14090241: return 2132477110;
            case 14090242: return 2132477111;
            case 14155777: return 2132477112;
            case 14155778: return 2132477113;
            case 14221313: return 2132477114;
            case 14221314: return 2132477115;
            case 14286849: return 2132477116;
            case 14286850: return 2132477117;
            case 14352385: return 2132477118;
            case 14352386: return 2132477119;
            case 14417921: return 2132477120;
            case 14417922: return 2132477121;
            case 14483458: return 2132477122;
            case 14483459: return 2132477123;
            case 14548994: return 2132477124;
            case 14548996: return 2132477125;
            case 14614528: return 2132477126;
            case 14614529: return 2132477127;
            case 14614530: return 2132477128;
            case 14680065: return 2132477129;
            case 14680066: return 2132477130;
            case 14745601: return 2132607199;
            case 14745602: return 2132607200;
            case 14811137: return 2132477131;
            case 14811138: return 2132477132;
            case 14876673: return 2132477133;
            case 14876674: return 2132477134;
            case 14942209: return 2132477135;
            case 14942210: return 2132477136;
            case 15007745: return 2132477137;
            case 15007746: return 2132477138;
            case 15073281: return 2132477139;
            case 15073282: return 2132477140;
            case 15138817: return 2132477141;
            case 15138818: return 2132477142;
            case 15204353: return 2132477143;
            case 15204354: return 2132477144;
            case 15269889: return 2132477145;
            case 15269890: return 2132477146;
            case 15335425: return 2132477147;
            case 15335426: return 2132477148;
            case 15400961: return 2132477149;
            case 15400962: return 2132477150;
            case 15466498: return 2132477151;
            case 15532033: return 2132477152;
            case 15532034: return 2132477153;
            case 15597569: return 2132477154;
            case 15597570: return 2132477155;
            case 15663105: return 2132477156;
            case 15663106: return 2132477157;
            case 15728641: return 2132477158;
            case 15728642: return 2132477159;
            case 15794177: return 2132477160;
            case 15794178: return 2132477161;
            case 15859713: return 2132477162;
            case 15859714: return 2132477163;
            case 15925249: return 2132477164;
            case 15925250: return 2132477165;
            case 15990785: return 2132477166;
            case 15990786: return 2132477167;
            case 16056321: return 2132477168;
            case 16056322: return 2132477169;
        }
        // A key found in neither table ends here. The return value 0 is the "not mapped" signal
        // that getResourceId checks for, so no real id in either table may ever be 0.
        return 0;
    }

    // The key packs the icon ordinal into the upper 16 bits and the size spec ordinal into the lower bits.
    public final int getResourceId(IconType icon, IconSize sizeSpec) {
        // The icon's ordinal shifted by 16 leaves the low 16 bits zero, so the OR acts like adding
        // the size ordinal as long as that ordinal is below 65536. For example, icon ordinal 2
        // with size ordinal 1 gives 131072 | 1 = 131073, which the first table maps. Reordering
        // either enum changes every key and silently moves lookups to other ids.
        int target = (icon.ordinal() << 16) | sizeSpec.ordinal();
        // lookupResourceId already falls through to lookupFallbackId, so this single call searches
        // both tables.
        int id = lookupResourceId(target);
        if (id != 0) {
            return id;
        }
        // Collects the names of the sizes that do resolve for this icon, so the exception can show
        // the valid choices alongside the one that failed.
        AbstractCollection available = CollectionFactory.newArrayList();
        // Walks IconSize.values() in declaration order, so the names in the message follow that
        // order. The requested size is tested again but already gave 0, so it is never added.
        for (IconSize s : IconSize.values()) {
            // The check runs on each enum constant before its ordinal is read.
            Preconditions2.checkNotNull(s);
            // Builds the key the same way as the first lookup, with only the size ordinal changed.
            // For icon ordinal 0 no key matches, because the smallest key in either table is
            // 65537, so the list stays empty.
            if (lookupResourceId((icon.ordinal() << 16) | s.ordinal()) != 0) {
                available.add(s.toString());
            }
        }
        // Arrays.toString on a String array gives square brackets around the names, separated by
        // commas. An empty list gives "[]", so the message still has a size list even when the
        // icon maps at no size.
        String specsStr = Arrays.toString(available.toArray(new String[0]));
        // The joined string is checked before it is added to the message.
        Preconditions2.checkNotNullString(specsStr);
        // The message is assembled from the icon, strings read from StringTable11 by index, the
        // requested size and the list of valid sizes. The value that createException returns is
        // what gets thrown, so control never reaches past this statement.
        throw StringFormatter3.createException(
                StringTable11.getString(940),
                CollectionFactory.newStringBuilder(icon, StringTable11.getString(1095))
                        .append(StringTable11.getString(903))
                        .append(sizeSpec)
                        .append(StringTable11.getString(905))
                        .append(specsStr));
    }

    /**
     * First half of the key table and the one callers should use, since it covers both halves by
     * delegating. Each key's upper bits hold the icon ordinal and the low bits hold the size
     * ordinal. In both tables the icon part runs from 1 to 245 and the size part from 0 to 5. For
     * example, 65537 is 1 << 16 plus 1.
     */
    public static final int lookupResourceId(int key) {
        // The cases are in ascending key order and each key appears once, so a key can match only
        // one case. The case order does not affect the result of the switch.
        switch (key) {
            case 65537: return 2132476749;
            case 65538: return 2132476750;
            case 131073: return 2132476751;
            case 131074: return 2132476752;
            case 196609: return 2132476753;
            case 196610: return 2132476754;
            case 262145: return 2132476755;
            case 262146: return 2132476756;
            case 327681: return 2132607127;
            case 327682: return 2132607128;
            case 393217: return 2132476757;
            case 393218: return 2132476758;
            case 458753: return 2132476759;
            case 458754: return 2132476760;
            case 524289: return 2132476761;
            case 524290: return 2132476762;
            case 589825: return 2132476763;
            case 589826: return 2132476764;
            case 655361: return 2132476765;
            case 655362: return 2132476766;
            case 720897: return 2132476767;
            case 720898: return 2132476768;
            // 720901 is 11 << 16 plus 5, so icon 11 maps at size 5 as well as at sizes 1 and 2.
            case 720901: return 2132476769;
            case 786433: return 2132476770;
            case 786434: return 2132476771;
            case 851969: return 2132476772;
            case 851970: return 2132476773;
            case 917505: return 2132476774;
            case 917506: return 2132476775;
            case 983041: return 2132476776;
            case 983042: return 2132476777;
            case 1048577: return 2132476778;
            case 1048578: return 2132476779;
            case 1114114: return 2132476780;
            case 1179649: return 2132476781;
            case 1179650: return 2132476782;
            case 1245186: return 2132476783;
            case 1310721: return 2132476784;
            case 1310722: return 2132476785;
            case 1376257: return 2132476786;
            case 1376258: return 2132476787;
            case 1441793: return 2132476788;
            case 1441794: return 2132476789;
            case 1507329: return 2132607129;
            case 1507330: return 2132607130;
            case 1572865: return 2132476790;
            case 1572866: return 2132476791;
            case 1638401: return 2132476792;
            case 1638402: return 2132476793;
            case 1703937: return 2132476794;
            case 1703938: return 2132476795;
            case 1769473: return 2132476796;
            case 1769474: return 2132476797;
            case 1835009: return 2132476798;
            case 1835010: return 2132476799;
            case 1900545: return 2132476800;
            case 1900546: return 2132476801;
            case 1966081: return 2132476802;
            case 2031617: return 2132476803;
            case 2031618: return 2132476804;
            case 2097153: return 2132607131;
            case 2097154: return 2132607132;
            case 2162689: return 2132607133;
            case 2162690: return 2132607134;
            case 2228225: return 2132607135;
            case 2228226: return 2132607136;
            case 2293761: return 2132476805;
            case 2293762: return 2132476806;
            case 2359297: return 2132476807;
            case 2359298: return 2132476808;
            case 2424833: return 2132476809;
            case 2424834: return 2132476810;
            case 2490369: return 2132476811;
            case 2490370: return 2132476812;
            case 2555905: return 2132476813;
            case 2555906: return 2132476814;
            case 2621441: return 2132476815;
            case 2621442: return 2132476816;
            case 2686977: return 2132476817;
            case 2686978: return 2132476818;
            case 2752513: return 2132476819;
            case 2752514: return 2132476820;
            case 2818049: return 2132476821;
            case 2818050: return 2132476822;
            case 2883585: return 2132476823;
            case 2883586: return 2132476824;
            case 2949121: return 2132476825;
            case 2949122: return 2132476826;
            case 3014657: return 2132476827;
            case 3014658: return 2132476828;
            case 3080193: return 2132607137;
            case 3080194: return 2132607138;
            case 3080195: return 2132607139;
            case 3145729: return 2132476829;
            case 3145730: return 2132476830;
            case 3145731: return 2132607140;
            case 3211265: return 2132476831;
            case 3211266: return 2132476832;
            case 3211267: return 2132476833;
            case 3276801: return 2132476834;
            case 3276802: return 2132476835;
            case 3342337: return 2132476836;
            case 3342338: return 2132476837;
            case 3342339: return 2132607141;
            case 3407873: return 2132607142;
            case 3407874: return 2132607143;
            case 3473409: return 2132476838;
            case 3473410: return 2132476839;
            case 3538945: return 2132607144;
            case 3538946: return 2132607145;
            case 3604481: return 2132476840;
            case 3604482: return 2132476841;
            case 3670017: return 2132476842;
            case 3670018: return 2132476843;
            case 3735553: return 2132476844;
            case 3735554: return 2132476845;
            case 3801089: return 2132476846;
            case 3801090: return 2132476847;
            case 3866625: return 2132476848;
            case 3866626: return 2132476849;
            case 3932161: return 2132476850;
            case 3932162: return 2132476851;
            case 3997697: return 2132476852;
            case 3997698: return 2132476853;
            case 4063233: return 2132476854;
            case 4063234: return 2132476855;
            case 4128769: return 2132476856;
            case 4128770: return 2132476857;
            case 4194305: return 2132476858;
            case 4194306: return 2132476859;
            case 4259841: return 2132476860;
            case 4259842: return 2132476861;
            case 4325377: return 2132476862;
            case 4325378: return 2132476863;
            case 4390913: return 2132476864;
            case 4390914: return 2132476865;
            case 4456449: return 2132476866;
            case 4456450: return 2132476867;
            case 4456453: return 2132476868;
            case 4521985: return 2132607146;
            case 4521986: return 2132607147;
            case 4587521: return 2132476869;
            case 4587522: return 2132476870;
            case 4653057: return 2132476871;
            case 4653058: return 2132476872;
            // 4718592 is exactly 72 << 16, the size ordinal 0 entry for icon 72; a size at ordinal
            // 0 resolves only for icons that list such a key.
            case 4718592: return 2132476873;
            case 4718593: return 2132476874;
            case 4718594: return 2132476875;
            case 4784129: return 2132476876;
            case 4784130: return 2132476877;
            case 4849665: return 2132476878;
            case 4849666: return 2132476879;
            case 4915201: return 2132476880;
            case 4915202: return 2132476881;
            case 4980737: return 2132476882;
            case 4980738: return 2132476883;
            case 5046273: return 2132476884;
            case 5046274: return 2132476885;
            case 5111809: return 2132476886;
            case 5111810: return 2132476887;
            case 5177345: return 2132607150;
            case 5177346: return 2132607151;
            case 5242881: return 2132476888;
            case 5242882: return 2132476889;
            case 5308417: return 2132476890;
            case 5308418: return 2132476891;
            case 5373953: return 2132476892;
            case 5373954: return 2132476893;
            case 5439489: return 2132607152;
            case 5439490: return 2132607153;
            case 5505025: return 2132476894;
            case 5505026: return 2132476895;
            case 5505027: return 2132476896;
            case 5570561: return 2132476897;
            case 5570562: return 2132476898;
            case 5636097: return 2132476899;
            case 5636098: return 2132476900;
            case 5701633: return 2132607154;
            case 5701634: return 2132607155;
            case 5767169: return 2132607156;
            case 5767170: return 2132607157;
            case 5832705: return 2132476901;
            case 5832706: return 2132476902;
            case 5898241: return 2132476903;
            case 5898242: return 2132476904;
            case 5963777: return 2132476905;
            case 5963778: return 2132476906;
            case 6029313: return 2132476907;
            case 6029314: return 2132476908;
            case 6094849: return 2132476909;
            case 6094850: return 2132476910;
            case 6160385: return 2132476911;
            case 6160386: return 2132476912;
            case 6225922: return 2132476913;
            case 6291457: return 2132476914;
            case 6291458: return 2132476915;
            case 6356993: return 2132476916;
            case 6356994: return 2132476917;
            case 6422529: return 2132476918;
            case 6422530: return 2132476919;
            case 6488065: return 2132476920;
            case 6553602: return 2132476921;
            case 6619137: return 2132476922;
            case 6619138: return 2132476923;
            case 6684673: return 2132607158;
            case 6684674: return 2132607159;
            case 6750209: return 2132476924;
            case 6750210: return 2132476925;
            case 6815745: return 2132476926;
            case 6815746: return 2132476927;
            case 6881281: return 2132476928;
            case 6881282: return 2132476929;
            case 6946817: return 2132476930;
            case 6946818: return 2132476931;
            case 7012353: return 2132607160;
            case 7012354: return 2132607161;
            case 7077889: return 2132476932;
            case 7077890: return 2132476933;
            case 7143425: return 2132607162;
            case 7143426: return 2132607163;
            case 7208961: return 2132476934;
            case 7208962: return 2132476935;
            case 7274497: return 2132476936;
            case 7274498: return 2132476937;
            case 7340033: return 2132476938;
            case 7340034: return 2132476939;
            case 7340036: return 2132476940;
            case 7405569: return 2132476941;
            case 7405570: return 2132476942;
            case 7471105: return 2132476943;
            case 7471106: return 2132476944;
            case 7536641: return 2132476945;
            case 7536642: return 2132476946;
            case 7602177: return 2132476947;
            case 7602178: return 2132476948;
            case 7667713: return 2132476949;
            case 7667714: return 2132476950;
            case 7733249: return 2132476951;
            case 7733250: return 2132476952;
            case 7798785: return 2132607164;
            case 7798786: return 2132607165;
            case 7864321: return 2132476953;
            case 7864322: return 2132476954;
            case 7929857: return 2132476955;
            case 7929858: return 2132476956;
            // The largest key in this table; every key above it can only be found by
            // lookupFallbackId.
            case 7995393: return 2132607166;
        }
        // Any key not matched above, including negative keys and icon ordinal 0, goes to the
        // second table, so this method returns 0 only when neither table has the key.
        return lookupFallbackId(key);
    }

    /**
     * Both int arguments are ignored, as in the other constructors; they exist only to give
     * another signature.
     */
    public ResourceIdMapper(int i, int i1) {}
}
