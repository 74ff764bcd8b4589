/*
 * Holds an AtomicInteger, a CoroutineJobRef and an org.pytorch.executorch Module, all null
 * initially.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntModuleHolder {
    public AtomicInteger atomicInt;
    public CoroutineJobRef jobRef;
    public org.pytorch.executorch.Module module;
}
