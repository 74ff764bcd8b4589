/*
 * Converts a protobuf TransportEvent into a MessageEventPayload wrapping a JSON object from
 * EventFactory2, or returns null when the event is not mapped. Only content case 2 is considered;
 * the inner event case then selects device change, ICDC alert or message request admin message
 * handling, and each subtype's enum ordinal picks a fixed event code. Unknown enum numbers fall
 * back to NONE, giving null, except for admin messages, which fall back to CONNECTED_THREAD.
 */
package app.messaging;

import com.mcrypto.memtransportevent.TransportEvent;
import com.mcrypto.memtransportevent.TransportEvent$Event;
import com.mcrypto.memtransportevent.TransportEvent$Event$DeviceChange;
import com.mcrypto.memtransportevent.TransportEvent$Event$IcdcAlert;
import com.mcrypto.memtransportevent.TransportEvent$Event$MessageRequestAdminMessage;

import org.json.JSONObject;

public abstract class TransportEventMapper {
    public static final MessageEventPayload fromTransportEvent(TransportEvent transportEvent) {
        TransportEvent$Event event;
        JSONObject jSONObject;
        int eventType;
        EventJsonBuilder eventBuilder;
        // Null input, any other content case, or a null inner event all give null.
        if (transportEvent == null || transportEvent.contentCase_ != 2 || (event = transportEvent.getEvent()) == null) {
            return null;
        }
        eventType = event.eventCase_;
        if (RuntimeHelpers.isDeviceChangeEvent(eventType)) {
            // Uses the default instance when the inner payload is not set as case 1, so the fields
            // below are still readable.
            TransportEvent$Event$DeviceChange deviceChange = event.eventCase_ == 1 ? (TransportEvent$Event$DeviceChange) event.event_ : TransportEvent$Event$DeviceChange.DEFAULT_INSTANCE;
            Preconditions2.checkNotNull(deviceChange);
            DeviceChangeType deviceChangeType = DeviceChangeType.forNumber(deviceChange.type_);
            // An unrecognised type number becomes NONE, whose ordinal 0 gives null below.
            if (deviceChangeType == null) {
                deviceChangeType = DeviceChangeType.NONE;
            }
            // Ordinals 1, 2 and 3 map to codes 1006, 1007 and 1008.
            switch (deviceChangeType.ordinal()) {
                case 1:
                    eventBuilder = EventFactory2.create(1006);
                    break;
                case 2:
                    eventBuilder = EventFactory2.create(1007);
                    break;
                case 3:
                    eventBuilder = EventFactory2.create(1008);
                    break;
                case 0:
                    return null;
                default:
                    throw CoroutineUtils.unreachableCase();
            }
            String str = null;
            // Bit 2 marks the device name as present; without it null is stored under the key.
            if ((deviceChange.bitField0_ & 2) != 0) {
                str = deviceChange.deviceName_;
            }
            eventBuilder.put(StringTable10.lookupString(188), str);
            return new MessageEventPayload(eventBuilder.jsonObject);
        }
        if (eventType == 2) {
            // The cast relies on the event case being 2, checked just above.
            IcdcAlertType icdcAlertTypeForNumber = IcdcAlertType.forNumber(((TransportEvent$Event$IcdcAlert) event.event_).type_);
            if (icdcAlertTypeForNumber == null) {
                icdcAlertTypeForNumber = IcdcAlertType.NONE;
            }
            int iOrdinal = icdcAlertTypeForNumber.ordinal();
            // Ordinal 1 gives code 1002, ordinal 2 gives 1003, and ordinal 0 (NONE or unknown)
            // gives null.
            if (iOrdinal == 1) {
                jSONObject = EventFactory2.create(1002).jsonObject;
                return new MessageEventPayload(jSONObject);
            }
            if (iOrdinal == 2) {
                jSONObject = EventFactory2.create(1003).jsonObject;
                return new MessageEventPayload(jSONObject);
            }
            if (iOrdinal != 0) {
                throw CoroutineUtils.unreachableCase();
            }
            return null;
        } else {
            // Any event case other than 1, 2 or 3 is not mapped.
            if (eventType != 3) {
                return null;
            }
            TransportEvent$Event$MessageRequestAdminMessage messageRequestAdminMessage = (TransportEvent$Event$MessageRequestAdminMessage) event.event_;
            Preconditions2.checkNotNull(messageRequestAdminMessage);
            // Bit 1 marks the type as present; a message without it gives null.
            if ((messageRequestAdminMessage.bitField0_ & 1) == 0) {
                return null;
            }
            AdminMessageType adminMessageTypeForNumber = AdminMessageType.forNumber(messageRequestAdminMessage.type_);
            if (adminMessageTypeForNumber == null) {
                adminMessageTypeForNumber = AdminMessageType.CONNECTED_THREAD;
            }
            int iOrdinal2 = adminMessageTypeForNumber.ordinal();
            // Ordinal 0, which includes unknown numbers mapped to CONNECTED_THREAD above, gives
            // code 1004.
            if (iOrdinal2 == 0) {
                jSONObject = EventFactory2.create(1004).jsonObject;
                return new MessageEventPayload(jSONObject);
            }
            if (iOrdinal2 != 1) {
                throw CoroutineUtils.unreachableCase();
            }
        }
        // Reached only for admin message ordinal 1, since the other branches return or throw.
        jSONObject = EventFactory2.create(1005).jsonObject;
        return new MessageEventPayload(jSONObject);
    }
}
