/*
 * One shared concurrent set from TraceUtils, created at class initialization.
 */
package app.messaging;

import java.util.Set;

public abstract class EmptyIdSetHolder {
    public static final Set emptyIdSet = TraceUtils.newConcurrentSet();
}
