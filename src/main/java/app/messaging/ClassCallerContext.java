/*
 * Holds one CallerContext named from the class reference of LoggedComponent, made once.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class ClassCallerContext {
    public static final CallerContext callerContext = CallerContext.fromName(KClassRef.of(LoggedComponent.class));
}
