/*
 * Builds PushDataSource loggers on demand and caches them by tag, sharing one context and three
 * providers for the scheduled executor, executor and Clock3. The providers are resolved only when
 * the first logger for a tag is created. getInstance is synchronized, so concurrent first calls
 * for a tag produce a single instance.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Lazy registry for per-type {@link PushDataSource} loggers.
 *
 * <p>Caches one instance per tag ({@code "mqtt_instance"} / {@code "notification_instance"}).
 * Throws for unknown tags.
 *
 */
public final class LogInstanceRegistry {

    public final Context context;
    public final LazyProvider4 executorProvider;
    public final LazyProvider4 scheduledExecutorProvider;
    public final LazyProvider4 schedulerProvider;
    public final HashMap instances = new HashMap();

    public LogInstanceRegistry() {
        Application app = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when no Application has been recorded.
        this.context = app != null ? app : AppContextProvider.get();
        this.schedulerProvider = ProviderFactory2.create(197313);
        this.executorProvider = ServiceLocator8.create(16428);
        this.scheduledExecutorProvider = ProviderFactory2.create(16437);
    }

    /**
     * Returns a cached {@link PushDataSource} for the given type tag.
     * Creates it on first access.
     *
     * @param type {@code "mqtt_instance"} or {@code "notification_instance"}
     */
    public synchronized PushDataSource getInstance(String type) {
        // Only the two tags pass; any other string throws the exception built by
        // StringUtils2.newIllegalArgument before the map is read. A null type fails at equals with
        // NullPointerException.
        if (!type.equals("mqtt_instance") && !type.equals("notification_instance")) {
            throw StringUtils2.newIllegalArgument("Unknown log type: ", type);
        }
        PushDataSource instance = (PushDataSource) instances.get(type);

        // First access resolves the providers and stores the new logger; later calls return the
        // stored one unchanged.
        if (instance == null) {
            ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) scheduledExecutorProvider.lazy.get();
            ExecutorService executor = (ExecutorService) executorProvider.lazy.get();
            Clock3 clock = (Clock3) schedulerProvider.lazy.get();
            PushDataSource logger = new PushDataSource(
                context,
                clock,
                type,
                executor,
                scheduledExecutor
            );
            instances.put(type, logger);
            return logger;
        } else {
            return instance;
        }
    }
}
