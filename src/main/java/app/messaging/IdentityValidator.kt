/*
 * Runs a chain of identity GraphQL mutations through the shared graphService: initiateValidation,
 * completeValidation and prepareProfile each check that the request has the field they need,
 * report a CheckoutError and return if it is missing, and otherwise build the mutation with its
 * static create() builder and dispatch it with success and error callbacks. validateNext walks the
 * identities list from index, stores each model in request.identity, sends a lookup mutation for
 * it and skips null entries. Once index reaches the end, it stores the final result and invokes
 * the callback, which it clears first. graphService must be set before any dispatch, because every
 * path dereferences it with !!.
 */
package app.messaging

import android.os.Handler
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.ConsumerIdentityModel
import com.facebook.graphql.calls.GraphQlCallInput
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.DefaultConstructorMarker

class IdentityValidator {
    /**
     * Completion hook for the validateNext walk; it is nulled just before being invoked, so a
     * later pass through the end branch finds nothing to call.
     */
    @JvmField var callback: ((Boolean?) -> Unit)? = null
    /**
     * Supplies graphContext for every mutation; a null value throws at the first dispatch.
     */
    @JvmField var graphService: GraphService? = null
    @JvmField var handler: Handler? = null
    /**
     * Candidates walked by validateNext in order; must be non-null whenever request is set, since
     * it is read with !!.
     */
    @JvmField var identities: List<ConsumerIdentityModel?>? = null
    @JvmField var result: Boolean? = null
    @JvmField var request: IdentityRequest? = null

    /**
     * Position of the next identity to look up; validateNext only reads it, and advances it itself
     * only when it skips a null entry.
     */
    @JvmField var index: Int = 0
    @JvmField var finished: Boolean = false

    fun completeValidation(
        request: IdentityRequest,
        listener: () -> Unit,
        errorSetter: (CheckoutError?) -> Unit
    ) {
        // Both the session id and the validation data are required; either being null ends the
        // call with a REQUEST_CREATION_FAILED report and sends no request.
        val sessionId = request.idValidationSessionId
        val validationData = request.validationData

        if (sessionId == null || validationData == null) {
            CheckoutError.report(
                "REQUEST_CREATION_FAILED",
                "Missing idValidationSessionId or validationData",
                errorSetter)
            return
        }

        val service = graphService
        
        val successCallback = ContinuationDispatcher(8, listener, request, this)
        val errorCallback = MultiTaskLambda2.create(errorSetter, this, 21)

        try {
            // The builder is fetched through the mutation class's create method; reflection
            // failures surface in the catch below.
            val builderClass = CallbackFactory3.getMethod(
                "create",
                SrcCompleteIdentityValidationMutation::class.java)
            val builder = builderClass as CompleteValidationBuilder

            val input = EventCallback(sessionId, validationData, 256)
            val query = builder.setInput(input).build()

            val nfv = service!!.graphContext
            ResultFailureDispatcher.dispatch(
                TaskHolder(service, successCallback, errorCallback, 3),
                ExecutorFactory.create(nfv),
                query,
                errorCallback,
                6)
        } catch (e: Exception) {
            // The checked reflection exceptions are wrapped by CommonUtil before being rethrown,
            // and any other exception is rethrown as it is.
            if (e is ClassNotFoundException ||
                e is IllegalAccessException ||
                e is InstantiationException ||
                e is InvocationTargetException ||
                e is NoSuchMethodException) {
                throw CommonUtil.wrapException(e)
            }
            throw e
        }
    }

    fun prepareProfile(
        request: IdentityRequest,
        listener: (Any?) -> Unit,
        errorSetter: (CheckoutError?) -> Unit
    ) {
        val idTokens = request.idTokens
        // A null list and an empty list are treated alike: both report ID_TOKEN_EMPTY, and no
        // mutation is built.
        if (idTokens == null || idTokens.isEmpty()) {
            CheckoutError.report("ID_TOKEN_EMPTY", "Missing idTokens", errorSetter)
            return
        }

        val service = graphService
        val success = ProfileCallback(this, request, errorSetter, listener, 6)
        val error = MultiTaskLambda2.create(errorSetter, this, 22)

        try {
            val method = SrcPrepareSrcProfileMutation::class.java.getMethod("create")
            val builder = method.invoke(null) as PrepareProfileBuilder

            // The list starts from ListUtil's copy of idTokens; each token is then appended as a
            // call input that carries it under sensitive_string_value.
            val tokenList = ListUtil.newArrayList(idTokens)
            for (token in idTokens) {
                val input: GraphQlCallInput = GraphQlInputFactory.create(261)
                input.setString("sensitive_string_value", token)
                tokenList.add(input)
            }

            val input = EventCallback(null as String?, tokenList, null as DefaultConstructorMarker?, 2, 260)
            val query = builder.setInput(input).build()

            val nfv = service!!.graphContext
            ResultFailureDispatcher.dispatch(
                TaskHolder(service, success, error, 6),
                ExecutorFactory.create(nfv),
                query,
                error,
                9)
        } catch (e: Exception) {
            if (e is ClassNotFoundException ||
                e is IllegalAccessException ||
                e is InstantiationException ||
                e is InvocationTargetException ||
                e is NoSuchMethodException) {
                throw CommonUtil.wrapException(e)
            }
            throw e
        }
    }

    fun initiateValidation(
        request: IdentityRequest,
        listener: (Any?) -> Unit,
        errorSetter: (CheckoutError?) -> Unit
    ) {
        val lookupSessionId = request.idLookupSessionId
        // Only the lookup session id is mandatory; a null request.identity still sends the
        // mutation, with a null nested identity input.
        if (lookupSessionId == null) {
            CheckoutError.report("REQUEST_CREATION_FAILED", "Missing idLookupSessionId", errorSetter)
            return
        }

        val service = graphService
        val input = request.identity
        val success = ContinuationDispatcher(9, listener, request, this)
        val error = MultiTaskLambda2.create(errorSetter, this, 23)

        try {
            val method = SrcInitiateIdentityValidationMutation::class.java.getMethod("create")
            val builder = method.invoke(null) as InitiateValidationBuilder

            val eventInput = if (input == null) {
                null
            } else {
                EventCallback(input.identityType, input.identityValue, null, null, 4, 257)
            }

            val query = builder.setInput(EventCallback(lookupSessionId, eventInput, 259)).build()

            val nfv = service!!.graphContext
            ResultFailureDispatcher.dispatch(
                TaskHolder(service, error, success, 5),
                ExecutorFactory.create(nfv),
                query,
                error,
                8)
        } catch (e: Exception) {
            if (e is ClassNotFoundException ||
                e is IllegalAccessException ||
                e is InstantiationException ||
                e is InvocationTargetException ||
                e is NoSuchMethodException) {
                throw CommonUtil.wrapException(e)
            }
            throw e
        }
    }

    companion object {
        @JvmStatic
        fun validateNext(instance: IdentityValidator) {
            // With no request, the walk stops silently and neither result nor callback is touched.
            val req = instance.request ?: return

            if (instance.index < instance.identities!!.size) {
                val model = instance.identities!![instance.index]
                req.identity = model
                val service = instance.graphService
                val success = MultiTaskLambda2.create(req, instance, 24)
                val error = SwitchContinuation.create(instance, 106)

                // A null entry is skipped without a network call: the validator captured by the
                // error continuation is advanced and the walk recurses. For example, identities
                // [null, m] at index 0 moves to index 1 and sends the lookup for m. Each run of
                // consecutive nulls adds one stack frame per entry.
                if (model == null) {
                    val current = error.captured as IdentityValidator
                    current.index++
                    validateNext(current)
                    return
                }

                try {
                    val method = SrcIdentityLookupMutation::class.java.getMethod("create")
                    val builder = method.invoke(null) as ValidationBuilder

                    // The identity's type and value are wrapped in a nested input, the same shape
                    // initiateValidation builds from request.identity.
                    val input = EventCallback(
                        EventCallback(model.identityType, model.identityValue, null, null, 4, 257)
                    )
                    
                    val query = builder.setInput(input).build()
                    val nfv = service!!.graphContext
                    ResultFailureDispatcher.dispatch(
                        TaskHolder(service, success, error, 4),
                        ExecutorFactory.create(nfv),
                        query,
                        error,
                        7)
                } catch (e: Exception) {
                    if (e is ClassNotFoundException ||
                        e is IllegalAccessException ||
                        e is InstantiationException ||
                        e is InvocationTargetException ||
                        e is NoSuchMethodException) {
                        throw CommonUtil.wrapException(e)
                    }
                    throw e
                }
            } else {
                // All validations complete
                val finalResult = CommonUtil.booleanResult()
                // The result is stored before the callback runs, so the callback can read it from
                // the instance.
                instance.result = finalResult
                val cb = instance.callback
                instance.callback = null
                cb?.invoke(finalResult)
            }
        }
    }
}
