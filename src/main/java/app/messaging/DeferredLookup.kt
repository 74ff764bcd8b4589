/*
 * Acts as a zero-argument function whose result depends on `index` and the one string `value` it
 * was built with. Index 0 wraps the value in a `StringHolder`. Index 5 removes the value from
 * `PendingSendRegistry.PENDING_IDS`. Indices 1–4 and 6–29 pair the value with a fixed log-style
 * prefix. Any other index builds a fetch request keyed by the value. Nothing is stored between
 * calls, so each `invoke` recomputes its result.
 */
package app.messaging

import java.lang.reflect.InvocationTargetException

/**
 * `index` is never range-checked, so negative values or values above 29 all take the fetch-request
 * branch instead of failing.
 */
class DeferredLookup(val value: String, val index: Int) : LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Every branch that does not return early assigns both `s` and `s1`, which is what allows
        // the shared concatenation at the end to read them. A new numbered branch must either
        // assign both or return.
        val s: String
        val s1: String
        when (index) {
            0 -> return StringHolder(value)
            1 -> {
                s = value
                s1 = "SEND_EXP SEND_START msgId="
            }
            2 -> {
                s = value
                s1 = "SEND_EXP point="
            }
            3 -> {
                s = value
                s1 = "SEND_EXP end (success) msgId="
            }
            4 -> {
                s = value
                s1 = "SEND_EXP_MSYS end (success) msgId="
            }
            5 -> {
                // This branch only has a side effect. It returns `Unit`, not text, so a caller
                // expecting a string gets none for index 5.
                PendingSendRegistry.PENDING_IDS.remove(value)
                return Unit
            }
            6 -> {
                s = value
                s1 = "TEXT_S2S mailbox_phase="
            }
            7 -> {
                s = value
                s1 = "TEXT_S2S send_binder_executor="
            }
            8 -> {
                s = value
                s1 = "TEXT_S2S send_binder="
            }
            9 -> {
                s = value
                s1 = "TEXT_S2S sender_info="
            }
            10 -> {
                s = value
                s1 = "TEXT_S2S nav_chain="
            }
            11 -> {
                s = value
                s1 = "TEXT_S2S sdk_api="
            }
            12 -> {
                s = value
                s1 = "TEXT_S2S send_attribution="
            }
            13 -> {
                s = value
                s1 = "TEXT_S2S send_trigger="
            }
            14 -> {
                s = value
                s1 = "S2S end (cancel) reason="
            }
            15 -> {
                s = value
                s1 = "S2S end (fail) reason="
            }
            16 -> {
                s = value
                s1 = "S2S end (success) data="
            }
            17 -> {
                s = value
                s1 = "S2S end (timeout) reason="
            }
            18 -> {
                s = value
                s1 = "FOA_S2S active_sends="
            }
            19 -> {
                s = value
                s1 = "FOA_S2S app_api_entry="
            }
            20 -> {
                s = value
                s1 = "FOA_S2S binder_not_called="
            }
            21 -> {
                s = value
                s1 = "FOA_S2S mailbox_phase="
            }
            22 -> {
                s = value
                s1 = "FOA_S2S send_binder_executor="
            }
            23 -> {
                s = value
                s1 = "FOA_S2S send_binder="
            }
            24 -> {
                s = value
                s1 = "FOA_S2S sender_info="
            }
            25 -> {
                s = value
                s1 = "FOA_S2S nav_chain="
            }
            26 -> {
                s = value
                s1 = "FOA_S2S sdk_api="
            }
            27 -> {
                s = value
                s1 = "FOA_S2S send_attribution="
            }
            28 -> {
                s = value
                s1 = "FOA_S2S send_trigger="
            }
            29 -> {
                s = value
                s1 = "FOA_S2S pk_init_error="
            }
            else -> {
                val request: FetchRequest
                val hs: FetchRequest
                // The factory is obtained through reflection, so failures surface as reflection
                // exceptions rather than at compile time.
                try {
                    // Reflectively invokes the static "create" factory
                    val factoryResult = BooleanStringHelper.create("create", SubsBuilderFactory::class.java)
                    // This cast sits inside the `try`, so a `ClassCastException` here is caught
                    // below. It is not one of the five listed types, so it is rethrown unchanged.
                    hs = factoryResult as FetchRequest
                    request = hs!!
                } catch (e: Exception) {
                    // Only these five reflection failures are wrapped by
                    // `CollectionFactory.wrapException`. Every other exception propagates as-is.
                    val isKnown = e is ClassNotFoundException ||
                        e is IllegalAccessException ||
                        e is InstantiationException ||
                        e is InvocationTargetException ||
                        e is NoSuchMethodException
                    if (!isKnown) {
                        throw e
                    }
                    throw CollectionFactory.wrapException(e)
                }
                // The `!!` throws if the factory returned a request without a builder; otherwise
                // the value becomes the `page_id` parameter.
                request.builder!!.put("page_id", value)
                val built = request.build()
                // Both cache-age limits are set to zero on every request built here, before it is
                // returned.
                built!!.setFreshCacheAgeMs(0L)
                built!!.setMaxToleratedCacheAgeMs(0L)
                return built
            }
        }
        // The prefix is passed first and the value second. For example, index 14 with value "x"
        // passes "S2S end (cancel) reason=" and "x".
        val r = StringConcatHelper.concatStrings(s1, s)
        return r
    }
}
