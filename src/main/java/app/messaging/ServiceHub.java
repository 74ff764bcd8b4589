package app.messaging;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Central holder that exposes a Context, an ExecutorService and twelve collaborators, from a
 * ClockSource through a HubDispatcher. It has no constructor or methods, so whoever builds it must
 * assign every field. Nothing here submits work to the executor or links the collaborators
 * together.
 */
public final class ServiceHub {
    public Context context;
    public ClockSource first;
    public HubCore second;
    public MetadataSource third;
    public SharedStore fourth;
    public HubScheduler fifth;
    public HubLogger sixth;
    public HubReader seventh;
    public HubWriter eighth;
    public AudioSourceController ninth;
    public HubMonitor tenth;
    public HubRegistry eleventh;
    public HubDispatcher twelfth;
    public ExecutorService executor;
}
