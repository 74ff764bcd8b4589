/*
 * Turns a load event and a variant flag into a log event whose params map records ids, open and
 * success times, latency, outcome, and dismissal action. All numbers are stored as strings.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class TessaEventFactory {
    public static final TessaLogEvent buildTessaLogEvent(TessaLoadEvent tessaLoadEvent, Integer variant) {
        long successAt = tessaLoadEvent.loadingSuccessAtMs;
        // Latency stays -1 when loading never succeeded. Example: opened at 1000 and succeeded at
        // 1450 gives 450.
        long latency = successAt != -1 ? successAt - tessaLoadEvent.openedAtMs : -1;
        int variantValue = variant.intValue();
        String dismissal;
        // Render source 1 takes its label from a string table, 2 is UNKNOWN, and any other value
        // is GALLERY_BUTTON. The chosen label is lowercased before logging.
        switch (tessaLoadEvent.renderSource.intValue()) {
            case 1:
                dismissal = StringTable11.getString(112);
                break;
            case 2:
                dismissal = "UNKNOWN";
                break;
            default:
                dismissal = "GALLERY_BUTTON";
                break;
        }
        // Any nonzero variant selects the second config id and the abandon outcome; zero selects
        // the first config id and success.
        Map map = MapFactory2.mapOf(Pair2.of("integration_point_id", "1562531238631798"), Pair2.of("tessa_config_id", variantValue != 0 ? "971682375649615" : "1652648595850478"), Pair2.of("instance_id", tessaLoadEvent.instanceId), Pair2.of("opened_at_ms", String.valueOf(tessaLoadEvent.openedAtMs)), Pair2.of("loading_success_at_ms", String.valueOf(successAt)), Pair2.of("outcome", variantValue != 0 ? "abandon" : "success"), Pair2.of(StringTable11.getString(391), "unknown"), Pair2.of("latency_ms", String.valueOf(latency)), Pair2.of("render_surface", StringTable11.getString(860)), Pair2.of("dismissal_action", MessagingHelpers2.toLowerRoot(dismissal)), Pair2.of("did_send", String.valueOf(tessaLoadEvent.didSend)));
        TessaLogEvent tessaLogEvent = new TessaLogEvent();
        tessaLogEvent.integrationPointId = "1562531238631798";
        tessaLogEvent.params = map;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tessaLogEvent;
    }
}
