/*
 * Writes one education-intervention interaction event. The static block defines its columns once
 * from a 13-entry order array. The logging method packs 13 four-slot field groups into a 52-slot
 * array and sends it with those definitions.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

import java.util.Map;

public final class EducationInterventionLogger {
    public static EventDefinition[] eventDefinitions;

    static {
        long[] jArr = new long[]{9, 11, 10, 2, 6, 0, 8, 12, 1, 7, 4, 3, 5};
        // The 13 entries in jArr equal the 13 field groups written per event.
        EducationInterventionLogger.eventDefinitions = BooleanUtils2.createEventDefinitions("mwb_ts_education_intervention_interaction", jArr, 1, 1922L);
    }

    /**
     * Payload order is l, str, l2, str2, l3, str3, l4, map, l5, l6, str4, str5, l7. Long values
     * are tagged with num, strings with defaultInt and the map with 21.
     */
    public static void logEducationEvent(PrivacyContext privacyContext, Long l, Long l2, Long l3, Long l4, Long l5, Long l6, Long l7, String str, String str2, String str3, String str4, String str5, Map map) {
        Object[] objArr = new Object[25];
        objArr[0] = l4;
        // The first 27 slots are built in objArr3 and copied to payload indices 0 to 26, and
        // objArr fills 27 to 51. So l4, set at objArr[0], completes the group started at
        // objArr3[24] and lands at index 27.
        Object[] objArr3 = new Object[27];
        Integer num = ThreadSettingsHelpers.getDefaultInt();
        Long zeroLong = BooleanUtils2.getDefaultLong();
        Byte zeroByte = (byte) 0;
        Integer defaultInt = ResultWrapper.getIntegerThree();
        Byte oneByte = (byte) 1;
        Integer mapType = 21;
        Object[] objArr2 = new Object[52];
        // Each field is written as a group of four: type, default long, flag byte, value
        objArr3[0] = num;
        objArr3[1] = zeroLong;
        objArr3[2] = zeroByte;
        objArr3[3] = l;
        objArr3[4] = defaultInt;
        objArr3[5] = zeroLong;
        objArr3[6] = zeroByte;
        objArr3[7] = str;
        objArr3[8] = num;
        objArr3[9] = zeroLong;
        objArr3[10] = zeroByte;
        objArr3[11] = l2;
        objArr3[12] = defaultInt;
        objArr3[13] = zeroLong;
        objArr3[14] = zeroByte;
        objArr3[15] = str2;
        objArr3[16] = num;
        objArr3[17] = zeroLong;
        objArr3[18] = zeroByte;
        objArr3[19] = l3;
        objArr3[20] = defaultInt;
        objArr3[21] = zeroLong;
        // This group, for str3, is the only one whose flag byte is 1.
        objArr3[22] = oneByte;
        objArr3[23] = str3;
        objArr3[24] = num;
        objArr3[25] = zeroLong;
        objArr3[26] = zeroByte;
        objArr[1] = mapType;
        System.arraycopy(objArr3, 0, objArr2, 0, 27);
        objArr[2] = zeroLong;
        objArr[3] = zeroByte;
        objArr[4] = map;
        objArr[5] = num;
        objArr[6] = zeroLong;
        objArr[7] = zeroByte;
        objArr[8] = l5;
        objArr[9] = num;
        objArr[10] = zeroLong;
        objArr[11] = zeroByte;
        objArr[12] = l6;
        objArr[13] = defaultInt;
        objArr[14] = zeroLong;
        objArr[15] = zeroByte;
        objArr[16] = str4;
        objArr[17] = defaultInt;
        objArr[18] = zeroLong;
        objArr[19] = zeroByte;
        objArr[20] = str5;
        objArr[21] = num;
        objArr[22] = zeroLong;
        objArr[23] = zeroByte;
        objArr[24] = l7;
        // 27 + 25 = 52 slots. The 13 passed below equals the group count.
        System.arraycopy(objArr, 0, objArr2, 27, 25);
        TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 13, objArr2, EducationInterventionLogger.eventDefinitions);
    }
}
