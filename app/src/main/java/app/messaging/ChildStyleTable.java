/*
 * Maps integer style keys to fixed arrays of attribute ids through two switch-based lookups,
 * getAttributeIds for a key's own ids and getChildAttributeIds for its child ids. Both answer from
 * arrays built once in the static initializer. A key listed in a switch gets a preset array, and
 * many listed keys get the shared empty array attributeSet1. An unlisted key is handed to the
 * optional fallbackTable, or, when that is null, logged as a warning and answered with
 * attributeSet1. The returned arrays are the public static fields themselves, shared by every
 * instance and every caller, so callers must treat them as read-only; the fallback reference is
 * the only per-instance state.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Implements AttributeTableSource by answering both of its lookups from hard-coded switches, and
 * can itself be passed as the fallback of another ChildStyleTable, so tables can be chained: the
 * first table that lists a key answers, and only a miss moves further down the chain. The chain
 * must end in a table whose fallbackTable is null, because if it loops back to an earlier table,
 * an unknown key is passed around the loop until the call stack overflows. Instances differ only
 * in their fallback, since every array here is static and shared by all of them.
 */
public final class ChildStyleTable implements AttributeTableSource {
    /**
     * Shared empty result, the single zero-length array created at the start of the static block.
     * Both lookups return this same instance for known keys that carry no ids and for unknown keys
     * when no fallback is set, so a caller can test for length zero but cannot tell a known empty
     * key from an unknown one by the result alone. Having no elements, it is the one returned
     * array that a caller cannot alter.
     */
    public static final int[] attributeSet1;
    /**
     * Fields are declared in string order of their numbers (1, 10, 100, 101 and so on), which has
     * no effect: each is a blank static final, so Java requires it to be assigned exactly once in
     * the static block, and that block assigns them in numeric order. Adding a set means adding
     * both a declaration and exactly one assignment below, or the class will not compile.
     */
    public static final int[] attributeSet10;
    public static final int[] attributeSet100;
    public static final int[] attributeSet101;
    public static final int[] attributeSet102;
    public static final int[] attributeSet103;
    public static final int[] attributeSet104;
    public static final int[] attributeSet105;
    public static final int[] attributeSet106;
    public static final int[] attributeSet107;
    public static final int[] attributeSet108;
    public static final int[] attributeSet109;
    public static final int[] attributeSet11;
    public static final int[] attributeSet110;
    public static final int[] attributeSet111;
    public static final int[] attributeSet112;
    public static final int[] attributeSet113;
    public static final int[] attributeSet114;
    public static final int[] attributeSet115;
    public static final int[] attributeSet116;
    public static final int[] attributeSet117;
    public static final int[] attributeSet118;
    public static final int[] attributeSet119;
    public static final int[] attributeSet12;
    public static final int[] attributeSet120;
    public static final int[] attributeSet121;
    public static final int[] attributeSet122;
    public static final int[] attributeSet123;
    public static final int[] attributeSet124;
    public static final int[] attributeSet125;
    public static final int[] attributeSet126;
    public static final int[] attributeSet127;
    public static final int[] attributeSet128;
    public static final int[] attributeSet129;
    public static final int[] attributeSet13;
    public static final int[] attributeSet130;
    public static final int[] attributeSet131;
    public static final int[] attributeSet132;
    public static final int[] attributeSet133;
    public static final int[] attributeSet134;
    public static final int[] attributeSet135;
    public static final int[] attributeSet136;
    public static final int[] attributeSet137;
    public static final int[] attributeSet138;
    public static final int[] attributeSet139;
    public static final int[] attributeSet14;
    public static final int[] attributeSet140;
    public static final int[] attributeSet141;
    public static final int[] attributeSet142;
    public static final int[] attributeSet143;
    public static final int[] attributeSet144;
    public static final int[] attributeSet145;
    public static final int[] attributeSet146;
    public static final int[] attributeSet147;
    public static final int[] attributeSet148;
    public static final int[] attributeSet149;
    public static final int[] attributeSet15;
    public static final int[] attributeSet150;
    public static final int[] attributeSet151;
    public static final int[] attributeSet152;
    public static final int[] attributeSet153;
    public static final int[] attributeSet154;
    public static final int[] attributeSet155;
    public static final int[] attributeSet156;
    public static final int[] attributeSet157;
    public static final int[] attributeSet158;
    public static final int[] attributeSet159;
    public static final int[] attributeSet16;
    public static final int[] attributeSet160;
    public static final int[] attributeSet161;
    public static final int[] attributeSet162;
    public static final int[] attributeSet163;
    public static final int[] attributeSet164;
    public static final int[] attributeSet165;
    public static final int[] attributeSet166;
    public static final int[] attributeSet167;
    public static final int[] attributeSet168;
    public static final int[] attributeSet169;
    public static final int[] attributeSet17;
    public static final int[] attributeSet170;
    public static final int[] attributeSet171;
    public static final int[] attributeSet172;
    public static final int[] attributeSet173;
    public static final int[] attributeSet174;
    public static final int[] attributeSet175;
    public static final int[] attributeSet176;
    public static final int[] attributeSet177;
    public static final int[] attributeSet178;
    public static final int[] attributeSet179;
    public static final int[] attributeSet18;
    public static final int[] attributeSet180;
    public static final int[] attributeSet181;
    public static final int[] attributeSet182;
    public static final int[] attributeSet183;
    public static final int[] attributeSet184;
    public static final int[] attributeSet185;
    public static final int[] attributeSet186;
    public static final int[] attributeSet187;
    public static final int[] attributeSet188;
    public static final int[] attributeSet189;
    public static final int[] attributeSet19;
    public static final int[] attributeSet190;
    public static final int[] attributeSet191;
    public static final int[] attributeSet192;
    public static final int[] attributeSet193;
    public static final int[] attributeSet194;
    public static final int[] attributeSet195;
    public static final int[] attributeSet196;
    public static final int[] attributeSet197;
    public static final int[] attributeSet198;
    public static final int[] attributeSet199;
    public static final int[] attributeSet2;
    public static final int[] attributeSet20;
    public static final int[] attributeSet200;
    public static final int[] attributeSet201;
    public static final int[] attributeSet202;
    public static final int[] attributeSet203;
    public static final int[] attributeSet204;
    public static final int[] attributeSet205;
    public static final int[] attributeSet206;
    public static final int[] attributeSet207;
    public static final int[] attributeSet208;
    public static final int[] attributeSet209;
    public static final int[] attributeSet21;
    public static final int[] attributeSet210;
    public static final int[] attributeSet211;
    public static final int[] attributeSet212;
    public static final int[] attributeSet213;
    public static final int[] attributeSet214;
    public static final int[] attributeSet215;
    public static final int[] attributeSet216;
    public static final int[] attributeSet217;
    /**
     * Sets attributeSet218 through attributeSet345 are the ones getAttributeIds returns for keys
     * with their own ids, while attributeSet2 through attributeSet217 are the ones
     * getChildAttributeIds returns. Neither method returns a set from the other group, so editing
     * an array in one range changes the answers of only one lookup, though it changes them for
     * every ChildStyleTable instance at once.
     */
    public static final int[] attributeSet218;
    public static final int[] attributeSet219;
    public static final int[] attributeSet22;
    public static final int[] attributeSet220;
    public static final int[] attributeSet221;
    public static final int[] attributeSet222;
    public static final int[] attributeSet223;
    public static final int[] attributeSet224;
    public static final int[] attributeSet225;
    public static final int[] attributeSet226;
    public static final int[] attributeSet227;
    public static final int[] attributeSet228;
    public static final int[] attributeSet229;
    public static final int[] attributeSet23;
    public static final int[] attributeSet230;
    public static final int[] attributeSet231;
    public static final int[] attributeSet232;
    public static final int[] attributeSet233;
    public static final int[] attributeSet234;
    public static final int[] attributeSet235;
    public static final int[] attributeSet236;
    public static final int[] attributeSet237;
    public static final int[] attributeSet238;
    public static final int[] attributeSet239;
    public static final int[] attributeSet24;
    public static final int[] attributeSet240;
    public static final int[] attributeSet241;
    public static final int[] attributeSet242;
    public static final int[] attributeSet243;
    public static final int[] attributeSet244;
    public static final int[] attributeSet245;
    public static final int[] attributeSet246;
    public static final int[] attributeSet247;
    public static final int[] attributeSet248;
    public static final int[] attributeSet249;
    public static final int[] attributeSet25;
    public static final int[] attributeSet250;
    public static final int[] attributeSet251;
    public static final int[] attributeSet252;
    public static final int[] attributeSet253;
    public static final int[] attributeSet254;
    public static final int[] attributeSet255;
    public static final int[] attributeSet256;
    public static final int[] attributeSet257;
    public static final int[] attributeSet258;
    public static final int[] attributeSet259;
    public static final int[] attributeSet26;
    public static final int[] attributeSet260;
    public static final int[] attributeSet261;
    public static final int[] attributeSet262;
    public static final int[] attributeSet263;
    public static final int[] attributeSet264;
    public static final int[] attributeSet265;
    public static final int[] attributeSet266;
    public static final int[] attributeSet267;
    public static final int[] attributeSet268;
    public static final int[] attributeSet269;
    public static final int[] attributeSet27;
    public static final int[] attributeSet270;
    public static final int[] attributeSet271;
    public static final int[] attributeSet272;
    public static final int[] attributeSet273;
    public static final int[] attributeSet274;
    public static final int[] attributeSet275;
    public static final int[] attributeSet276;
    public static final int[] attributeSet277;
    public static final int[] attributeSet278;
    public static final int[] attributeSet279;
    public static final int[] attributeSet28;
    public static final int[] attributeSet280;
    public static final int[] attributeSet281;
    public static final int[] attributeSet282;
    public static final int[] attributeSet283;
    public static final int[] attributeSet284;
    public static final int[] attributeSet285;
    public static final int[] attributeSet286;
    public static final int[] attributeSet287;
    public static final int[] attributeSet288;
    public static final int[] attributeSet289;
    public static final int[] attributeSet29;
    public static final int[] attributeSet290;
    public static final int[] attributeSet291;
    public static final int[] attributeSet292;
    public static final int[] attributeSet293;
    public static final int[] attributeSet294;
    public static final int[] attributeSet295;
    public static final int[] attributeSet296;
    public static final int[] attributeSet297;
    public static final int[] attributeSet298;
    public static final int[] attributeSet299;
    public static final int[] attributeSet3;
    public static final int[] attributeSet30;
    public static final int[] attributeSet300;
    public static final int[] attributeSet301;
    public static final int[] attributeSet302;
    public static final int[] attributeSet303;
    public static final int[] attributeSet304;
    public static final int[] attributeSet305;
    public static final int[] attributeSet306;
    public static final int[] attributeSet307;
    public static final int[] attributeSet308;
    public static final int[] attributeSet309;
    public static final int[] attributeSet31;
    public static final int[] attributeSet310;
    public static final int[] attributeSet311;
    public static final int[] attributeSet312;
    public static final int[] attributeSet313;
    public static final int[] attributeSet314;
    public static final int[] attributeSet315;
    public static final int[] attributeSet316;
    public static final int[] attributeSet317;
    public static final int[] attributeSet318;
    public static final int[] attributeSet319;
    public static final int[] attributeSet32;
    public static final int[] attributeSet320;
    public static final int[] attributeSet321;
    public static final int[] attributeSet322;
    public static final int[] attributeSet323;
    public static final int[] attributeSet324;
    public static final int[] attributeSet325;
    public static final int[] attributeSet326;
    public static final int[] attributeSet327;
    public static final int[] attributeSet328;
    public static final int[] attributeSet329;
    public static final int[] attributeSet33;
    public static final int[] attributeSet330;
    public static final int[] attributeSet331;
    public static final int[] attributeSet332;
    public static final int[] attributeSet333;
    public static final int[] attributeSet334;
    public static final int[] attributeSet335;
    public static final int[] attributeSet336;
    public static final int[] attributeSet337;
    public static final int[] attributeSet338;
    public static final int[] attributeSet339;
    public static final int[] attributeSet34;
    public static final int[] attributeSet340;
    public static final int[] attributeSet341;
    public static final int[] attributeSet342;
    public static final int[] attributeSet343;
    public static final int[] attributeSet344;
    public static final int[] attributeSet345;
    public static final int[] attributeSet35;
    public static final int[] attributeSet36;
    public static final int[] attributeSet37;
    public static final int[] attributeSet38;
    public static final int[] attributeSet39;
    public static final int[] attributeSet4;
    public static final int[] attributeSet40;
    public static final int[] attributeSet41;
    public static final int[] attributeSet42;
    public static final int[] attributeSet43;
    public static final int[] attributeSet44;
    public static final int[] attributeSet45;
    public static final int[] attributeSet46;
    public static final int[] attributeSet47;
    public static final int[] attributeSet48;
    public static final int[] attributeSet49;
    public static final int[] attributeSet5;
    public static final int[] attributeSet50;
    public static final int[] attributeSet51;
    public static final int[] attributeSet52;
    public static final int[] attributeSet53;
    public static final int[] attributeSet54;
    public static final int[] attributeSet55;
    public static final int[] attributeSet56;
    public static final int[] attributeSet57;
    public static final int[] attributeSet58;
    public static final int[] attributeSet59;
    public static final int[] attributeSet6;
    public static final int[] attributeSet60;
    public static final int[] attributeSet61;
    public static final int[] attributeSet62;
    public static final int[] attributeSet63;
    public static final int[] attributeSet64;
    public static final int[] attributeSet65;
    public static final int[] attributeSet66;
    public static final int[] attributeSet67;
    public static final int[] attributeSet68;
    public static final int[] attributeSet69;
    public static final int[] attributeSet7;
    public static final int[] attributeSet70;
    public static final int[] attributeSet71;
    public static final int[] attributeSet72;
    public static final int[] attributeSet73;
    public static final int[] attributeSet74;
    public static final int[] attributeSet75;
    public static final int[] attributeSet76;
    public static final int[] attributeSet77;
    public static final int[] attributeSet78;
    public static final int[] attributeSet79;
    public static final int[] attributeSet8;
    public static final int[] attributeSet80;
    public static final int[] attributeSet81;
    public static final int[] attributeSet82;
    public static final int[] attributeSet83;
    public static final int[] attributeSet84;
    public static final int[] attributeSet85;
    public static final int[] attributeSet86;
    public static final int[] attributeSet87;
    public static final int[] attributeSet88;
    public static final int[] attributeSet89;
    public static final int[] attributeSet9;
    public static final int[] attributeSet90;
    public static final int[] attributeSet91;
    public static final int[] attributeSet92;
    public static final int[] attributeSet93;
    public static final int[] attributeSet94;
    public static final int[] attributeSet95;
    public static final int[] attributeSet96;
    public static final int[] attributeSet97;
    public static final int[] attributeSet98;
    public static final int[] attributeSet99;
    /**
     * Next table to ask when a key has no label in a switch; null ends the chain and turns a miss
     * into a logged warning plus the empty set. It is public and not final, so code outside the
     * class can replace it after construction. Each lookup reads it once into a local, so a single
     * call never mixes two different values of it even if it is reassigned meanwhile.
     */
    public AttributeTableSource fallbackTable;
    static {
        // Writes zero to $StoreFenceHelper.DUMMY_VOLATILE before any array is assigned. Nothing in
        // this class reads that field back, and the one-argument constructor makes the same write
        // after storing its argument.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Only attributeSet1 receives this array. Every other set is its own array object even
        // when its contents match another: attributeSet5, attributeSet8 and attributeSet11 all
        // hold {132} yet are three distinct instances, so results must be compared with
        // Arrays.equals rather than ==. A result that is == attributeSet1 is always empty, but an
        // empty result from a fallback of another type need not be that instance.
        int[] empty = new int[0];
        attributeSet1 = empty;
        // Every array in this block lists its ids in ascending order with no id repeated, and
        // nothing in this class sorts or searches them. The child-side sets, attributeSet2 to
        // attributeSet217, use ids from 35 up to 140, while the attribute-side sets from
        // attributeSet218 on use ids from 32 up to 133, so 132 and 140 occur only on the child
        // side and 32 and 133 only on the attribute side.
        attributeSet2 = new int[]{40, 62};
        attributeSet3 = new int[]{51, 63};
        attributeSet4 = new int[]{36, 38, 132};
        attributeSet5 = new int[]{132};
        attributeSet6 = new int[]{36, 40, 43, 45, 132};
        attributeSet7 = new int[]{35, 132};
        attributeSet8 = new int[]{132};
        attributeSet9 = new int[]{35, 41, 43, 132};
        attributeSet10 = new int[]{35, 132};
        attributeSet11 = new int[]{132};
        attributeSet12 = new int[]{52, 53, 54};
        attributeSet13 = new int[]{35, 59, 63, 132};
        // attributeSet14 holds eight ids and is what getChildAttributeIds returns for key 13314.
        // getAttributeIds lists that same key in its empty run, so 13314 has child ids but no own
        // ids, showing that the two lookups are kept independent.
        attributeSet14 = new int[]{35, 38, 45, 49, 52, 61, 68, 69};
        attributeSet15 = new int[]{132};
        attributeSet16 = new int[]{132};
        attributeSet17 = new int[]{35};
        // Nine ids, returned by getChildAttributeIds for key 13317; getAttributeIds answers that
        // same key with attributeSet230, {32, 133}. One key therefore maps to two unrelated
        // arrays, one per lookup, and a change to either array leaves the other lookup's answer as
        // it was.
        attributeSet18 = new int[]{41, 70, 78, 81, 82, 87, 88, 94, 132};
        attributeSet19 = new int[]{132};
        attributeSet20 = new int[]{38, 52, 132};
        attributeSet21 = new int[]{35, 36, 38};
        attributeSet22 = new int[]{35, 46, 53, 61, 65, 78, 132};
        attributeSet23 = new int[]{132};
        attributeSet24 = new int[]{132};
        attributeSet25 = new int[]{132};
        attributeSet26 = new int[]{35, 132};
        attributeSet27 = new int[]{45, 53, 71, 72, 75, 132, 140};
        attributeSet28 = new int[]{35, 36};
        attributeSet29 = new int[]{35, 46, 132};
        attributeSet30 = new int[]{43, 44, 48, 52, 132};
        attributeSet31 = new int[]{35, 132};
        attributeSet32 = new int[]{35};
        attributeSet33 = new int[]{132};
        attributeSet34 = new int[]{38};
        // With fifteen ids this is the longest set in the table. getChildAttributeIds returns it
        // for key 13334, whose own-id set from getAttributeIds is attributeSet245, just {133}. A
        // caller looping over a result sees at most fifteen ids from this class itself, while
        // arrays coming from a fallback are not bounded by this.
        attributeSet35 = new int[]{40, 41, 42, 43, 44, 45, 46, 48, 49, 50, 52, 53, 54, 55, 132};
        attributeSet36 = new int[]{44, 48, 56, 62, 132};
        attributeSet37 = new int[]{38, 55, 65, 67, 90, 132, 140};
        attributeSet38 = new int[]{41, 44, 48, 53, 59, 69, 132};
        attributeSet39 = new int[]{35};
        attributeSet40 = new int[]{41, 42, 44, 132};
        attributeSet41 = new int[]{42, 43, 132};
        attributeSet42 = new int[]{61, 73, 132};
        attributeSet43 = new int[]{38, 132};
        attributeSet44 = new int[]{57};
        attributeSet45 = new int[]{35, 42, 132};
        attributeSet46 = new int[]{35, 132};
        attributeSet47 = new int[]{132};
        attributeSet48 = new int[]{132};
        attributeSet49 = new int[]{132};
        attributeSet50 = new int[]{132};
        attributeSet51 = new int[]{35, 38, 41, 132};
        attributeSet52 = new int[]{132};
        attributeSet53 = new int[]{35, 38, 40, 41, 42, 132};
        attributeSet54 = new int[]{35, 132};
        attributeSet55 = new int[]{132};
        attributeSet56 = new int[]{48};
        attributeSet57 = new int[]{36, 38, 44};
        attributeSet58 = new int[]{35, 41, 132};
        attributeSet59 = new int[]{132};
        attributeSet60 = new int[]{132};
        attributeSet61 = new int[]{35, 46, 48, 132};
        attributeSet62 = new int[]{44, 132};
        attributeSet63 = new int[]{132};
        attributeSet64 = new int[]{132};
        attributeSet65 = new int[]{132};
        attributeSet66 = new int[]{35};
        attributeSet67 = new int[]{132};
        attributeSet68 = new int[]{36, 132};
        attributeSet69 = new int[]{132};
        attributeSet70 = new int[]{132};
        attributeSet71 = new int[]{38, 132};
        attributeSet72 = new int[]{35, 36, 38, 132};
        attributeSet73 = new int[]{35, 36, 132};
        attributeSet74 = new int[]{36, 40};
        attributeSet75 = new int[]{41, 42};
        attributeSet76 = new int[]{38, 41};
        attributeSet77 = new int[]{40};
        attributeSet78 = new int[]{40};
        attributeSet79 = new int[]{35};
        attributeSet80 = new int[]{132};
        attributeSet81 = new int[]{38};
        attributeSet82 = new int[]{48};
        attributeSet83 = new int[]{36, 50, 52, 54, 55, 58, 70};
        attributeSet84 = new int[]{49, 55, 57, 58};
        attributeSet85 = new int[]{35};
        attributeSet86 = new int[]{36};
        attributeSet87 = new int[]{36};
        attributeSet88 = new int[]{36, 41};
        attributeSet89 = new int[]{35};
        attributeSet90 = new int[]{35, 36, 38, 41};
        // attributeSet91, attributeSet92 and attributeSet93 each hold only 140 and are returned by
        // getChildAttributeIds for keys 16433, 15971 and 16413 respectively. Being separate
        // arrays, any one of them can be edited without changing the answer for the other two
        // keys.
        attributeSet91 = new int[]{140};
        attributeSet92 = new int[]{140};
        attributeSet93 = new int[]{140};
        attributeSet94 = new int[]{35};
        attributeSet95 = new int[]{36};
        attributeSet96 = new int[]{35, 44};
        attributeSet97 = new int[]{35, 36, 38};
        attributeSet98 = new int[]{49};
        attributeSet99 = new int[]{40};
        attributeSet100 = new int[]{36};
        attributeSet101 = new int[]{38, 50, 51};
        attributeSet102 = new int[]{40, 48, 49};
        attributeSet103 = new int[]{38};
        attributeSet104 = new int[]{35};
        attributeSet105 = new int[]{36, 57};
        attributeSet106 = new int[]{41};
        attributeSet107 = new int[]{45};
        attributeSet108 = new int[]{38};
        attributeSet109 = new int[]{36, 38, 40, 41, 51, 57};
        attributeSet110 = new int[]{38, 51};
        attributeSet111 = new int[]{38, 40};
        attributeSet112 = new int[]{38, 46};
        attributeSet113 = new int[]{35, 36, 41};
        attributeSet114 = new int[]{35, 44, 48};
        attributeSet115 = new int[]{35};
        attributeSet116 = new int[]{35, 36};
        attributeSet117 = new int[]{35};
        attributeSet118 = new int[]{35};
        attributeSet119 = new int[]{43};
        attributeSet120 = new int[]{38};
        attributeSet121 = new int[]{35, 36};
        attributeSet122 = new int[]{43, 44};
        attributeSet123 = new int[]{38, 43};
        attributeSet124 = new int[]{42};
        attributeSet125 = new int[]{35, 132};
        attributeSet126 = new int[]{132};
        attributeSet127 = new int[]{132};
        attributeSet128 = new int[]{132};
        attributeSet129 = new int[]{132};
        attributeSet130 = new int[]{38, 40, 42};
        // attributeSet131, {62, 66}, is the child set for key 24201, a key that getAttributeIds
        // places in its empty run, so this pair of ids is all the table holds for that key.
        attributeSet131 = new int[]{62, 66};
        attributeSet132 = new int[]{35};
        attributeSet133 = new int[]{35};
        attributeSet134 = new int[]{35};
        attributeSet135 = new int[]{36, 45};
        attributeSet136 = new int[]{35};
        attributeSet137 = new int[]{35};
        attributeSet138 = new int[]{35, 38, 40, 41};
        attributeSet139 = new int[]{35, 38};
        attributeSet140 = new int[]{35, 36, 40};
        attributeSet141 = new int[]{35, 36};
        attributeSet142 = new int[]{35};
        attributeSet143 = new int[]{38};
        attributeSet144 = new int[]{38};
        attributeSet145 = new int[]{40};
        attributeSet146 = new int[]{35, 43, 44, 45};
        attributeSet147 = new int[]{40};
        attributeSet148 = new int[]{35};
        attributeSet149 = new int[]{38};
        // attributeSet150, {54}, answers key 13366 in getChildAttributeIds; getAttributeIds treats
        // 13366 as a known key with no own ids, returning attributeSet1 without asking any
        // fallback.
        attributeSet150 = new int[]{54};
        attributeSet151 = new int[]{35};
        attributeSet152 = new int[]{75};
        attributeSet153 = new int[]{132};
        attributeSet154 = new int[]{132};
        attributeSet155 = new int[]{132};
        attributeSet156 = new int[]{36, 38, 132};
        attributeSet157 = new int[]{35, 38};
        attributeSet158 = new int[]{35};
        attributeSet159 = new int[]{35, 38};
        attributeSet160 = new int[]{36};
        attributeSet161 = new int[]{35};
        attributeSet162 = new int[]{35, 40, 43, 44};
        attributeSet163 = new int[]{38};
        attributeSet164 = new int[]{35};
        // attributeSet165, {35, 38, 40, 132, 140}, is the child set for key 15761, whose own set
        // from getAttributeIds is attributeSet316, {133}. This is one of the few child-side sets
        // holding both 132 and 140.
        attributeSet165 = new int[]{35, 38, 40, 132, 140};
        attributeSet166 = new int[]{132};
        attributeSet167 = new int[]{45};
        attributeSet168 = new int[]{38, 41, 42, 43, 132};
        attributeSet169 = new int[]{35, 132};
        attributeSet170 = new int[]{132};
        attributeSet171 = new int[]{132};
        attributeSet172 = new int[]{36, 52};
        attributeSet173 = new int[]{35, 36, 38, 40};
        attributeSet174 = new int[]{132};
        attributeSet175 = new int[]{35, 36, 38, 140};
        attributeSet176 = new int[]{38};
        attributeSet177 = new int[]{36, 40, 44, 45, 132};
        attributeSet178 = new int[]{44, 132};
        attributeSet179 = new int[]{132};
        attributeSet180 = new int[]{36, 40, 42, 43};
        attributeSet181 = new int[]{35, 36, 38};
        attributeSet182 = new int[]{35, 132};
        attributeSet183 = new int[]{36, 38, 40, 41, 43, 45, 48};
        attributeSet184 = new int[]{35, 36, 38, 40, 41};
        attributeSet185 = new int[]{36, 38, 132};
        attributeSet186 = new int[]{38, 42};
        attributeSet187 = new int[]{35, 132};
        attributeSet188 = new int[]{132};
        attributeSet189 = new int[]{38};
        attributeSet190 = new int[]{35, 36, 40, 41, 51, 52};
        attributeSet191 = new int[]{38, 41, 42, 140};
        attributeSet192 = new int[]{38, 40, 41};
        attributeSet193 = new int[]{35};
        attributeSet194 = new int[]{35, 36, 140};
        attributeSet195 = new int[]{38};
        attributeSet196 = new int[]{35, 36};
        attributeSet197 = new int[]{132};
        attributeSet198 = new int[]{44, 132};
        attributeSet199 = new int[]{36, 40, 41, 42, 43, 44};
        attributeSet200 = new int[]{132};
        attributeSet201 = new int[]{38, 40};
        attributeSet202 = new int[]{35};
        attributeSet203 = new int[]{36, 38};
        attributeSet204 = new int[]{40, 132, 140};
        attributeSet205 = new int[]{35, 36, 140};
        attributeSet206 = new int[]{35, 36, 38, 40};
        attributeSet207 = new int[]{35, 36};
        attributeSet208 = new int[]{35, 132};
        attributeSet209 = new int[]{36, 40, 41, 43, 45, 46};
        attributeSet210 = new int[]{35, 132};
        attributeSet211 = new int[]{36, 38, 41, 43};
        attributeSet212 = new int[]{36, 41, 42, 43, 44, 132};
        attributeSet213 = new int[]{132};
        attributeSet214 = new int[]{38, 132};
        attributeSet215 = new int[]{36, 41, 132};
        attributeSet216 = new int[]{132};
        attributeSet217 = new int[]{42, 132};
        // First attribute-side set. getAttributeIds returns it for key 17134, and
        // getChildAttributeIds returns attributeSet4, {36, 38, 132}, for the same key. Many
        // attribute-side sets hold only 133, yet each is a separate array, so changing one key's
        // set here leaves the keys that share its contents untouched.
        attributeSet218 = new int[]{133};
        attributeSet219 = new int[]{133};
        attributeSet220 = new int[]{133};
        attributeSet221 = new int[]{133};
        // Key 13797 maps here from getAttributeIds and to attributeSet8, {132}, from
        // getChildAttributeIds. Key 16586 shows the same pairing, with attributeSet229, {32, 133},
        // on the own side and attributeSet16, {132}, on the child side.
        attributeSet222 = new int[]{32, 133};
        attributeSet223 = new int[]{133};
        attributeSet224 = new int[]{133};
        attributeSet225 = new int[]{133};
        // attributeSet226, {55}, is the own set for key 14001, and getChildAttributeIds answers
        // that key with attributeSet12, {52, 53, 54}. Unlike many attribute-side sets, this one
        // does not include 133.
        attributeSet226 = new int[]{55};
        attributeSet227 = new int[]{133};
        attributeSet228 = new int[]{133};
        attributeSet229 = new int[]{32, 133};
        attributeSet230 = new int[]{32, 133};
        attributeSet231 = new int[]{133};
        attributeSet232 = new int[]{32, 43, 133};
        attributeSet233 = new int[]{133};
        attributeSet234 = new int[]{133};
        attributeSet235 = new int[]{133};
        attributeSet236 = new int[]{133};
        attributeSet237 = new int[]{133};
        // The longest attribute-side set, six ids. Worked example for key 13329: getAttributeIds
        // returns this array, {32, 35, 44, 69, 70, 133}, and getChildAttributeIds returns
        // attributeSet27, {45, 53, 71, 72, 75, 132, 140}. The two arrays share no id, and neither
        // method consults the other to build its answer.
        attributeSet238 = new int[]{32, 35, 44, 69, 70, 133};
        // attributeSet239, {40}, is the own set for key 25546, which getChildAttributeIds lists
        // among its empty keys, so that key has a single own id and no child ids at all.
        attributeSet239 = new int[]{40};
        attributeSet240 = new int[]{43, 133};
        attributeSet241 = new int[]{133};
        attributeSet242 = new int[]{133};
        attributeSet243 = new int[]{35};
        attributeSet244 = new int[]{133};
        attributeSet245 = new int[]{133};
        attributeSet246 = new int[]{51, 133};
        attributeSet247 = new int[]{133};
        attributeSet248 = new int[]{70, 71, 133};
        attributeSet249 = new int[]{133};
        attributeSet250 = new int[]{133};
        attributeSet251 = new int[]{44, 133};
        attributeSet252 = new int[]{35, 133};
        attributeSet253 = new int[]{133};
        attributeSet254 = new int[]{133};
        attributeSet255 = new int[]{133};
        attributeSet256 = new int[]{32, 133};
        attributeSet257 = new int[]{133};
        attributeSet258 = new int[]{133};
        attributeSet259 = new int[]{133};
        attributeSet260 = new int[]{32, 133};
        attributeSet261 = new int[]{133};
        attributeSet262 = new int[]{133};
        attributeSet263 = new int[]{133};
        attributeSet264 = new int[]{133};
        attributeSet265 = new int[]{133};
        attributeSet266 = new int[]{133};
        attributeSet267 = new int[]{133};
        attributeSet268 = new int[]{133};
        attributeSet269 = new int[]{133};
        attributeSet270 = new int[]{32, 133};
        attributeSet271 = new int[]{32, 133};
        attributeSet272 = new int[]{133};
        attributeSet273 = new int[]{133};
        attributeSet274 = new int[]{133};
        attributeSet275 = new int[]{133};
        attributeSet276 = new int[]{133};
        attributeSet277 = new int[]{133};
        attributeSet278 = new int[]{133};
        attributeSet279 = new int[]{35};
        attributeSet280 = new int[]{36, 38};
        attributeSet281 = new int[]{43};
        attributeSet282 = new int[]{36};
        attributeSet283 = new int[]{133};
        attributeSet284 = new int[]{41};
        attributeSet285 = new int[]{36};
        attributeSet286 = new int[]{36};
        attributeSet287 = new int[]{36};
        attributeSet288 = new int[]{57};
        attributeSet289 = new int[]{36};
        attributeSet290 = new int[]{35};
        attributeSet291 = new int[]{40};
        attributeSet292 = new int[]{42};
        attributeSet293 = new int[]{42};
        attributeSet294 = new int[]{41, 43};
        attributeSet295 = new int[]{38, 42};
        attributeSet296 = new int[]{36};
        attributeSet297 = new int[]{133};
        attributeSet298 = new int[]{133};
        attributeSet299 = new int[]{38, 133};
        attributeSet300 = new int[]{133};
        attributeSet301 = new int[]{133};
        attributeSet302 = new int[]{35};
        attributeSet303 = new int[]{36};
        attributeSet304 = new int[]{32};
        attributeSet305 = new int[]{36};
        attributeSet306 = new int[]{32};
        attributeSet307 = new int[]{32};
        attributeSet308 = new int[]{32};
        attributeSet309 = new int[]{32};
        attributeSet310 = new int[]{133};
        attributeSet311 = new int[]{133};
        attributeSet312 = new int[]{133};
        attributeSet313 = new int[]{133};
        attributeSet314 = new int[]{35};
        attributeSet315 = new int[]{35};
        attributeSet316 = new int[]{133};
        attributeSet317 = new int[]{35, 133};
        attributeSet318 = new int[]{40, 43};
        attributeSet319 = new int[]{40, 133};
        attributeSet320 = new int[]{32};
        attributeSet321 = new int[]{133};
        attributeSet322 = new int[]{133};
        attributeSet323 = new int[]{133};
        attributeSet324 = new int[]{133};
        attributeSet325 = new int[]{133};
        attributeSet326 = new int[]{133};
        attributeSet327 = new int[]{133};
        attributeSet328 = new int[]{133};
        attributeSet329 = new int[]{133};
        attributeSet330 = new int[]{41};
        attributeSet331 = new int[]{133};
        attributeSet332 = new int[]{133};
        attributeSet333 = new int[]{32};
        attributeSet334 = new int[]{133};
        attributeSet335 = new int[]{133};
        attributeSet336 = new int[]{133};
        attributeSet337 = new int[]{32, 133};
        attributeSet338 = new int[]{133};
        attributeSet339 = new int[]{133};
        attributeSet340 = new int[]{133};
        attributeSet341 = new int[]{133};
        attributeSet342 = new int[]{35, 133};
        attributeSet343 = new int[]{133};
        attributeSet344 = new int[]{133};
        // Last assignment, so once this block finishes every static final array is set. Because no
        // instance can exist before class initialization completes, both lookups only ever see
        // fully built arrays. attributeSet345, {133}, answers key 13691 in getAttributeIds, and
        // its child set there is attributeSet217, {42, 132}.
        attributeSet345 = new int[]{133};
    }

    /**
     * The no-argument form leaves fallbackTable null, so any key absent from a switch is logged as
     * a warning and answered with attributeSet1 instead of being passed on to another table.
     */
    public ChildStyleTable() {
        // Delegating to the one-argument constructor keeps a single place where the field is
        // stored and where the DUMMY_VOLATILE write is made.
        this(null);
    }

    /**
     * Accepts any AttributeTableSource, or null, without checking it. The argument becomes the
     * next step of the chain only for keys both switches miss; known keys never reach it, not even
     * those that map to the empty set.
     */
    public ChildStyleTable(AttributeTableSource attributeTableSource) {
        this.fallbackTable = attributeTableSource;
        // Written after fallbackTable is stored, as the last step of construction; the static
        // block makes the same write, there before any of its arrays are assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns the own-id set for a style key in one of three ways: a key in the empty run yields
     * attributeSet1, a key with its own case yields one of attributeSet218 to attributeSet345, and
     * any other key goes to the default branch. No array is copied and no instance state is read
     * except fallbackTable on a miss, so a listed key gets the same object on every call and from
     * every instance.
     */
    @Override
    public int[] getAttributeIds(int richParameterKey) {
        // Each int can appear as a case label only once, which Java enforces at compile time, so
        // remapping a key means moving its existing label rather than adding a second one. The
        // labels cover keys from 13313 to 26222 with wide gaps; a key in a gap, such as 15000,
        // which lies between 14158 and 15700, falls through to default.
        switch (richParameterKey) {
            // Keys in this run all fall through to one shared return. Being listed makes them
            // known keys: they get the empty set without a warning and without asking
            // fallbackTable, so listing a key here hides whatever a fallback table would have
            // returned for it.
            case 13313:
            case 13314:
            case 13318:
            case 13319:
            case 13322:
            case 13330:
            case 13333:
            case 13337:
            case 13340:
            case 13360:
            case 13363:
            case 13364:
            case 13365:
            case 13366:
            case 13368:
            case 13463:
            case 13476:
            case 13484:
            case 13485:
            case 13486:
            case 13494:
            case 13538:
            case 13566:
            case 13607:
            case 13610:
            case 13615:
            case 13618:
            case 13630:
            case 13631:
            case 13632:
            case 13633:
            case 13656:
            case 13669:
            case 13674:
            case 13680:
            case 13688:
            case 13699:
            case 13702:
            case 13704:
            case 13712:
            case 13718:
            case 13719:
            case 13721:
            case 13722:
            case 13723:
            case 13724:
            case 13725:
            case 13727:
            case 13729:
            case 13731:
            case 13735:
            case 13742:
            case 13747:
            case 13750:
            case 13762:
            case 13768:
            case 13774:
            case 13798:
            case 13799:
            case 13800:
            case 13805:
            case 13806:
            case 13807:
            case 13808:
            case 13828:
            case 13829:
            case 13830:
            case 13841:
            case 13845:
            case 13848:
            case 13849:
            case 13856:
            case 13861:
            case 13862:
            case 13914:
            case 13935:
            case 13938:
            case 13950:
            case 13968:
            case 13973:
            case 13981:
            case 14003:
            case 14008:
            case 14009:
            case 14047:
            case 14048:
            case 14059:
            case 14062:
            case 14067:
            case 14070:
            case 14071:
            case 14073:
            case 14074:
            case 14075:
            case 14076:
            case 14077:
            case 14079:
            case 14116:
            case 14117:
            case 14143:
            case 14148:
            case 14151:
            case 14152:
            case 14153:
            case 14154:
            case 14155:
            case 14156:
            case 14157:
            case 14158:
            case 15700:
            case 15729:
            case 15730:
            case 15752:
            case 15757:
            case 15762:
            case 15772:
            case 15775:
            case 15777:
            case 15819:
            case 15820:
            case 15821:
            case 15833:
            case 15901:
            case 15902:
            case 15903:
            case 15904:
            case 15905:
            case 15910:
            case 15911:
            case 15932:
            case 15934:
            case 15935:
            case 15938:
            case 15942:
            case 15959:
            case 15960:
            case 15968:
            case 15971:
            case 15978:
            case 16052:
            case 16060:
            case 16061:
            case 16063:
            case 16064:
            case 16080:
            case 16085:
            case 16086:
            case 16087:
            case 16088:
            case 16089:
            case 16099:
            case 16108:
            case 16118:
            case 16121:
            case 16131:
            case 16136:
            case 16139:
            case 16141:
            case 16153:
            case 16158:
            case 16172:
            case 16180:
            case 16209:
            case 16227:
            case 16267:
            case 16268:
            case 16269:
            case 16273:
            case 16280:
            case 16282:
            case 16297:
            case 16310:
            case 16332:
            case 16342:
            case 16346:
            case 16347:
            case 16361:
            case 16362:
            case 16369:
            case 16370:
            case 16372:
            case 16373:
            case 16376:
            case 16402:
            case 16413:
            case 16418:
            case 16432:
            case 16433:
            case 16439:
            case 16446:
            case 16447:
            case 16464:
            case 16482:
            case 16483:
            case 16498:
            case 16515:
            case 16516:
            case 16518:
            case 16524:
            case 16526:
            case 16529:
            case 16542:
            case 16544:
            case 16546:
            case 16557:
            case 16566:
            case 16588:
            case 16589:
            case 16590:
            case 16591:
            case 16595:
            case 16596:
            case 16597:
            case 16598:
            case 16599:
            case 16600:
            case 16601:
            case 16603:
            case 16604:
            case 16607:
            case 16608:
            case 16610:
            case 16613:
            case 16614:
            case 16615:
            case 16616:
            case 16618:
            case 16625:
            case 16628:
            case 16629:
            case 16630:
            case 16631:
            case 16632:
            case 16672:
            case 16680:
            case 16700:
            case 16706:
            case 16744:
            case 16748:
            case 16750:
            case 16751:
            case 16754:
            case 16768:
            case 16787:
            case 16790:
            case 16797:
            case 16798:
            case 16807:
            case 16830:
            case 16834:
            case 16856:
            case 16857:
            case 16861:
            case 16867:
            case 16869:
            case 16870:
            case 16871:
            case 16873:
            case 16874:
            case 16875:
            case 16876:
            case 16879:
            case 16886:
            case 16891:
            case 16913:
            case 16917:
            case 16950:
            case 16951:
            case 16952:
            case 16958:
            case 16962:
            case 16969:
            case 16999:
            case 17017:
            case 17018:
            case 17021:
            case 17026:
            case 17050:
            case 17157:
            case 17213:
            case 17234:
            case 22586:
            case 22587:
            case 22639:
            case 22663:
            case 22691:
            case 22695:
            case 22735:
            case 22746:
            case 22791:
            case 22815:
            case 22863:
            case 22892:
            case 22918:
            case 23025:
            case 23119:
            case 23124:
            case 23165:
            case 23419:
            case 23426:
            case 23447:
            case 23459:
            case 23460:
            case 23463:
            case 23468:
            case 23503:
            case 23623:
            case 23647:
            case 23662:
            case 23726:
            case 23824:
            case 23825:
            case 23831:
            case 23854:
            case 23879:
            case 23888:
            case 23889:
            case 23891:
            case 23911:
            case 23922:
            case 23923:
            case 23932:
            case 23989:
            case 23991:
            case 24048:
            case 24094:
            case 24154:
            case 24173:
            case 24191:
            case 24201:
            case 24238:
            case 24239:
            case 24335:
            case 24452:
            case 24646:
            case 24689:
            case 24690:
            case 24691:
            case 24727:
            case 24728:
            case 24749:
            case 24879:
            case 24893:
            case 25083:
            case 25139:
            case 25140:
            case 25196:
            case 25236:
            case 25262:
            case 25706:
            case 25707:
            case 25708:
            case 25711:
            case 25713:
            case 25714:
            case 25715:
            case 25717:
            case 25857:
            case 25864:
            case 25890:
            case 25940:
            case 26222:
                // Example: key 13313 returns attributeSet1 here, and getChildAttributeIds also
                // lists 13313 among its empty keys, so that key has no ids on either side. Key
                // 26222, the last label in this run, has no own ids but does have child ids,
                // attributeSet74.
                return attributeSet1;
            // From here each key maps to its own set, and cases are ordered by key rather than by
            // set number: 13317 maps to attributeSet230, while the next key, 13320, maps to
            // attributeSet232, with no fixed link between a key and a set number.
            case 13317:
                return attributeSet230;
            case 13320:
                return attributeSet232;
            case 13323:
                return attributeSet233;
            case 13326:
                return attributeSet236;
            case 13327:
                return attributeSet237;
            case 13329:
                return attributeSet238;
            // Key 13332 returns attributeSet243, {35}, here, yet getChildAttributeIds lists 13332
            // in its empty run; a key can hold own ids while its child lookup yields nothing.
            case 13332:
                return attributeSet243;
            case 13334:
                return attributeSet245;
            case 13335:
                return attributeSet246;
            case 13336:
                return attributeSet247;
            case 13339:
                return attributeSet248;
            case 13343:
                return attributeSet269;
            case 13346:
                return attributeSet270;
            case 13447:
                return attributeSet311;
            case 13460:
                return attributeSet313;
            case 13535:
                return attributeSet227;
            case 13588:
                return attributeSet344;
            case 13608:
                return attributeSet332;
            case 13634:
                return attributeSet340;
            case 13653:
                return attributeSet336;
            case 13654:
                return attributeSet327;
            case 13666:
                return attributeSet242;
            case 13675:
                return attributeSet318;
            case 13677:
                return attributeSet343;
            case 13691:
                return attributeSet345;
            case 13693:
                return attributeSet324;
            case 13694:
                return attributeSet326;
            case 13695:
                return attributeSet325;
            case 13708:
                return attributeSet249;
            case 13710:
                return attributeSet244;
            case 13717:
                return attributeSet338;
            case 13732:
                return attributeSet339;
            case 13743:
                return attributeSet330;
            case 13744:
                return attributeSet331;
            case 13745:
                return attributeSet263;
            case 13778:
                return attributeSet322;
            case 13784:
                return attributeSet292;
            case 13785:
                return attributeSet291;
            case 13797:
                return attributeSet222;
            case 13814:
                return attributeSet312;
            case 13826:
                return attributeSet328;
            case 13839:
                return attributeSet295;
            case 13850:
                return attributeSet335;
            case 13901:
                return attributeSet235;
            // Key 13932 yields attributeSet320, {32}; in getChildAttributeIds the same key sits in
            // the empty run, so its only id in the whole table is 32 on the own side.
            case 13932:
                return attributeSet320;
            case 13942:
                return attributeSet329;
            case 13979:
                return attributeSet334;
            case 13982:
                return attributeSet278;
            case 14001:
                return attributeSet226;
            case 14049:
                return attributeSet283;
            case 14080:
                return attributeSet333;
            case 14081:
                return attributeSet317;
            case 14093:
                return attributeSet220;
            case 14150:
                return attributeSet337;
            case 15728:
                return attributeSet261;
            case 15753:
                return attributeSet268;
            case 15761:
                return attributeSet316;
            case 15768:
                return attributeSet251;
            case 15776:
                return attributeSet341;
            case 15778:
                return attributeSet259;
            case 15906:
                return attributeSet314;
            case 15907:
                return attributeSet342;
            case 15912:
                return attributeSet315;
            case 15976:
                return attributeSet279;
            case 15977:
                return attributeSet296;
            case 15981:
                return attributeSet228;
            case 16071:
                return attributeSet297;
            case 16111:
                return attributeSet260;
            case 16140:
                return attributeSet319;
            case 16160:
                return attributeSet241;
            case 16164:
                return attributeSet274;
            case 16181:
                return attributeSet299;
            case 16237:
                return attributeSet285;
            case 16244:
                return attributeSet321;
            case 16245:
                return attributeSet284;
            case 16260:
                return attributeSet253;
            case 16278:
                return attributeSet221;
            case 16281:
                return attributeSet290;
            case 16308:
                return attributeSet323;
            case 16338:
                return attributeSet289;
            case 16444:
                return attributeSet250;
            case 16534:
                return attributeSet265;
            case 16540:
                return attributeSet286;
            case 16554:
                return attributeSet231;
            case 16556:
                return attributeSet225;
            case 16584:
                return attributeSet234;
            case 16586:
                return attributeSet229;
            case 16593:
                return attributeSet308;
            case 16594:
                return attributeSet305;
            case 16606:
                return attributeSet309;
            case 16621:
                return attributeSet306;
            case 16623:
                return attributeSet307;
            case 16675:
                return attributeSet277;
            case 16682:
                return attributeSet224;
            case 16705:
                return attributeSet256;
            case 16749:
                return attributeSet294;
            case 16801:
                return attributeSet219;
            case 16851:
                return attributeSet271;
            case 16880:
                return attributeSet282;
            case 16887:
                return attributeSet280;
            case 16898:
                return attributeSet281;
            case 16910:
                return attributeSet223;
            case 16927:
                return attributeSet252;
            case 16944:
                return attributeSet310;
            case 16974:
                return attributeSet272;
            case 17096:
                return attributeSet266;
            case 17134:
                return attributeSet218;
            case 17184:
                return attributeSet254;
            case 17190:
                return attributeSet255;
            case 22690:
                return attributeSet273;
            case 23164:
                return attributeSet276;
            case 23624:
                return attributeSet293;
            case 23752:
                return attributeSet303;
            case 23990:
                return attributeSet262;
            case 24077:
                return attributeSet257;
            case 24145:
                return attributeSet275;
            case 24647:
                return attributeSet302;
            case 24657:
                return attributeSet267;
            case 24672:
                return attributeSet300;
            case 24673:
                return attributeSet301;
            case 24729:
                return attributeSet304;
            case 25138:
                return attributeSet264;
            case 25261:
                return attributeSet240;
            case 25469:
                return attributeSet258;
            case 25546:
                return attributeSet239;
            case 25709:
                return attributeSet288;
            case 25716:
                return attributeSet287;
            case 25794:
                return attributeSet298;
            // Reached by any key without a label above, including zero and negative values; there
            // is no range check before the switch, so every unlisted int ends here.
            default:
                // Unknown keys go to the fallback table, or log and yield the empty set.
                AttributeTableSource attributeTableSource = this.fallbackTable;
                // The null check uses the local copy, so if another thread clears fallbackTable
                // after this test, the delegation below still calls the table that was checked and
                // cannot throw for a null field.
                if (attributeTableSource == null) {
                    // A warning is written on every failing call, with no suppression of repeats.
                    // The tag and message prefix are the same in both lookup methods, so a log
                    // line alone does not show which of the two lookups missed.
                    Logger4.logWarning("MsgGarvoriaChildAttributeHelper", Strings2.concatStringInt("Unexpected style key: ", richParameterKey));
                    // Answers with the same shared empty instance that known empty keys get, so a
                    // caller cannot tell an unknown key from a known one with no ids by the
                    // result; only the log records the difference.
                    return attributeSet1;
                }
                // Passes the key on unchanged to the fallback's own-id lookup and returns its
                // result as it is, without copying, checking or caching it, so a repeated miss
                // repeats the delegation and a null from the fallback reaches the caller as null.
                return attributeTableSource.getAttributeIds(richParameterKey);
        }
    }

    /**
     * Answers the child-id set for a style key with the same three outcomes as getAttributeIds,
     * but from its own key table: its empty run differs, and its non-empty keys map to
     * attributeSet2 through attributeSet217. The two methods share only attributeSet1 and
     * fallbackTable, so editing one switch never changes the other's answers. Key 16061, for
     * example, has no own ids but returns attributeSet2, {40, 62}, here.
     */
    @Override
    public int[] getChildAttributeIds(int richParameterKey) {
        // As in getAttributeIds, each label is unique; a key listed in one switch is not thereby
        // listed in the other, and a key missing here goes to the fallback's getChildAttributeIds
        // even when getAttributeIds knows that key.
        switch (richParameterKey) {
            // Known keys with no child ids; like the empty run in getAttributeIds, they end the
            // lookup without a warning or a fallback call, and adding a key here blocks any child
            // ids a fallback table holds for it.
            case 13313:
            case 13318:
            case 13319:
            case 13332:
            case 13337:
            case 13360:
            case 13363:
            case 13364:
            case 13365:
            case 13463:
            case 13494:
            case 13538:
            case 13566:
            case 13607:
            case 13610:
            case 13615:
            case 13618:
            case 13630:
            case 13631:
            case 13632:
            case 13633:
            case 13656:
            case 13674:
            case 13699:
            case 13702:
            case 13704:
            case 13719:
            case 13721:
            case 13722:
            case 13723:
            case 13724:
            case 13725:
            case 13729:
            case 13735:
            case 13747:
            case 13750:
            case 13762:
            case 13768:
            case 13774:
            case 13798:
            case 13806:
            case 13808:
            case 13828:
            case 13829:
            case 13841:
            case 13845:
            case 13856:
            case 13861:
            case 13862:
            case 13914:
            case 13932:
            case 13935:
            case 13950:
            case 13973:
            case 13981:
            case 14003:
            case 14008:
            case 14009:
            case 14047:
            case 14048:
            case 14059:
            case 14062:
            case 14073:
            case 14074:
            case 14076:
            case 14077:
            case 14117:
            case 14143:
            case 14148:
            case 14152:
            case 14155:
            case 14156:
            case 14157:
            case 14158:
            case 15700:
            case 15730:
            case 15752:
            case 15757:
            case 15762:
            case 15772:
            case 15777:
            case 15819:
            case 15820:
            case 15833:
            case 15901:
            case 15902:
            case 15903:
            case 15911:
            case 15912:
            case 15932:
            case 15934:
            case 15935:
            case 15938:
            case 15959:
            case 15960:
            case 15968:
            case 15976:
            case 16052:
            case 16060:
            case 16064:
            case 16080:
            case 16086:
            case 16087:
            case 16088:
            case 16089:
            case 16099:
            case 16108:
            case 16118:
            case 16121:
            case 16131:
            case 16136:
            case 16139:
            case 16153:
            case 16172:
            case 16180:
            case 16209:
            case 16227:
            case 16237:
            case 16245:
            case 16267:
            case 16280:
            case 16281:
            case 16297:
            case 16310:
            case 16338:
            case 16342:
            case 16346:
            case 16347:
            case 16361:
            case 16362:
            case 16372:
            case 16376:
            case 16402:
            case 16418:
            case 16432:
            case 16439:
            case 16447:
            case 16464:
            case 16482:
            case 16498:
            case 16515:
            case 16516:
            case 16518:
            case 16524:
            case 16529:
            case 16540:
            case 16544:
            case 16546:
            case 16557:
            case 16566:
            case 16588:
            case 16589:
            case 16590:
            case 16593:
            case 16594:
            case 16596:
            case 16597:
            case 16598:
            case 16599:
            case 16600:
            case 16601:
            case 16603:
            case 16604:
            case 16606:
            case 16607:
            case 16608:
            case 16610:
            case 16625:
            case 16628:
            case 16629:
            case 16630:
            case 16631:
            case 16632:
            case 16706:
            case 16744:
            case 16748:
            case 16751:
            case 16768:
            case 16787:
            case 16798:
            case 16807:
            case 16830:
            case 16834:
            case 16856:
            case 16857:
            case 16869:
            case 16870:
            case 16873:
            case 16874:
            case 16876:
            case 16879:
            case 16886:
            case 16887:
            case 16891:
            case 16913:
            case 16917:
            case 16950:
            case 16951:
            case 16952:
            case 16962:
            case 16969:
            case 16999:
            case 17017:
            case 17018:
            case 17021:
            case 17050:
            case 17157:
            case 17213:
            case 17234:
            case 22586:
            case 22639:
            case 22663:
            case 22691:
            case 22695:
            case 22735:
            case 22746:
            case 22791:
            case 22815:
            case 22863:
            case 22892:
            case 23025:
            case 23119:
            case 23124:
            case 23165:
            case 23426:
            case 23447:
            case 23459:
            case 23460:
            case 23463:
            case 23468:
            case 23503:
            case 23624:
            case 23647:
            case 23662:
            case 23726:
            case 23752:
            case 23831:
            case 23879:
            case 23911:
            case 23922:
            case 23923:
            case 23932:
            case 23989:
            case 24048:
            case 24094:
            case 24154:
            case 24173:
            case 24191:
            case 24238:
            case 24239:
            case 24335:
            case 24452:
            case 24647:
            case 24689:
            case 24690:
            case 24691:
            case 24729:
            case 24749:
            case 24879:
            case 25083:
            case 25139:
            case 25140:
            case 25196:
            case 25262:
            case 25546:
            case 25706:
            case 25708:
            case 25711:
            case 25714:
            case 25716:
            case 25717:
            case 25857:
            case 25864:
            case 25940:
                return attributeSet1;
            case 13314:
                return attributeSet14;
            case 13317:
                return attributeSet18;
            case 13320:
                return attributeSet20;
            case 13322:
                return attributeSet21;
            case 13323:
                return attributeSet22;
            case 13326:
                return attributeSet25;
            case 13327:
                return attributeSet26;
            case 13329:
                return attributeSet27;
            case 13330:
                return attributeSet28;
            case 13333:
                return attributeSet32;
            case 13334:
                return attributeSet35;
            case 13335:
                return attributeSet36;
            case 13336:
                return attributeSet37;
            case 13339:
                return attributeSet38;
            case 13340:
                return attributeSet39;
            case 13343:
                return attributeSet63;
            case 13346:
                return attributeSet64;
            case 13366:
                return attributeSet150;
            case 13368:
                return attributeSet152;
            case 13447:
                return attributeSet154;
            case 13460:
                return attributeSet156;
            case 13476:
                return attributeSet157;
            case 13484:
                return attributeSet158;
            case 13485:
                return attributeSet159;
            case 13486:
                return attributeSet160;
            case 13535:
                return attributeSet13;
            case 13588:
                return attributeSet216;
            case 13608:
                return attributeSet188;
            case 13634:
                return attributeSet212;
            case 13653:
                return attributeSet200;
            case 13654:
                return attributeSet179;
            case 13666:
                return attributeSet31;
            case 13669:
                return attributeSet172;
            case 13675:
                return attributeSet167;
            case 13677:
                return attributeSet215;
            case 13680:
                return attributeSet202;
            // Key 13688 returns attributeSet44, {57}, here, while getAttributeIds treats 13688 as
            // a key with no own ids.
            case 13688:
                return attributeSet44;
            case 13691:
                return attributeSet217;
            case 13693:
                return attributeSet174;
            case 13694:
                return attributeSet178;
            case 13695:
                return attributeSet177;
            case 13708:
                return attributeSet40;
            case 13710:
                return attributeSet33;
            case 13712:
                return attributeSet34;
            case 13717:
                return attributeSet208;
            case 13718:
                return attributeSet209;
            case 13727:
                return attributeSet211;
            case 13731:
                return attributeSet207;
            case 13732:
                return attributeSet210;
            case 13742:
                return attributeSet184;
            case 13743:
                return attributeSet186;
            case 13744:
                return attributeSet187;
            case 13745:
                return attributeSet55;
            case 13778:
                return attributeSet170;
            case 13784:
                return attributeSet109;
            case 13785:
                return attributeSet108;
            case 13797:
                return attributeSet8;
            case 13799:
                return attributeSet57;
            case 13800:
                return attributeSet56;
            case 13805:
                return attributeSet116;
            case 13807:
                return attributeSet121;
            case 13814:
                return attributeSet155;
            case 13826:
                return attributeSet182;
            case 13830:
                return attributeSet183;
            case 13839:
                return attributeSet119;
            case 13848:
                return attributeSet181;
            case 13849:
                return attributeSet199;
            case 13850:
                return attributeSet198;
            case 13901:
                return attributeSet24;
            case 13938:
                return attributeSet201;
            case 13942:
                return attributeSet185;
            case 13968:
                return attributeSet173;
            case 13979:
                return attributeSet197;
            case 13982:
                return attributeSet73;
            case 14001:
                return attributeSet12;
            case 14049:
                return attributeSet80;
            case 14067:
                return attributeSet192;
            case 14070:
                return attributeSet194;
            case 14071:
                return attributeSet195;
            case 14075:
                return attributeSet180;
            case 14079:
                return attributeSet190;
            // Key 14080 has ids on both sides: attributeSet191, {38, 41, 42, 140}, from this
            // method and attributeSet333, {32}, from getAttributeIds.
            case 14080:
                return attributeSet191;
            case 14081:
                return attributeSet166;
            case 14093:
                return attributeSet6;
            case 14116:
                return attributeSet189;
            case 14150:
                return attributeSet204;
            case 14151:
                return attributeSet203;
            case 14153:
                return attributeSet205;
            case 14154:
                return attributeSet206;
            case 15728:
                return attributeSet53;
            case 15729:
                return attributeSet89;
            case 15753:
                return attributeSet62;
            case 15761:
                return attributeSet165;
            case 15768:
                return attributeSet42;
            case 15775:
                return attributeSet87;
            case 15776:
                return attributeSet213;
            case 15778:
                return attributeSet51;
            case 15821:
                return attributeSet94;
            case 15904:
                return attributeSet162;
            case 15905:
                return attributeSet161;
            case 15906:
                return attributeSet163;
            case 15907:
                return attributeSet214;
            case 15910:
                return attributeSet164;
            case 15942:
                return attributeSet82;
            case 15971:
                return attributeSet92;
            case 15977:
                return attributeSet122;
            case 15978:
                return attributeSet75;
            case 15981:
                return attributeSet15;
            case 16061:
                return attributeSet2;
            case 16063:
                return attributeSet3;
            case 16071:
                return attributeSet125;
            case 16085:
                return attributeSet84;
            case 16111:
                return attributeSet52;
            case 16140:
                return attributeSet168;
            case 16141:
                return attributeSet196;
            case 16158:
                return attributeSet105;
            case 16160:
                return attributeSet30;
            case 16164:
                return attributeSet69;
            case 16181:
                return attributeSet127;
            case 16244:
                return attributeSet169;
            case 16260:
                return attributeSet45;
            case 16268:
                return attributeSet103;
            case 16269:
                return attributeSet123;
            case 16273:
                return attributeSet193;
            case 16278:
                return attributeSet7;
            case 16282:
                return attributeSet104;
            case 16308:
                return attributeSet171;
            case 16332:
                return attributeSet66;
            case 16369:
                return attributeSet175;
            case 16370:
                return attributeSet176;
            case 16373:
                return attributeSet147;
            case 16413:
                return attributeSet93;
            case 16433:
                return attributeSet91;
            case 16444:
                return attributeSet41;
            case 16446:
                return attributeSet148;
            case 16483:
                return attributeSet149;
            case 16526:
                return attributeSet88;
            case 16534:
                return attributeSet59;
            case 16542:
                return attributeSet83;
            case 16554:
                return attributeSet19;
            case 16556:
                return attributeSet11;
            case 16584:
                return attributeSet23;
            case 16586:
                return attributeSet16;
            case 16591:
                return attributeSet142;
            case 16595:
                return attributeSet145;
            case 16613:
                return attributeSet138;
            case 16614:
                return attributeSet141;
            case 16615:
                return attributeSet144;
            case 16616:
                return attributeSet143;
            case 16618:
                return attributeSet146;
            case 16621:
                return attributeSet139;
            case 16623:
                return attributeSet140;
            case 16672:
                return attributeSet115;
            case 16675:
                return attributeSet72;
            case 16680:
                return attributeSet110;
            case 16682:
                return attributeSet10;
            case 16700:
                return attributeSet114;
            case 16705:
                return attributeSet48;
            case 16749:
                return attributeSet117;
            case 16750:
                return attributeSet120;
            case 16754:
                return attributeSet107;
            case 16790:
                return attributeSet112;
            case 16797:
                return attributeSet118;
            case 16801:
                return attributeSet5;
            case 16851:
                return attributeSet65;
            case 16861:
                return attributeSet85;
            case 16867:
                return attributeSet86;
            case 16871:
                return attributeSet136;
            case 16875:
                return attributeSet134;
            case 16880:
                return attributeSet77;
            case 16898:
                return attributeSet76;
            case 16910:
                return attributeSet9;
            case 16927:
                return attributeSet43;
            case 16944:
                return attributeSet153;
            case 16958:
                return attributeSet135;
            case 16974:
                return attributeSet67;
            case 17026:
                return attributeSet124;
            case 17096:
                return attributeSet60;
            case 17134:
                return attributeSet4;
            case 17184:
                return attributeSet46;
            case 17190:
                return attributeSet47;
            case 22587:
                return attributeSet151;
            case 22690:
                return attributeSet68;
            case 22918:
                return attributeSet132;
            case 23164:
                return attributeSet71;
            case 23419:
                return attributeSet99;
            case 23623:
                return attributeSet113;
            case 23824:
                return attributeSet78;
            case 23825:
                return attributeSet79;
            case 23854:
                return attributeSet111;
            case 23888:
                return attributeSet100;
            case 23889:
                return attributeSet101;
            case 23891:
                return attributeSet102;
            case 23990:
                return attributeSet54;
            case 23991:
                return attributeSet90;
            case 24077:
                return attributeSet49;
            case 24145:
                return attributeSet70;
            case 24201:
                return attributeSet131;
            case 24646:
                return attributeSet106;
            case 24657:
                return attributeSet61;
            case 24672:
                return attributeSet128;
            case 24673:
                return attributeSet129;
            case 24727:
                return attributeSet17;
            case 24728:
                return attributeSet137;
            case 24893:
                return attributeSet133;
            case 25138:
                return attributeSet58;
            case 25236:
                return attributeSet130;
            case 25261:
                return attributeSet29;
            case 25469:
                return attributeSet50;
            case 25707:
                return attributeSet96;
            case 25709:
                return attributeSet98;
            case 25713:
                return attributeSet95;
            case 25715:
                return attributeSet97;
            case 25794:
                return attributeSet126;
            case 25890:
                return attributeSet81;
            // Last labelled key: 26222 returns attributeSet74, {36, 40}, and since no label is
            // higher, any key above 26222 reaches default.
            case 26222:
                return attributeSet74;
            // Reached by any key without a label in this switch, such as 15000 or 30000, and by
            // any key that only getAttributeIds lists.
            default:
                // Unknown keys go to the fallback table, or log and yield the empty set.
                AttributeTableSource attributeTableSource = this.fallbackTable;
                // The check again uses the local copy, so a fallbackTable cleared by another
                // thread between this test and the call below cannot make the delegation throw.
                if (attributeTableSource == null) {
                    // Same tag and message prefix as the miss path in getAttributeIds, with one
                    // warning written for each failing call.
                    Logger4.logWarning("MsgGarvoriaChildAttributeHelper", Strings2.concatStringInt("Unexpected style key: ", richParameterKey));
                    // Returns the shared empty array, the same object a known key without child
                    // ids gets from this method.
                    return attributeSet1;
                }
                // Calls getChildAttributeIds on the fallback, never getAttributeIds, so each
                // lookup stays on its own side down the whole chain; the result is returned
                // unchanged and is not cached here.
                return attributeTableSource.getChildAttributeIds(richParameterKey);
        }
    }
}
