/*
 * Merges several data sources into one observable result. Each input is wrapped in a
 * MemoizedDataSource tied to this group. refresh asks the Refreshable2 sources to fetch, then
 * emitResults gathers their cached values into a HeterogeneousMap and passes it to setResult.
 */
package app.messaging

import com.facebook.xapp.messaging.map.HeterogeneousMap
import com.google.common.collect.ImmutableList

class ObservableDataSourceGroup(list: List<LoggingTagged>?) : ObservableDataSource() {

    val dataSources: ImmutableList<MemoizedDataSource>

    var isDirty = false
    var isRefreshing = false

    init {

        val builder = ImmutableList.builder<MemoizedDataSource>()

        // A null list fails here with IllegalStateException, and wrappers keep the list's order.
        checkNotNull(list).forEach { current ->
            builder.add(MemoizedDataSource(this, current))
        }

        dataSources = builder.build()
    }

    companion object {
        fun emitResults(group: ObservableDataSourceGroup) {

            val heterogeneousMapBuilder: HeterogeneousMapBuilder = HeterogeneousMap.builder()

            group.dataSources.forEach { entry ->
                val key = entry.source.key!!
                // Sources without a cached value are skipped
                val value: Any = entry.cache.get() ?: return@forEach

                // The key's Class cast checks that the cached value matches the key's type before
                // it is stored.
                val typedValue: Any = key.type.cast(value) ?: throw CollectionFactory.throwNullIllegalState()

                heterogeneousMapBuilder.put(key, typedValue)

            }

            group.setResult(heterogeneousMapBuilder.build())

        }
    }

    override fun refresh(i: Int) {

        // The flag is set under the lock, but the fetch calls run outside it.
        synchronized(this) {
            isRefreshing = true
        }

        dataSources.forEach { dataSource ->
            val source = dataSource.source

            if (source is Refreshable2) {
                source.onFetch(i)
            }
        }

        synchronized(this) {
            isRefreshing = false
        }

        // Results are emitted once, after every fetch has returned and the flag is cleared.
        emitResults(this)
    }
}
