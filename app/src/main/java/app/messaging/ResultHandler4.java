/*
 * Result callback with a cancel hook; deliverResult passes the value on to onResult with a null
 * CallerContext, so implementations must accept a null context.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class ResultHandler4 {
    public abstract void cancel();

    public abstract void onResult(CallerContext callerContext, Object obj);

    public void deliverResult(Object obj) {
        onResult(null, obj);
    }
}
