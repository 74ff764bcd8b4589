/*
 * Groups a no-argument callback with a coroutine scope, a Job and a MutableStateFlow; every field
 * is public and null until assigned.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class Function0ChainHolder {
    public Function0 callback;
    public CoroutineScope coroutineScope;
    public Job job;
    public MutableStateFlow actionFlow;
}
