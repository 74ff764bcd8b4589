/*
 * Holds one CallerContext built once from a fixed builder name and shared.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class MoreOptionsBottomSheetCallerContext {
    public static final CallerContext callerContext = CallerContext.fromName("MoreOptionsBottomSheetBuilder");
}
