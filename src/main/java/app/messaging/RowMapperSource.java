/*
 * Holds three mutable locator slots and a static CallerContext built from the SendCardState class
 * name, shared by all instances.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

/**
 * Row mapper source
 */
public final class RowMapperSource {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public ServiceLocator7 third;

    public static final CallerContext CALLER_CONTEXT;

    static {
        CALLER_CONTEXT = CallerContext.fromName(SendCardState.class.getName());
    }
}
