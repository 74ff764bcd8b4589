/*
 * Holds one CallerContext named from the class reference of TrackedComponent, made once.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class ClassCallerContextB {
    public static final CallerContext callerContext = CallerContext.fromName(KClassRef.of(TrackedComponent.class));
}
