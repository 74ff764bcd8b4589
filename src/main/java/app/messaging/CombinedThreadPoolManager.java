/*
 * Builds one shared thread pool and hands out executors that queue work onto it. The constructor
 * links an ExecutionQueue, the pool and a private background executor. Every executor from
 * newExecutor or createCompanionExecutor shares the same pool, execution queue and thread count.
 */
package app.messaging;

public final class CombinedThreadPoolManager {
    public final QueueCapacity executorConfig;
    public final CombinedThreadPoolExecutor threadPool;
    public final ExecutionQueue taskQueue;
    public final int threadCount;

    public CombinedThreadPoolManager(ThreadPoolConfig builder) {
        boolean capped;
        int i = builder.queueCapacity;
        // The queue capacity is capped only when a limit is requested and threadCount is 0; any
        // nonzero thread count leaves it uncapped.
        if (builder.hasCapacityLimit && builder.threadCount == 0) {
            capped = true;
        } else {
            capped = false;
        }
        QueueCapacity queueCapacity = new QueueCapacity(i, capped);
        this.executorConfig = queueCapacity;
        ExecutionQueue queue = new ExecutionQueue(builder, queueCapacity);
        this.taskQueue = queue;
        CombinedThreadPoolExecutor threadPool = new CombinedThreadPoolExecutor(queue, builder, builder.rejectHandler, new TrackingThreadFactory(this.taskQueue, new NamedThreadFactory("CombinedTP", builder.poolSize)));
        this.threadPool = threadPool;
        if (builder.prestartCoreThreads) {
            threadPool.prestartAllCoreThreads();
        }
        this.threadCount = builder.threadCount;
        // The private executor runs at background priority and accepts up to Integer.MAX_VALUE
        // tasks.
        QueuedExecutor executor = createExecutor(ThreadPriority.BACKGROUND, this.executorConfig, this, null, "CtpPrivateExecutor", Integer.MAX_VALUE);
        QueueLock lock = this.taskQueue.queueLock;
        // The queue is created before the pool, so the pool and private executor are attached
        // afterwards under the queue lock. The release sits in finally so a failure cannot leave
        // the lock held.
        lock.acquire();
        try {
            this.taskQueue.threadPool = this.threadPool;
            this.taskQueue.executor = executor;
        } finally {
            lock.release();
        }
    }

    /**
     * Accepts only a QueuedExecutor and a positive capacity. The companion takes the other
     * executor's queue as its runner, along with its priority and listener, so its tasks pass
     * through the same TaskQueue3.
     */
    public QueuedExecutor createCompanionExecutor(SchedulerExecutor executor, String name, int capacity) {
        if (!(executor instanceof QueuedExecutor)) {
            throw CollectionUtils2.illegalState("executor must be created by CombinedThreadPool");
        }
        if (capacity <= 0) {
            throw CollectionUtils2.invalidArgument();
        }
        QueuedExecutor other = (QueuedExecutor) executor;
        TaskQueue3 otherQueue = other.queue;
        return createExecutor(other.priority, otherQueue, this, other.listener, name, capacity);
    }

    public static final QueuedExecutor createExecutor(ThreadPriority priority, TaskRunner7 runner, CombinedThreadPoolManager manager, ExecutorListener listener, String name, int capacity) {
        TaskQueue3 queue = new TaskQueue3(runner, manager.executorConfig, name, capacity, manager.threadCount);
        CombinedThreadPoolExecutor threadPool = manager.threadPool;
        // A capacity of exactly 1 gives a SerialQueuedExecutor; any other value gives a plain
        // QueuedExecutor.
        if (capacity == 1) {
            return new SerialQueuedExecutor(priority, manager.taskQueue, threadPool, manager, queue, listener);
        }
        return new QueuedExecutor(priority, manager.taskQueue, threadPool, manager, queue, listener);
    }

    public QueuedExecutor newExecutor(ThreadPriority priority, String name, int capacity) {
        return createExecutor(priority, this.executorConfig, this, null, name, capacity);
    }
}
