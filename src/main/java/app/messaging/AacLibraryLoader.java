/*
 * Loads the AAC native library asynchronously: the constructor creates three lazy providers, and
 * loadAacLibrary builds a foreground query naming "libaac" and attaches a LoaderCallback, which
 * runs on the resolved executor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public final class AacLibraryLoader
{
    public final LazyProvider4 executorProvider;
    /**
     * Volatile, so a value written on one thread is seen by reads on other threads.
     */
    public volatile boolean loaded;
    public final LazyProvider4 loaderProvider;
    public final LazyProvider4 nativeLibProvider;

    @NeverInline
    public AacLibraryLoader()
    {
        loaderProvider = ProviderFactory2.create(0x30095);
        executorProvider = ProviderFactory2.create(0x4027);
        nativeLibProvider = ProviderFactory2.create(0x34012);
    }

    public static final void loadAacLibrary(final AacLibraryLoader instance)
    {
        QueryBuilder2 loader = (QueryBuilder2)LazyProvider4.resolve(instance.loaderProvider);
        QueryArgs foreground = QueryArgs.FOREGROUND;
        String[] args = new String[] {"libaac"};
        Query query = loader.build(new QueryArgsImpl(foreground, args));
        Executor executor = LazyProvider4.resolveExecutor(instance.executorProvider);
        // The callback receives this instance along with the value 2.
        query.addCallback(new LoaderCallback(instance, 2), executor);
    }
}
