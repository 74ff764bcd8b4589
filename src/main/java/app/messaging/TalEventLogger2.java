/*
 * Logs one event through TransportAgnosticLogging using the shared shown params. The privacy
 * context goes through directly, and the other thirteen arguments are packed into one flat array
 * whose layout must match what the pipe expects.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

import kotlin.Unit;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TalEventLogger2 extends FunctionReferenceImpl implements Function14 {
    public static final TalEventLogger2 INSTANCE = new TalEventLogger2();

    public TalEventLogger2() {
        super(14, MwbEducationShownParams.class, "log", "log(Lcom/facebook/msys/mci/PrivacyContext;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/util/Map;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) {
        PrivacyContext privacyContext = (PrivacyContext) p1;
        Preconditions2.checkParameterNotNull(privacyContext, 0);
        // Only the privacy context and p7 are checked; index 6 is p7's zero-based position among
        // the fourteen arguments.
        Preconditions2.checkParameterNotNull(p7, 6);
        MwbEducationShownParams mwbEducationShownParams = MwbEducationShownParams.shownParams;
        // Each group's tag follows the declared type of its argument: defaultInt for Long values,
        // secondaryInt for String values, and 21 for the Map in p9.
        Integer defaultInt = ThreadSettingsHelpers.getDefaultInt();
        Long defaultLong = RuntimeHelpers.zeroLong();
        Byte zeroByte = (byte) 0;
        Integer secondaryInt = ResultWrapper.getIntegerThree();
        Byte oneByte = (byte) 1;
        Integer mapTag = 21;
        // Each argument is written as a group of four: tag, long, flag byte, value
        Object[] values = new Object[]{defaultInt, defaultLong, zeroByte, p2, secondaryInt, defaultLong, zeroByte, p3, defaultInt, defaultLong, zeroByte, p4, secondaryInt, defaultLong, zeroByte, p5, defaultInt, defaultLong, zeroByte, p6, secondaryInt, defaultLong, oneByte, p7, defaultInt, defaultLong, zeroByte, p8, mapTag, defaultLong, zeroByte, p9, defaultInt, defaultLong, zeroByte, p10, defaultInt, defaultLong, zeroByte, p11, secondaryInt, defaultLong, zeroByte, p12, secondaryInt, defaultLong, zeroByte, p13, defaultInt, defaultLong, zeroByte, p14};
        // The array passed here holds 13 groups, 52 entries, in p2 to p14 order. Only p7's group
        // sets the flag byte to 1, and every group uses defaultLong as its long slot.
        TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 13, values, mwbEducationShownParams);
        return Unit.INSTANCE;
    }
}
