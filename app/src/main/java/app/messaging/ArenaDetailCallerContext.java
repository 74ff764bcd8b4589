/*
 * Holds one CallerContext tagged "ArenaDetail", created at class load.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class ArenaDetailCallerContext {
    public static final CallerContext callerContext = CallerContext.fromName("ArenaDetail");
}
