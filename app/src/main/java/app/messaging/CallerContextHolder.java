/*
 * Holds a CallerContext, a ComponentContext and text as a CharSequence, all initially null.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class CallerContextHolder {
    public CallerContext callerContext;
    public ComponentContext componentContext;
    public CharSequence text;
}
