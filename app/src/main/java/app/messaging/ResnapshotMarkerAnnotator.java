/*
 * Records a resnapshot callback for one sync group on a performance marker. It writes a time point
 * at the captured timestamp and the error type, and it adds the error message only when one
 * exists. Every key joins a prefix with the group id, so several groups can be recorded on the
 * same marker.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResnapshotMarkerAnnotator extends LambdaBase implements Function1 {
    public final int $syncGroupId;
    public final long $ts;
    public final int $errorType;
    public final String $errorMessage;

    /**
     * The timestamp is the last constructor argument even though it is stored second; the error
     * type and message come before it.
     */
    public ResnapshotMarkerAnnotator(int syncGroupId, int errorType, String errorMessage, long timestamp) {
        super(1);
        this.$syncGroupId = syncGroupId;
        this.$ts = timestamp;
        this.$errorType = errorType;
        this.$errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object arg) {
        MarkerEditor editor = (MarkerEditor) arg;
        Preconditions2.checkNotNull(editor);
        String callbackKey = StringUtils2.concatStringInt("sync_manager_resnapshot_callback_", this.$syncGroupId);
        editor.point(callbackKey, this.$ts);
        String typeKey = StringUtils2.concatStringInt("sync_manager_resnapshot_error_type_", this.$syncGroupId);
        editor.annotate(typeKey, this.$errorType);
        // A null message is skipped, so in that case only the callback point and the error type
        // are written.
        if (this.$errorMessage != null) {
            String messageKey = StringUtils2.concatStringInt("sync_manager_resnapshot_error_message_", this.$syncGroupId);
            editor.annotate(messageKey, this.$errorMessage);
        }
        return Unit.INSTANCE;
    }
}
