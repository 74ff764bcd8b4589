package app.messaging;

import java.util.Map;
import java.util.Set;

/**
 * One event that a page's inner frame reports to the in-app browser: the request it answers, the
 * operational and the loggable fields, and the properties that were asked to be captured (null
 * for all).
 */
public final class IabInnerFrameDataEvent {
    public final String type;
    public final String requestUuid;
    public final String frameUrl;
    public final Map operationalFields;
    public final Map loggableFields;
    public final Set capturedProperties;

    public IabInnerFrameDataEvent(String type, String requestUuid, String frameUrl, Map operationalFields, Map loggableFields, Set capturedProperties) {
        this.type = type;
        this.requestUuid = requestUuid;
        this.frameUrl = frameUrl;
        this.operationalFields = operationalFields;
        this.loggableFields = loggableFields;
        this.capturedProperties = capturedProperties;
    }

    /** Hands the callback an event for the request whose data serves as both field maps. */
    public static void dispatch(InnerFrameDataEventCallback callback, String requestUuid, Map data, Set capturedProperties) {
        callback.onAccepted(new IabInnerFrameDataEvent(null, requestUuid, null, data, data, capturedProperties));
    }
}
