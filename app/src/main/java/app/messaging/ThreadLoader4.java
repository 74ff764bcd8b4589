/*
 * Declares one call that loads a thread from a caller context and input, with a tier override and
 * two loading flags.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public interface ThreadLoader4 {
    void loadThread(CallerContext callerContext, ThreadLoadInput input, int tierOverride, boolean isAdapter, boolean useCachedLoader);
}
