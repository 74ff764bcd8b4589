/*
 * Runs the application's init tasks on its own threads, each once the tasks it waits on have
 * finished. A task is known by its number; a number it waits on that was never scheduled is left
 * out. A failed critical task ends the wait for the delegate; any other failure is logged.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppInitScheduler {
    private static final AtomicInteger threadCount = new AtomicInteger();
    public static final ThreadFactory factory = runnable -> {
        Thread thread = new Thread(runnable, "AppInit-" + threadCount.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    };

    public final SectionTracer tracer;
    public final Executor executor;
    public final Map<Integer, CompletableFuture<Void>> tasks = new HashMap<>();

    public AppInitScheduler(SectionTracer tracer, Executor executor) {
        this.tracer = tracer;
        this.executor = executor;
    }

    public static void schedule(AppInitContext initContext, AppInitScheduler scheduler, String name,
            String priority, int[] dependencies, int[] optionalDependencies, int taskNumber, int flags,
            boolean critical) {
        synchronized (scheduler.tasks) {
            List<CompletableFuture<Void>> waits = new ArrayList<>();
            addScheduled(scheduler, dependencies, waits);
            addScheduled(scheduler, optionalDependencies, waits);
            CompletableFuture<Void> task = CompletableFuture.allOf(waits.toArray(new CompletableFuture[0]))
                    .thenRunAsync(() -> run(initContext, scheduler, name, critical), scheduler.executor);
            scheduler.tasks.put(taskNumber, task);
        }
    }

    static void addScheduled(AppInitScheduler scheduler, int[] numbers, List<CompletableFuture<Void>> waits) {
        if (numbers != null) {
            for (int number : numbers) {
                CompletableFuture<Void> dependency = scheduler.tasks.get(number);
                if (dependency != null) {
                    waits.add(dependency);
                }
            }
        }
    }

    static void run(AppInitContext initContext, AppInitScheduler scheduler, String name, boolean critical) {
        Logger4.logFormat("AppInitScheduler", "Running %s", name);
        try (ManagedResource section = scheduler.tracer.beginSection("AppInit_" + name)) {
            initContext.runTask(name);
        } catch (Throwable e) {
            Logger4.logError("AppInitScheduler", "Failed " + name, e);
            if (critical) {
                initContext.onCriticalFailure(name, e);
                // Tasks that wait on this one don't run.
                throw new CompletionException(e);
            }
            return;
        }
        Logger4.logFormat("AppInitScheduler", "  Finished %s", name);
    }
}
