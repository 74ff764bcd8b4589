/*
 * Holds one CallerContext named ReactionsDrawerView, created once at class load and shared.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class ReactionsDrawerCallerContext {
    public static final CallerContext callerContext = CallerContext.fromName("ReactionsDrawerView");
}
