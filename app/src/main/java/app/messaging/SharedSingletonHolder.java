/*
 * One shared StateFlow whose initial value is EmptyList2.EMPTY.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

public abstract class SharedSingletonHolder {
    public static final StateFlow sharedSingleton = FlowFactory.create(EmptyList2.EMPTY);
}
