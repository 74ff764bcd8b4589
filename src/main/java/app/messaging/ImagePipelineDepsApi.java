/*
 * A view that ImagePipelineDeps implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.Map;

public interface ImagePipelineDepsApi {
    RequestStats getRequestStats();

    Map getStashEntries();

    DiskCacheLimits getDiskCacheLimits();

    FileCache getRateLimiter();

    DiskCacheLimits getMemoryLimits();

    FileCache getPinnedCache();
}
