/*
 * Resolves a batch of keyframes drawables and delivers them together in one callback.
 * loadResources first tries to build the result from resourceCache. If every resource ID is
 * already cached, the callback runs at once on the calling thread. Otherwise the request is kept
 * in listeners and each drawable gets a DrawableLoadListener.
 */
package app.messaging

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Loads keyframes drawables from resource IDs and notifies request callbacks.
 */
class DrawableResourceLoader(context: Context) {

    val context = context
    val resourceCache: MutableMap<Int, LoadedKeyframes> = LinkedHashMap()
    /**
     * Requests still waiting for drawables; being copy-on-write, it can be added to while other
     * code iterates over it.
     */
    val listeners = CopyOnWriteArraySet<DrawableRequest>()

    fun loadResources(function: Function1<Any?, Unit>, resources: Array<DrawableResource>) {
        val request = DrawableRequest(ListFactory.toList(resources), function)
        val completed = DrawableResourceLoader.resolveRequest(this, request)
        if (completed != null) {
            // Entire load finished synchronously — invoke callback.
            request.callback.invoke(completed)
        } else {
            // One or more drawables not yet resolved.
            listeners.add(request)
            for (resource in request.resources) {
                val resolved = KeyframesDrawables.wrap(context.getDrawable(resource.resourceId))
                (resolved as KeyframesNetworkDrawableBase<*, *, *>).setListener(DrawableLoadListener(this, resource))
            }
        }
    }

    companion object {

        @JvmStatic
        fun resolveRequest(loader: DrawableResourceLoader, request: DrawableRequest): DrawableLoadResult? {
            synchronized(loader.resourceCache) {
                // The completeness check and the cache reads both happen while the lock on
                // resourceCache is held. An empty resource list passes the check and yields an
                // empty result at once.
                if (!hasAllResources(loader, request)) return null

                val results = CollectionUtils.toMap(
                    request.resources.mapNotNull { resource ->
                        loader.resourceCache[resource.resourceId]?.let { drawable ->
                            ResourceEntry(resource, KeyframesPlayer(drawable))
                        }
                    },
                )

                return DrawableLoadResult(results)
            }
        }

        @JvmStatic
        fun hasAllResources(loader: DrawableResourceLoader, request: DrawableRequest): Boolean {
            return request.resources.all { resource -> loader.resourceCache.containsKey(resource.resourceId) }
        }
    }
}
