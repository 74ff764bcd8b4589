/*
 * Builds LRU-cache fetchers and can wrap the value source and refresh policy so they carry a
 * scale, an offset and a byte budget derived from a width and height. The no-argument constructor
 * gives an unbounded factory whose fetchers use the caller's source and policy as given, while the
 * four-argument constructor turns bounding on. createFetcher reads the first value from the source
 * immediately, so the source must already yield a non-null CachedValue.
 */
package app.messaging

import android.os.SystemClock
import dalvik.annotation.optimization.NeverInline
import java.util.LinkedHashMap

class LruCacheFactory : FetcherFactory {
    /**
     * Set only by the private constructor; true exactly when the four-argument constructor was
     * used.
     */
    private val bounded: Boolean
    val scale: Double
    val offset: Double
    val width: Int
    val height: Int

    constructor() : this(false, 1.0, 0.0, 0, 0)

    @NeverInline
    constructor(scale: Double, offset: Double, width: Int, height: Int) : this(true, scale, offset, width, height)

    private constructor(bounded: Boolean, scale: Double, offset: Double, width: Int, height: Int) {
        this.bounded = bounded
        this.scale = scale
        this.offset = offset
        this.width = width
        this.height = height
    }

    public override fun getIdentity(): Boolean {
        return true
    }

    public override fun createFetcher(
        params: ValueSource,
        holder: FetcherHolder,
        cache: FetcherCache,
        refreshPolicy: RefreshPolicy,
        robust: Boolean
    ): Fetcher {
        var actualParams: ValueSource = params
        var actualRefresh: RefreshPolicy = refreshPolicy

        if (bounded) {
            // Four bytes per pixel.
            val byteBudget = width * height * 4
            val scale = this.scale
            val offset = this.offset

            val wrappedParams = BoundedValueSource().apply {
                this.source = params
                this.scale = scale
                this.offset = offset
                this.byteBudget = byteBudget
            }

            val wrappedRefresh = BoundedRefreshPolicy().apply {
                this.delegate = refreshPolicy
                this.scale = scale
                this.offset = offset
                this.byteBudget = byteBudget
                // Points the refresh wrapper at the wrapped source rather than the raw params, so
                // both share one budgeted source.
                this.source = wrappedParams
            }

            actualRefresh = wrappedRefresh
            actualParams = wrappedParams
        }

        val fetcher = LruCache2()
        fetcher.source = actualParams
        fetcher.refreshPolicy = actualRefresh
        fetcher.pending = CollectionFactory.newCollection()
        // Access order is on, so each read moves an entry to the end and iteration starts at the
        // least recently used entry.
        fetcher.entries = LinkedHashMap(16, 0.75f, true)

        // Throws NullPointerException if the source yields null, or ClassCastException if the
        // value is not a CachedValue.
        val base = actualParams.get()!! as CachedValue
        fetcher.current = base
        // uptimeMillis is monotonic and pauses in deep sleep, so wall-clock changes do not shift
        // it.
        fetcher.createdAtMillis = SystemClock.uptimeMillis()
        // Called last, so the holder receives a fetcher whose fields are all set.
        holder.onAttach(fetcher)

        return fetcher
    }
}
