/*
 * Holds one CallerContext made from the CallingComponent class.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class CallingComponentContext {
    public static final CallerContext callerContext = CallerContext.fromClass(CallingComponent.class);
}
