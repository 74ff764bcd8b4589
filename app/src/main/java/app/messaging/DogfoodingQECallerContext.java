/*
 * Holds one CallerContext, built from a fixed component name at class load.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class DogfoodingQECallerContext {
    public static final CallerContext callerContext = CallerContext.fromName("DogfoodingAssistantQEComponent");
}
