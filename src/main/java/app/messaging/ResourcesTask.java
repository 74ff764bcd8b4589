/*
 * Executor task that also holds a Resources object; the non-null check on the executor runs after
 * the superclass constructor has received it.
 */
package app.messaging;

import android.content.res.Resources;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public final class ResourcesTask extends ExecutorTask {
    public final Resources resources;

    @NeverInline
    public ResourcesTask(Resources resources, StreamBytesReader streamBytesReader, Executor executor) {
        super(streamBytesReader, executor);
        Preconditions2.checkNotNull(executor);
        this.resources = resources;
    }
}
