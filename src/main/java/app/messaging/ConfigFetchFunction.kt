/*
 * Implements a four-argument function whose behavior depends on callType: zero fetches a click ID
 * config, and any other value annotates a performance marker. The owner object serves both modes.
 * It is cast to PerfMarkerOwner for annotation and used as the source for the feature lookup when
 * fetching. Every call returns Unit. Fetch results reach the caller only through the callback
 * passed as the third argument.
 */
package app.messaging

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ConfigFetchFunction(
    @JvmField val owner: Any?,
    @JvmField val callType: Int
) : LambdaBase(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        if (callType != 0) {
            // Annotates a perf marker with a typed value.
            val intArg1 = CollectionUtils2.toInt(arg1)
            val intArg2 = CollectionUtils2.toInt(arg2)
            val stringArg = arg3 as String
            Preconditions2.checkNotNull(stringArg)
            Preconditions2.checkNotNullValue(arg4)

            // The value is matched by its runtime type. A value that is not a Boolean, Int or Long
            // matches no branch, so nothing is annotated.
            if (arg4 is Boolean) {
                val boolVal = CollectionUtils2.toBoolean(arg4)
                val userSession = (owner as PerfMarkerOwner).userSession
                LazyProvider4.getMarkerLogger(userSession)
                    .markerAnnotate(intArg1, intArg2, stringArg, boolVal)
            } else if (arg4 is Int) {
                val intVal = CollectionUtils2.toInt(arg4)
                val userSession = (owner as PerfMarkerOwner).userSession
                LazyProvider4.getMarkerLogger(userSession)
                    .markerAnnotate(intArg1, intArg2, stringArg, intVal)
            } else if (arg4 is Long) {
                val longVal = CollectionUtils2.toLong(arg4)
                val userSession = (owner as PerfMarkerOwner).userSession
                LazyProvider4.getMarkerLogger(userSession)
                    .markerAnnotate(intArg1, intArg2, stringArg, longVal)
            }
        } else {
            // Fetches the click ID config, on the given executor if one is passed.
            val freshCacheAgeMs = CollectionUtils2.toLong(arg1)
            val callback = arg3 as Function1<*, *>
            val handler = arg4 as Executor?

            Preconditions2.checkNotNullArgument(arg2)
            Preconditions2.checkNotNull(callback)

            val config = InjectorHelpers.getFeatureValue(owner, 82477) as ClickIdConfigFetcher

            val requestBuilder: IABClickIDConfigQueryBuilder
            try {
                // The query builder is created by reflection through a create method. The five
                // listed reflection failures are converted by toException and rethrown; any other
                // exception is rethrown unchanged.
                val created = ReflectionHelpers.createInstance("create", IABClickIDConfigQuery::class.java)
                requestBuilder = created as IABClickIDConfigQueryBuilder
            } catch (e: Exception) {
                when (e) {
                    is ClassNotFoundException,
                    is IllegalAccessException,
                    is InstantiationException,
                    is InvocationTargetException,
                    is NoSuchMethodException -> throw CollectionUtils2.toException(e)
                    else -> throw e
                }
            }

            val request = requestBuilder.buildRequest()
            request.setFreshCacheAgeMs(freshCacheAgeMs)
            val callbackWrapper = ResultCallback3(arg2, callback, 0)
            val executor = config.executor

            // With no Executor, QueryHelpers dispatches the request on the config's executor. With
            // one, that Executor is passed to the config's executor as an extra argument. Both
            // paths wrap the same callback in a ConfigResultHandler.
            if (handler == null) {
                QueryHelpers.dispatchWithInstance(
                    ConfigResultHandler(callback, 0),
                    callbackWrapper,
                    executor,
                    request
                )
            } else {
                executor.execute(ConfigResultHandler(callback, 0), callbackWrapper, request, handler)
            }
        }

        return Unit
    }
}
