/*
 * Turns a nullable integer code into a StatusCode3 constant with one switch, where each listed
 * number returns the constant carrying that number in its name. Every other input ends at
 * StatusCode3.FALLBACK: null, values below 1, values above 301, and numbers skipped inside the
 * range. Nothing is stored between calls, so a result depends only on the argument. To support a
 * new code, a maintainer must add both the StatusCode3 constant and a matching case here; a
 * constant without a case is never returned, because its number still goes to FALLBACK.
 */
package app.messaging;

/**
 * Abstract and holding only a static method, so it is never instantiated; callers go straight to
 * StatusMapper.fromCode. Because there are no fields, calls share no state and can come in any
 * order.
 */
public abstract class StatusMapper {
    /**
     * Never throws for any Integer, null included: each path either returns a numbered constant
     * straight from its case or leaves the switch and returns FALLBACK. For example, fromCode(5)
     * returns CODE_5, fromCode(0) returns FALLBACK and fromCode(null) returns FALLBACK. Callers
     * that must tell a known code from an unknown one have to compare the result with FALLBACK,
     * since the method gives no other signal.
     */
    public static final StatusCode3 fromCode(Integer code) {
        // This check has to come first. A switch on an Integer unboxes it, and unboxing null
        // throws a NullPointerException. Here a null code skips the switch entirely and reaches
        // the FALLBACK return at the end.
        if (code != null) {
            // The switch matches on the unboxed int value, not the boxed object. Two different
            // Integer instances that hold the same number therefore give the same constant, and
            // how the caller made the Integer makes no difference.
            switch (code) {
                case 1:
                    // The labels run in ascending order only so they are easy to read. Java picks
                    // a label by its value, so moving cases around does not change any result.
                    // Deleting a case sends its number to FALLBACK, and a duplicate label would
                    // not compile.
                    return StatusCode3.CODE_1;
                case 2:
                    return StatusCode3.CODE_2;
                case 3:
                    return StatusCode3.CODE_3;
                case 4:
                    return StatusCode3.CODE_4;
                case 5:
                    return StatusCode3.CODE_5;
                case 6:
                    return StatusCode3.CODE_6;
                case 7:
                    return StatusCode3.CODE_7;
                case 8:
                    return StatusCode3.CODE_8;
                case 9:
                    return StatusCode3.CODE_9;
                case 10:
                    // Each case returns at once, so no case falls through into the next. A new
                    // case must also return, or control would run on into the following label's
                    // return and give the wrong constant.
                    return StatusCode3.CODE_10;
                case 11:
                    return StatusCode3.CODE_11;
                case 12:
                    return StatusCode3.CODE_12;
                case 13:
                    return StatusCode3.CODE_13;
                case 14:
                    return StatusCode3.CODE_14;
                case 15:
                    return StatusCode3.CODE_15;
                case 16:
                    return StatusCode3.CODE_16;
                case 17:
                    return StatusCode3.CODE_17;
                case 18:
                    return StatusCode3.CODE_18;
                // The label after 18 is 20. So fromCode(19) matches nothing, goes to the default
                // branch and returns FALLBACK, while 18 and 20 each return their own constant.
                case 20:
                    return StatusCode3.CODE_20;
                case 21:
                    return StatusCode3.CODE_21;
                case 22:
                    return StatusCode3.CODE_22;
                case 23:
                    return StatusCode3.CODE_23;
                case 24:
                    return StatusCode3.CODE_24;
                case 25:
                    return StatusCode3.CODE_25;
                case 26:
                    return StatusCode3.CODE_26;
                case 27:
                    return StatusCode3.CODE_27;
                case 28:
                    return StatusCode3.CODE_28;
                case 29:
                    return StatusCode3.CODE_29;
                case 30:
                    return StatusCode3.CODE_30;
                case 31:
                    return StatusCode3.CODE_31;
                case 32:
                    return StatusCode3.CODE_32;
                case 33:
                    return StatusCode3.CODE_33;
                case 34:
                    return StatusCode3.CODE_34;
                case 35:
                    return StatusCode3.CODE_35;
                case 36:
                    return StatusCode3.CODE_36;
                case 37:
                    return StatusCode3.CODE_37;
                case 38:
                    return StatusCode3.CODE_38;
                case 39:
                    return StatusCode3.CODE_39;
                case 40:
                    return StatusCode3.CODE_40;
                case 41:
                    return StatusCode3.CODE_41;
                case 42:
                    return StatusCode3.CODE_42;
                case 43:
                    return StatusCode3.CODE_43;
                case 44:
                    return StatusCode3.CODE_44;
                case 45:
                    return StatusCode3.CODE_45;
                case 46:
                    return StatusCode3.CODE_46;
                case 47:
                    return StatusCode3.CODE_47;
                case 48:
                    return StatusCode3.CODE_48;
                case 49:
                    return StatusCode3.CODE_49;
                case 50:
                    return StatusCode3.CODE_50;
                case 51:
                    return StatusCode3.CODE_51;
                case 52:
                    return StatusCode3.CODE_52;
                case 53:
                    return StatusCode3.CODE_53;
                case 54:
                    return StatusCode3.CODE_54;
                case 55:
                    return StatusCode3.CODE_55;
                case 56:
                    return StatusCode3.CODE_56;
                case 57:
                    return StatusCode3.CODE_57;
                case 58:
                    return StatusCode3.CODE_58;
                case 59:
                    return StatusCode3.CODE_59;
                case 60:
                    return StatusCode3.CODE_60;
                case 61:
                    return StatusCode3.CODE_61;
                case 62:
                    return StatusCode3.CODE_62;
                case 63:
                    return StatusCode3.CODE_63;
                case 64:
                    return StatusCode3.CODE_64;
                case 65:
                    return StatusCode3.CODE_65;
                case 66:
                    return StatusCode3.CODE_66;
                // The default label is placed among the numbered cases, but Java uses it only when
                // no label matches, so its position changes nothing. Its break leaves the switch,
                // and the method then returns FALLBACK at the end. Numbers listed after it, such
                // as 68 and higher, still match normally.
                default:
                    break;
                // 67 has no label. Tracing fromCode(67): the value is not null, no case equals 67,
                // default breaks out, and the result is FALLBACK. Numbering picks up again at 68.
                case 68:
                    return StatusCode3.CODE_68;
                case 69:
                    return StatusCode3.CODE_69;
                case 70:
                    return StatusCode3.CODE_70;
                // 71 is skipped between 70 and 72. So fromCode(71) takes the default path and
                // returns FALLBACK, while 70 returns CODE_70 and 72 returns CODE_72.
                case 72:
                    return StatusCode3.CODE_72;
                case 73:
                    return StatusCode3.CODE_73;
                case 74:
                    return StatusCode3.CODE_74;
                case 75:
                    return StatusCode3.CODE_75;
                case 76:
                    return StatusCode3.CODE_76;
                case 77:
                    return StatusCode3.CODE_77;
                case 78:
                    return StatusCode3.CODE_78;
                case 79:
                    return StatusCode3.CODE_79;
                case 80:
                    return StatusCode3.CODE_80;
                case 81:
                    return StatusCode3.CODE_81;
                case 82:
                    return StatusCode3.CODE_82;
                case 83:
                    return StatusCode3.CODE_83;
                case 84:
                    return StatusCode3.CODE_84;
                case 85:
                    return StatusCode3.CODE_85;
                case 86:
                    return StatusCode3.CODE_86;
                case 87:
                    return StatusCode3.CODE_87;
                case 88:
                    return StatusCode3.CODE_88;
                case 89:
                    return StatusCode3.CODE_89;
                case 90:
                    return StatusCode3.CODE_90;
                case 91:
                    return StatusCode3.CODE_91;
                case 92:
                    return StatusCode3.CODE_92;
                case 93:
                    return StatusCode3.CODE_93;
                case 94:
                    return StatusCode3.CODE_94;
                case 95:
                    return StatusCode3.CODE_95;
                case 96:
                    return StatusCode3.CODE_96;
                case 97:
                    return StatusCode3.CODE_97;
                // 98 has no case. After CODE_97 the next number that matches is 99, so
                // fromCode(98) gives FALLBACK.
                case 99:
                    return StatusCode3.CODE_99;
                case 100:
                    return StatusCode3.CODE_100;
                case 101:
                    return StatusCode3.CODE_101;
                case 102:
                    return StatusCode3.CODE_102;
                case 103:
                    return StatusCode3.CODE_103;
                // 104 is absent between 103 and 105, so fromCode(104) leaves the switch and
                // returns FALLBACK.
                case 105:
                    return StatusCode3.CODE_105;
                case 106:
                    return StatusCode3.CODE_106;
                case 107:
                    return StatusCode3.CODE_107;
                case 108:
                    return StatusCode3.CODE_108;
                case 109:
                    return StatusCode3.CODE_109;
                case 110:
                    return StatusCode3.CODE_110;
                // 111 has no label. 110 maps to CODE_110 and 112 to CODE_112, while 111 falls
                // back.
                case 112:
                    return StatusCode3.CODE_112;
                case 113:
                    return StatusCode3.CODE_113;
                case 114:
                    return StatusCode3.CODE_114;
                case 115:
                    return StatusCode3.CODE_115;
                case 116:
                    return StatusCode3.CODE_116;
                case 117:
                    return StatusCode3.CODE_117;
                case 118:
                    return StatusCode3.CODE_118;
                case 119:
                    return StatusCode3.CODE_119;
                case 120:
                    return StatusCode3.CODE_120;
                case 121:
                    return StatusCode3.CODE_121;
                // 122 has no label, so fromCode(122) returns FALLBACK. Its neighbours 121 and 123
                // map to their own constants.
                case 123:
                    return StatusCode3.CODE_123;
                case 124:
                    return StatusCode3.CODE_124;
                case 125:
                    return StatusCode3.CODE_125;
                case 126:
                    return StatusCode3.CODE_126;
                case 127:
                    return StatusCode3.CODE_127;
                case 128:
                    return StatusCode3.CODE_128;
                case 129:
                    return StatusCode3.CODE_129;
                case 130:
                    return StatusCode3.CODE_130;
                case 131:
                    return StatusCode3.CODE_131;
                case 132:
                    return StatusCode3.CODE_132;
                case 133:
                    return StatusCode3.CODE_133;
                case 134:
                    return StatusCode3.CODE_134;
                case 135:
                    return StatusCode3.CODE_135;
                case 136:
                    return StatusCode3.CODE_136;
                case 137:
                    return StatusCode3.CODE_137;
                case 138:
                    return StatusCode3.CODE_138;
                case 139:
                    return StatusCode3.CODE_139;
                case 140:
                    return StatusCode3.CODE_140;
                case 141:
                    return StatusCode3.CODE_141;
                case 142:
                    return StatusCode3.CODE_142;
                // 143 is absent between 142 and 144, so that single value takes the default path.
                case 144:
                    return StatusCode3.CODE_144;
                case 145:
                    return StatusCode3.CODE_145;
                case 146:
                    return StatusCode3.CODE_146;
                case 147:
                    return StatusCode3.CODE_147;
                case 148:
                    return StatusCode3.CODE_148;
                case 149:
                    return StatusCode3.CODE_149;
                case 150:
                    return StatusCode3.CODE_150;
                case 151:
                    return StatusCode3.CODE_151;
                case 152:
                    return StatusCode3.CODE_152;
                case 153:
                    return StatusCode3.CODE_153;
                case 154:
                    return StatusCode3.CODE_154;
                case 155:
                    return StatusCode3.CODE_155;
                // 156 has no case. After CODE_155 the next number that matches is 157, and 156
                // returns FALLBACK.
                case 157:
                    return StatusCode3.CODE_157;
                case 158:
                    return StatusCode3.CODE_158;
                case 159:
                    return StatusCode3.CODE_159;
                case 160:
                    return StatusCode3.CODE_160;
                case 161:
                    return StatusCode3.CODE_161;
                case 162:
                    return StatusCode3.CODE_162;
                case 163:
                    return StatusCode3.CODE_163;
                case 164:
                    return StatusCode3.CODE_164;
                case 165:
                    return StatusCode3.CODE_165;
                case 166:
                    return StatusCode3.CODE_166;
                case 167:
                    return StatusCode3.CODE_167;
                // 168, 169 and 170 all lack labels. These three values in a row return FALLBACK,
                // and the first number after 167 that maps to a constant is 171.
                case 171:
                    return StatusCode3.CODE_171;
                case 172:
                    return StatusCode3.CODE_172;
                case 173:
                    return StatusCode3.CODE_173;
                case 174:
                    return StatusCode3.CODE_174;
                case 175:
                    return StatusCode3.CODE_175;
                case 176:
                    return StatusCode3.CODE_176;
                case 177:
                    return StatusCode3.CODE_177;
                case 178:
                    return StatusCode3.CODE_178;
                case 179:
                    return StatusCode3.CODE_179;
                case 180:
                    return StatusCode3.CODE_180;
                case 181:
                    return StatusCode3.CODE_181;
                case 182:
                    return StatusCode3.CODE_182;
                case 183:
                    return StatusCode3.CODE_183;
                case 184:
                    return StatusCode3.CODE_184;
                case 185:
                    return StatusCode3.CODE_185;
                case 186:
                    return StatusCode3.CODE_186;
                case 187:
                    return StatusCode3.CODE_187;
                case 188:
                    return StatusCode3.CODE_188;
                case 189:
                    return StatusCode3.CODE_189;
                case 190:
                    return StatusCode3.CODE_190;
                case 191:
                    return StatusCode3.CODE_191;
                case 192:
                    return StatusCode3.CODE_192;
                case 193:
                    return StatusCode3.CODE_193;
                case 194:
                    return StatusCode3.CODE_194;
                case 195:
                    return StatusCode3.CODE_195;
                case 196:
                    return StatusCode3.CODE_196;
                case 197:
                    return StatusCode3.CODE_197;
                case 198:
                    return StatusCode3.CODE_198;
                case 199:
                    return StatusCode3.CODE_199;
                case 200:
                    return StatusCode3.CODE_200;
                case 201:
                    return StatusCode3.CODE_201;
                case 202:
                    return StatusCode3.CODE_202;
                case 203:
                    return StatusCode3.CODE_203;
                case 204:
                    return StatusCode3.CODE_204;
                case 205:
                    return StatusCode3.CODE_205;
                // 206 to 209 have no labels. For example, fromCode(207) matches nothing and yields
                // FALLBACK, while 205 returns CODE_205 and 210 returns CODE_210.
                case 210:
                    return StatusCode3.CODE_210;
                case 211:
                    return StatusCode3.CODE_211;
                case 212:
                    return StatusCode3.CODE_212;
                case 213:
                    return StatusCode3.CODE_213;
                case 214:
                    return StatusCode3.CODE_214;
                case 215:
                    return StatusCode3.CODE_215;
                case 216:
                    return StatusCode3.CODE_216;
                case 217:
                    return StatusCode3.CODE_217;
                case 218:
                    return StatusCode3.CODE_218;
                case 219:
                    return StatusCode3.CODE_219;
                case 220:
                    return StatusCode3.CODE_220;
                case 221:
                    return StatusCode3.CODE_221;
                case 222:
                    return StatusCode3.CODE_222;
                // 223 is absent between 222 and 224, so fromCode(223) returns FALLBACK.
                case 224:
                    return StatusCode3.CODE_224;
                case 225:
                    return StatusCode3.CODE_225;
                case 226:
                    return StatusCode3.CODE_226;
                case 227:
                    return StatusCode3.CODE_227;
                case 228:
                    return StatusCode3.CODE_228;
                // 229 has no label. 228 and 230 map to their own constants, and 229 goes to
                // FALLBACK.
                case 230:
                    return StatusCode3.CODE_230;
                case 231:
                    return StatusCode3.CODE_231;
                case 232:
                    return StatusCode3.CODE_232;
                case 233:
                    return StatusCode3.CODE_233;
                case 234:
                    return StatusCode3.CODE_234;
                case 235:
                    return StatusCode3.CODE_235;
                case 236:
                    return StatusCode3.CODE_236;
                case 237:
                    return StatusCode3.CODE_237;
                case 238:
                    return StatusCode3.CODE_238;
                case 239:
                    return StatusCode3.CODE_239;
                case 240:
                    return StatusCode3.CODE_240;
                case 241:
                    return StatusCode3.CODE_241;
                case 242:
                    return StatusCode3.CODE_242;
                case 243:
                    return StatusCode3.CODE_243;
                case 244:
                    return StatusCode3.CODE_244;
                case 245:
                    return StatusCode3.CODE_245;
                case 246:
                    return StatusCode3.CODE_246;
                case 247:
                    return StatusCode3.CODE_247;
                case 248:
                    return StatusCode3.CODE_248;
                case 249:
                    return StatusCode3.CODE_249;
                case 250:
                    return StatusCode3.CODE_250;
                case 251:
                    return StatusCode3.CODE_251;
                case 252:
                    return StatusCode3.CODE_252;
                case 253:
                    return StatusCode3.CODE_253;
                case 254:
                    return StatusCode3.CODE_254;
                case 255:
                    return StatusCode3.CODE_255;
                case 256:
                    return StatusCode3.CODE_256;
                case 257:
                    return StatusCode3.CODE_257;
                case 258:
                    return StatusCode3.CODE_258;
                case 259:
                    return StatusCode3.CODE_259;
                case 260:
                    return StatusCode3.CODE_260;
                case 261:
                    return StatusCode3.CODE_261;
                case 262:
                    return StatusCode3.CODE_262;
                case 263:
                    return StatusCode3.CODE_263;
                case 264:
                    return StatusCode3.CODE_264;
                case 265:
                    return StatusCode3.CODE_265;
                case 266:
                    return StatusCode3.CODE_266;
                case 267:
                    return StatusCode3.CODE_267;
                case 268:
                    return StatusCode3.CODE_268;
                case 269:
                    return StatusCode3.CODE_269;
                case 270:
                    return StatusCode3.CODE_270;
                case 271:
                    return StatusCode3.CODE_271;
                // 272 and 273 have no labels. After 271, the next value that maps to a constant is
                // 274.
                case 274:
                    return StatusCode3.CODE_274;
                case 275:
                    return StatusCode3.CODE_275;
                case 276:
                    return StatusCode3.CODE_276;
                case 277:
                    return StatusCode3.CODE_277;
                case 278:
                    return StatusCode3.CODE_278;
                case 279:
                    return StatusCode3.CODE_279;
                case 280:
                    return StatusCode3.CODE_280;
                case 281:
                    return StatusCode3.CODE_281;
                // 282 is absent between 281 and 283, so that value leaves the switch through
                // default.
                case 283:
                    return StatusCode3.CODE_283;
                case 284:
                    return StatusCode3.CODE_284;
                case 285:
                    return StatusCode3.CODE_285;
                case 286:
                    return StatusCode3.CODE_286;
                case 287:
                    return StatusCode3.CODE_287;
                case 288:
                    return StatusCode3.CODE_288;
                case 289:
                    return StatusCode3.CODE_289;
                // 290 has no case. After CODE_289 the next number that matches is 291.
                case 291:
                    return StatusCode3.CODE_291;
                case 292:
                    return StatusCode3.CODE_292;
                case 293:
                    return StatusCode3.CODE_293;
                case 294:
                    return StatusCode3.CODE_294;
                case 295:
                    return StatusCode3.CODE_295;
                case 296:
                    return StatusCode3.CODE_296;
                case 297:
                    return StatusCode3.CODE_297;
                case 298:
                    return StatusCode3.CODE_298;
                case 299:
                    return StatusCode3.CODE_299;
                case 300:
                    return StatusCode3.CODE_300;
                // 301 is the highest label. Any larger value, such as 302 or Integer.MAX_VALUE,
                // leaves the switch through default and returns FALLBACK. The same is true of 0
                // and any negative value, such as -5, because the lowest label is 1.
                case 301:
                    return StatusCode3.CODE_301;
            }
        }
        // Reached only when code is null or no label matched. Every matched case returns from
        // inside the switch, so a known number never gets here.
        return StatusCode3.FALLBACK;
    }
}
