/*
 * Runs one world sync step and records its progress: invoke calls WorldSyncer.syncWorld with the
 * proxy, syncer and world, then reports index and origin to the progress collector with a null
 * third argument. Because the record call comes after the sync, a sync that throws leaves no
 * progress entry.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HatchWorldSyncCallback extends LambdaBase implements Function0 {
    public final WorldSyncer outer;
    public final ProxyHandle proxy;
    public final ExecutionWorld world;
    public final ProgressCollector collector;
    public final int index;
    public final String origin;

    public HatchWorldSyncCallback(ProxyHandle proxyHandle, ProgressCollector progressCollector, WorldSyncer worldSyncer, ExecutionWorld executionWorld, String origin, int index) {
        this.outer = worldSyncer;
        this.proxy = proxyHandle;
        this.world = executionWorld;
        this.collector = progressCollector;
        this.index = index;
        this.origin = origin;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        WorldSyncer worldSyncer = outer;
        WorldSyncer.syncWorld(proxy, worldSyncer, world);
        collector.record(index, origin, null);
        return Unit.INSTANCE;
    }
}
