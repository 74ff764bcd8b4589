/*
 * Holds a single CallerContext made once from a fixed component name.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class DogfoodingMCCallerContext {
    public static final CallerContext callerContext = CallerContext.fromName("DogfoodingAssistantMCComponent");
}
