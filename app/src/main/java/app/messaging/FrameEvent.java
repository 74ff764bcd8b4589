/*
 * The timing state of one image request as its controller listener sees it: the request, caller
 * id, image and extras, the times (in milliseconds; -1 until reached) of submit, intermediate and
 * final image, failure and delete, the raw release and event timestamps, the intermediate
 * qualities seen, the display density, and a failure's throwable, message, stack trace and code.
 * reset clears it for the next request.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public class FrameEvent {
    public Object requestId;
    public String callerId;
    public Object image;
    public Object extra;
    public long submitTime = -1L;
    public long pendingTime = -1L;
    public long intermediateTime = -1L;
    public long finalTime = -1L;
    public long failTime = -1L;
    public long deleteTime = -1L;
    public long releaseTimestamp = -1L;
    public long eventTime = -1L;
    public final List qualities = new ArrayList();
    public boolean hasQuality;
    public Integer densityDpi;
    public Throwable throwable;
    public String errorMessage;
    public String stackTrace;
    public Integer errorCode;

    public void reset() {
        this.requestId = null;
        this.callerId = null;
        this.image = null;
        this.extra = null;
        this.submitTime = -1L;
        this.pendingTime = -1L;
        this.intermediateTime = -1L;
        this.finalTime = -1L;
        this.failTime = -1L;
        this.deleteTime = -1L;
        this.releaseTimestamp = -1L;
        this.eventTime = -1L;
        this.qualities.clear();
        this.hasQuality = false;
        this.densityDpi = null;
        this.throwable = null;
        this.errorMessage = null;
        this.stackTrace = null;
        this.errorCode = null;
    }
}
