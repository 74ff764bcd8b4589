/*
 * Runs one of two jobs chosen by kind. Kind 0 passes the items from the override params' list
 * source to a list consumer. Any other kind gets a personalization query from a factory called by
 * reflection, applies the graph URL override and submits the query on an executor, with results
 * going to the wrapped callback. The future is stored in an atomic reference shared with the
 * failure handler and the query context, so a cancel flagged while submission was still running is
 * honored afterwards.
 */
package app.messaging

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

class AutofillQueryTask(
    val target: Any,
    val params: Any,
    val kind: Int
) : BaseTask() {

    override fun execute(args: Array<out Any?>): Any? {
        val ov = params as OverrideParams
        if (kind == 0) {
            val items = ov.listSource.getItems() as List<*>
            val consumer = target as ListConsumer
            consumer.consume(items)
            return null
        }

        // Query path
        val checker = OverrideParams.createChecker(ov.flags, ov.executorConfig)
        val callback = target as AutofillQueryCallback
        val wrapper = QueryCallbackWrapper(callback)

        // The factory comes from a static "create" method invoked by reflection. The five
        // reflection failures are wrapped by CollectionFactory.wrapException, and any other
        // exception is rethrown unchanged.
        val builderFactory = try {
            val createMethod = PersonalizationQueryBuilder::class.java.getMethod("create")
            createMethod.invoke(null) as AutofillPersonalizationQueryBuilder
        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException,
                is IllegalAccessException,
                is InstantiationException,
                is InvocationTargetException,
                is NoSuchMethodException -> throw CollectionFactory.wrapException(e)
                else -> throw e
            }
        }

        val query = builderFactory.getQuery()
        MessengerHelpers.applyGraphUrlOverride(checker, query)

        val executor = ExecutorFactory.forConfig(checker.executorConfig)
        val cancelled = CoroutineUtils.createFlag(false)
        val futureRef = AtomicReference<Cancellable3?>()

        // The flag and reference given here are the same objects the failure handler and the
        // post-submit check below use.
        val qctx = QueryContext(1, wrapper, futureRef, cancelled)
        val future = executor.submit(
            MultiFailureHandler(futureRef, cancelled, 1),
            qctx,
            query,
            DirectExecutor.INSTANCE
        )
        futureRef.set(future as Cancellable3)

        // If the flag was raised before the future was stored, the cancel is applied now.
        // getAndSet(null) is atomic, so only one holder of the reference gets the future to
        // cancel.
        if (cancelled.get()) {
            val toCancel = futureRef.getAndSet(null)
            toCancel?.cancel()
        }
        return null
    }
}
