/*
 * Groups a config, two boxed Booleans, a coroutine scope, a work handle, two StateFlowHolder
 * tasks, two ActionFlow signals and three flags. The Boolean fields can be null as well as true or
 * false.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class ActionState7 {
    public ActiveCallInfo config;
    public Boolean first;
    public Boolean second;
    public CoroutineScope reader;
    public WorkHandle sender;
    public MutableStateFlow startTask;
    public MutableStateFlow endTask;
    public MutableStateFlow startSignal;
    public MutableStateFlow endSignal;
    public boolean active;
    public boolean visible;
    public boolean enabled;
}
