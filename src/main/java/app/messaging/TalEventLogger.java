/*
 * Sends Tal events to the logging pipe when a gate is enabled for the current session. Both
 * methods read the flag state from a caller-supplied fetcher and collect times, ids and text from
 * the CardKey and the session. They lay these out as runs of four slots in an Object array and
 * pass that array with an event array holder to TransportAgnosticLogging.logTalEventToPipe.
 * logEvent adds an event-type run and an empty run that logEventSimple lacks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class TalEventLogger {
    public PrivacyContext privacyContext;
    public FbUserSession userSession;
    public ServiceLocator7 sessionProvider;
    public ServiceLocator7 gatekeeperProvider;

    /**
     * The fetcher is invoked only after the gate passes, so a closed gate costs no fetch.
     * eventType must be non-null, because its int value is read.
     */
    public final void logEvent(CardKey talState, Integer eventType, Function0 fetcher) {
        if (((SeenStateGate) ServiceLocator7.getService(this.gatekeeperProvider)).isEnabledFor(this.userSession)) {
            FlagState5 talFlags = (FlagState5) fetcher.invoke();
            PrivacyContext privacyContext = this.privacyContext;
            Long startTime = talState.startTime;
            Long endTime = talState.endTime;
            long eventId;
            // Event type 0 sends id 1, type 1 sends 2, and every other value sends 5.
            switch (eventType.intValue()) {
                case 0:
                    eventId = 1L;
                    break;
                case 1:
                    eventId = 2L;
                    break;
                default:
                    eventId = 5L;
                    break;
            }
            String text = talFlags.text;
            // A null text is sent as an empty string.
            String systemString = text == null ? "" : text;
            Object[] headValues = new Object[27];
            // The nested list holds the text, the two boxed flag values and four trailing nulls.
            ObjectListD objectListD = new ObjectListD(Arrays.asList(new Serializable[]{systemString, CoroutineUtils.boxLong(talFlags.first), CoroutineUtils.boxLong(talFlags.second), null, null, null, null}));
            long traceId = talState.id;
            String backendText = ((SessionInfo) ServiceLocator7.getService(this.sessionProvider)).getText();
            Long sequence = talState.sequence;
            String attribution = talState.extra;
            Integer attributionCode = ThreadSettingsHelpers.getDefaultInt();
            Long attributionValue = RuntimeHelpers.zeroLong();
            Integer zero = 0;
            Byte falseByte = (byte) 0;
            Byte trueByte = (byte) 1;
            Long eventIdValue = eventId;
            Integer nine = 9;
            Long traceIdValue = traceId;
            Integer sessionValue = ResultWrapper.getIntegerThree();
            // The 36 slots form nine runs of four: an Integer, the zero Long, a Byte flag, then
            // the value. The values come in this order: start time, end time, event id, flag list,
            // null, trace id, backend text, sequence and attribution. The count 9 passed below
            // equals the number of runs.
            Object[] traceValues = new Object[36];
            headValues[0] = attributionCode;
            headValues[1] = attributionValue;
            headValues[2] = falseByte;
            headValues[3] = startTime;
            headValues[4] = attributionCode;
            headValues[5] = attributionValue;
            headValues[6] = falseByte;
            headValues[7] = endTime;
            headValues[8] = zero;
            headValues[9] = attributionValue;
            // The runs carrying the event id and the trace id lead with 0 and set the flag byte to
            // 1; every other run sets it to 0.
            headValues[10] = trueByte;
            headValues[11] = eventIdValue;
            headValues[12] = nine;
            headValues[13] = attributionValue;
            headValues[14] = falseByte;
            headValues[15] = objectListD;
            headValues[16] = attributionCode;
            headValues[17] = attributionValue;
            headValues[18] = falseByte;
            headValues[19] = null;
            headValues[20] = zero;
            headValues[21] = attributionValue;
            headValues[22] = trueByte;
            headValues[23] = traceIdValue;
            headValues[24] = sessionValue;
            headValues[25] = attributionValue;
            headValues[26] = falseByte;
            // The first 27 slots are copied in from headValues, and the last nine, starting at
            // backendText, are appended after them.
            System.arraycopy(headValues, 0, traceValues, 0, 27);
            System.arraycopy(new Object[]{backendText, attributionCode, attributionValue, falseByte, sequence, sessionValue, attributionValue, falseByte, attribution}, 0, traceValues, 27, 9);
            TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 9, traceValues, EventArrayHolderC.events);
        }
    }

    /**
     * Uses the same gate and fetch as logEvent, but talState is checked for null before anything
     * else, and the payload has no event-id run and no empty run.
     */
    public final void logEventSimple(CardKey talState, Function0 fetcher) {
        Preconditions2.checkNotNullParameter(talState, 0);
        if (((SeenStateGate) ServiceLocator7.getService(this.gatekeeperProvider)).isEnabledFor(this.userSession)) {
            FlagState5 talFlags = (FlagState5) fetcher.invoke();
            PrivacyContext privacyContext = this.privacyContext;
            Long startTime = talState.startTime;
            Long endTime = talState.endTime;
            String text = talFlags.text;
            String systemString = text == null ? "" : text;
            Object[] headValues = new Object[27];
            ObjectListC objectListC = new ObjectListC(Arrays.asList(new Serializable[]{systemString, CoroutineUtils.boxLong(talFlags.first), CoroutineUtils.boxLong(talFlags.second), null, null, null, null}));
            long traceId = talState.id;
            String backendText = ((SessionInfo) ServiceLocator7.getService(this.sessionProvider)).getText();
            Long sequence = talState.sequence;
            String attribution = talState.extra;
            Integer attributionCode = ThreadSettingsHelpers.getDefaultInt();
            Long attributionValue = RuntimeHelpers.zeroLong();
            Byte falseByte = (byte) 0;
            Integer nine = 9;
            Integer zero = 0;
            Byte trueByte = (byte) 1;
            Long traceIdValue = traceId;
            Integer sessionValue = ResultWrapper.getIntegerThree();
            // The 28 slots form seven runs: start time, end time, flag list, trace id, backend
            // text, sequence and attribution. The count 7 passed below equals the number of runs.
            Object[] traceValues = new Object[28];
            headValues[0] = attributionCode;
            headValues[1] = attributionValue;
            headValues[2] = falseByte;
            headValues[3] = startTime;
            headValues[4] = attributionCode;
            headValues[5] = attributionValue;
            headValues[6] = falseByte;
            headValues[7] = endTime;
            headValues[8] = nine;
            headValues[9] = attributionValue;
            headValues[10] = falseByte;
            headValues[11] = objectListC;
            headValues[12] = zero;
            headValues[13] = attributionValue;
            headValues[14] = trueByte;
            headValues[15] = traceIdValue;
            headValues[16] = sessionValue;
            headValues[17] = attributionValue;
            headValues[18] = falseByte;
            headValues[19] = backendText;
            headValues[20] = attributionCode;
            headValues[21] = attributionValue;
            headValues[22] = falseByte;
            headValues[23] = sequence;
            headValues[24] = sessionValue;
            headValues[25] = attributionValue;
            headValues[26] = falseByte;
            System.arraycopy(headValues, 0, traceValues, 0, 27);
            // Only the attribution value falls outside headValues, and it is appended as the final
            // slot.
            System.arraycopy(new Object[]{attribution}, 0, traceValues, 27, 1);
            // Uses EventArrayHolderB.events where logEvent uses EventArrayHolderC.events.
            TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 7, traceValues, EventArrayHolderB.events);
        }
    }
}
