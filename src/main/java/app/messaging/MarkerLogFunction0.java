/*
 * When invoked, asks the helper's marker logger whether a fixed marker is on with argument 3 and,
 * only if it is not, logs the captured host name and reason through the helper with the value 3;
 * either way it returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerLogFunction0 extends LambdaBase implements Function0 {
    public final MarkerHelper this$0;
    public final String $hostName;
    public final String $reason;

    public MarkerLogFunction0(MarkerHelper markerHelper, String str, String str2) {
        super(0);
        this.this$0 = markerHelper;
        this.$hostName = str;
        this.$reason = str2;
    }

    @Override
    public Object invoke() {
        if (!this.this$0.markerLogger.isMarkerOn(729361873, 3)) {
            MarkerHelper.log(this.this$0, this.$hostName, this.$reason, 3);
        }
        return Unit.INSTANCE;
    }
}
