package com.facebook.messaging.msys.advancedcrypto.easygating;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import app.messaging.GatingOverrides;
import shared.LongNarrowing;

/**
 * Answers typed gating lookups by numeric gating ID. Each known ID reads a long from the context
 * returned by getUserIdMc() or getActingAccountMc(), or yields a fixed constant. Any other ID
 * yields the caller's default. The 64-bit and 32-bit getters handle disjoint ID sets, so asking
 * the wrong getter for an ID returns the default rather than a config value.
 */
public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {

  /**
   * IDs 1212 to 1229 (with gaps) are the only ones this getter resolves; every other ID returns
   * defaultValue untouched. Unlike the 32-bit getter, this method catches no exception and does
   * not consult GatingOverrides, so a locally stored override has no effect on a 64-bit lookup.
   */
  @Override
  public long EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetInt64(int gatingId, long defaultValue, boolean useWritableConfig) {
    // Each case pairs a gating ID with one config key and one context. Moving a key to the other
    // context changes whose config answers it, so keep the pair together when editing.
    switch (gatingId) {
      case 1212:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595633919953832L);
      case 1213:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049109526476L);
      case 1215:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600697685939785L);
      case 1218:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36603532363897660L);
      case 1219:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049079314335L);
      case 1221:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960354966707L);
      case 1222:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601938929915947L);
      case 1223:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72626234823215739L);
      case 1224:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72626234823019130L);
      case 1225:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622820324541811L);
      case 1226:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625474614462846L);
      case 1227:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728874256L);
      case 1228:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960344480930L);
      case 1229:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960349265066L);
      // An unlisted ID does no config read at all.
      default:
        return defaultValue;
    }
  }

  /**
   * Resolves a gating ID to an int in three steps: look up a long, narrow it to int, then let a
   * stored override replace the result. The narrowing and the override step run for every ID,
   * including unknown ones.
   */
  @Override
  public int EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetInt32(int gatingId, int defaultValue, boolean useWritableConfig) {
    // Seeded with the default so that if the try block is left by an ArithmeticException, the
    // caller still gets defaultValue rather than a partial result.
    int result = defaultValue;
    try {
      // Held as a long so that config reads, fixed constants and the widened default all pass
      // through the same narrowing check below.
      long configValue;
      switch (gatingId) {
        // Cases with a config key read it with options built from useWritableConfig. Cases
        // assigned a literal ignore useWritableConfig and never touch config, so only an override
        // can change them.
        case 1031:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595736999431181L);
          break;
        case 1032:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595736999496718L);
          break;
        case 1033:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049103562684L);
          break;
        case 1034:
          // Fixed value. No config read happens for this ID.
          configValue = 5L;
          break;
        case 1035:
          configValue = 500L;
          break;
        case 1036:
          configValue = 20L;
          break;
        case 1037:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598163654119520L);
          break;
        // Two IDs share one body here, so both always answer 10; changing this value changes both.
        case 1038:
        case 1182:
          configValue = 10L;
          break;
        case 1039:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594680436492464L);
          break;
        case 1040:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36592150704620141L);
          break;
        case 1046:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600336908490126L);
          break;
        case 1047:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049107822535L);
          break;
        case 1048:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049098123186L);
          break;
        case 1049:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065600004903L);
          break;
        case 1050:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324702624L);
          break;
        case 1051:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324768161L);
          break;
        case 1052:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324571550L);
          break;
        case 1053:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324637087L);
          break;
        case 1054:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324178329L);
          break;
        case 1055:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324112792L);
          break;
        case 1056:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324047255L);
          break;
        case 1057:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469323916181L);
          break;
        case 1058:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324440477L);
          break;
        case 1059:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324243866L);
          break;
        case 1060:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324309403L);
          break;
        case 1061:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469323981718L);
          break;
        case 1062:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324374940L);
          break;
        case 1063:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598438533009685L);
          break;
        case 1064:
          // Fixed value, like the other literal cases.
          configValue = 2L;
          break;
        case 1066:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748495570L);
          break;
        case 1068:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748626644L);
          break;
        case 1070:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748561107L);
          break;
        case 1071:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049096550320L);
          break;
        case 1072:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598533024780621L);
          break;
        case 1073:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72624052980156273L);
          break;
        case 1074:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747905742L);
          break;
        case 1076:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601290389984969L);
          break;
        case 1077:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601290390116043L);
          break;
        case 1078:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065599152932L);
          break;
        case 1079:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600921023583874L);
          break;
        case 1080:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598219488301169L);
          break;
        case 1081:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359619771L);
          break;
        case 1082:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359685308L);
          break;
        case 1083:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359750845L);
          break;
        case 1084:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049079248798L);
          break;
        case 1086:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049085671332L);
          break;
        case 1088:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600921022731905L);
          break;
        case 1089:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36602514455468401L);
          break;
        case 1090:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600319727244679L);
          break;
        case 1091:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600319727506824L);
          break;
        // 1092 and 1181 share this body and both always answer 100.
        case 1092:
        case 1181:
          configValue = 100L;
          break;
        case 1094:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600697685874248L);
          break;
        case 1095:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049096091567L);
          break;
        case 1099:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599263180952410L);
          break;
        case 1100:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595706932759502L);
          break;
        case 1101:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049080231840L);
          break;
        case 1102:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936751313630L);
          break;
        case 1104:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049108281288L);
          break;
        case 1105:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049106773950L);
          break;
        case 1106:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601956110440499L);
          break;
        case 1107:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936749937371L);
          break;
        case 1108:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936750068444L);
          break;
        case 1112:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600384152409509L);
          break;
        case 1113:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599628239672302L);
          break;
        case 1114:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599628239475692L);
          break;
        case 1115:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049101662134L);
          break;
        case 1116:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983540049368L);
          break;
        case 1117:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983539983831L);
          break;
        case 1118:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983540180442L);
          break;
        case 1119:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983540114905L);
          break;
        case 1120:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102317498L);
          break;
        case 1122:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599804331627632L);
          break;
        case 1123:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983535330773L);
          break;
        case 1124:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960337599609L);
          break;
        case 1125:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72623082317153805L);
          break;
        case 1126:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594972494203306L);
          break;
        case 1127:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049094649773L);
          break;
        case 1128:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960345201828L);
          break;
        case 1129:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960345267365L);
          break;
        case 1130:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960345529510L);
          break;
        // A fixed zero, returned as 0 even when the caller passed a different defaultValue; it is
        // not the same as falling through to the default.
        case 1131:
          configValue = 0L;
          break;
        case 1132:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622352172582069L);
          break;
        case 1133:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513731036953L);
          break;
        case 1134:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513730971416L);
          break;
        case 1135:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728481038L);
          break;
        case 1136:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728546575L);
          break;
        case 1137:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513729398547L);
          break;
        case 1138:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728415501L);
          break;
        case 1139:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728349964L);
          break;
        case 1140:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960353262768L);
          break;
        case 1141:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960352345263L);
          break;
        case 1142:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359029946L);
          break;
        case 1143:
          configValue = 1000L;
          break;
        case 1145:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599533748491214L);
          break;
        case 1146:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599533748229069L);
          break;
        case 1147:
          configValue = 7L;
          break;
        case 1149:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049105201085L);
          break;
        case 1150:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622747310097763L);
          break;
        case 1152:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049108346825L);
          break;
        case 1153:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049101334453L);
          break;
        case 1154:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049106970560L);
          break;
        case 1155:
          configValue = 65L;
          break;
        case 1156:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728153355L);
          break;
        case 1157:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513729201937L);
          break;
        case 1158:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728087818L);
          break;
        case 1159:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049094911918L);
          break;
        case 1160:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747709131L);
          break;
        case 1161:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601986174818367L);
          break;
        case 1162:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049101268916L);
          break;
        case 1163:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049107036097L);
          break;
        case 1164:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36593757024749303L);
          break;
        case 1165:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36593757024814840L);
          break;
        case 1166:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600255302604144L);
          break;
        case 1167:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102055351L);
          break;
        case 1168:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622609871144224L);
          break;
        case 1169:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049108608971L);
          break;
        case 1170:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102972859L);
          break;
        case 1172:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960358702262L);
          break;
        case 1173:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960358767799L);
          break;
        case 1174:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625629232630198L);
          break;
        case 1175:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049106905023L);
          break;
        case 1176:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065597514531L);
          break;
        case 1177:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72624327857604659L);
          break;
        case 1178:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065599415077L);
          break;
        case 1179:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960344349857L);
          break;
        case 1180:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960343628959L);
          break;
        case 1183:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747840205L);
          break;
        case 1184:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049097729969L);
          break;
        case 1188:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747971279L);
          break;
        case 1189:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748102353L);
          break;
        case 1190:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748036816L);
          break;
        case 1191:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625272750475557L);
          break;
        case 1192:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595736999234572L);
          break;
        case 1193:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598533023076684L);
          break;
        case 1194:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600921023846021L);
          break;
        case 1195:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960351886510L);
          break;
        case 1196:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341469886770L);
          break;
        case 1197:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341469952307L);
          break;
        case 1198:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470017844L);
          break;
        case 1199:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470083381L);
          break;
        case 1200:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470148918L);
          break;
        case 1201:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470214455L);
          break;
        case 1202:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470279992L);
          break;
        case 1203:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470345529L);
          break;
        case 1204:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470411066L);
          break;
        case 1205:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470476603L);
          break;
        case 1206:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470542140L);
          break;
        case 1207:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102120888L);
          break;
        case 1208:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049086982055L);
          break;
        case 1209:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983536641494L);
          break;
        case 1210:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960344153248L);
          break;
        // An unlisted ID keeps the caller's default, but it still reaches the override lookup
        // below, so an override can give a value to an ID that has no case.
        default:
          // Widening an int to long is exact, so the narrowing check below always passes for this
          // path and the default comes back unchanged.
          configValue = defaultValue;
          break;
      }
      // A plain cast keeps only the low 32 bits. Comparing it against the original long detects
      // whether anything was lost. For example, 500 casts to 500 and passes, while 3000000000
      // casts to -1294967296, differs, and takes the slow path.
      int value = (int) configValue;
      if (configValue != value) {
        // Reached only for values outside the int range. If this call throws ArithmeticException,
        // result is never assigned and the method falls back to defaultValue.
        value = LongNarrowing.toInt(configValue);
      }
      // Assigned only after narrowing completes, so result is either a fully narrowed value or
      // still the default.
      result = value;
    } catch (ArithmeticException e) {
      // An ArithmeticException keeps the default value.
    }
    // A locally stored override takes precedence over the configured value.
    Number override = (Number) GatingOverrides.registry.overrides.get(gatingId);
    // The override is looked up by the boxed gating ID and applied after the try block. It wins
    // even when narrowing failed or the ID had no case. Its intValue() is taken directly and does
    // not go through the range check above. A null entry means no override, and the computed
    // result stands.
    return override != null ? override.intValue() : result;
  }

  /**
   * This class keeps no fields of its own, so there is nothing to release when the extension is
   * destroyed.
   */
  @Override
  public void EasyGatingPlatformMessengerAndroidPluginPremailboxExtensionsDestroy() {
  }
}
