/*
 * Sends a membership HMAC repair mutation for one mailbox and reports the outcome through a
 * completion callback. The dispatch method puts the mailbox id, device key, device id, epoch id
 * and existing device HMAC into one GraphQL input record. It then creates the mutation object by
 * reflection, binds the record as its input and submits the query to an executor looked up for the
 * user session. The success callback, the error callback and the local catch block share one
 * AtomicBoolean, so completion is called at most once.
 */
package com.facebook.messenger.plugins.repairmembershiphmacplugin

import app.messaging.ContinuationHelper
import app.messaging.CollectionFactory
import app.messaging.DirectExecutor.INSTANCE
import app.messaging.EventData3
import app.messaging.GraphQlExecutor
import app.messaging.LabyrinthRepairMembershipHmacMutation
import app.messaging.MutationBuilder
import app.messaging.OnErrorCallback
import app.messaging.OnSuccessCallback
import app.messaging.ResultCallback
import app.messaging.ServiceLocator4
import app.messaging.StringTable8
import app.messaging.ThreadViewHelper
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import app.messaging.DirectExecutor

/**
 * Runs the LabyrinthRepairMembershipHmac mutation on the user-session
 * GraphQL executor and reports the result through the completion callback.
 */
class OrcaRepairMembershipHmacGraphQLPluginPremailbox(context: MessengerSessionedMCPContext) :
    Premailbox(context) {
    /**
     * Returns true on every path. The outcome reaches the caller only through completion, which
     * runs when a callback fires or when building the request throws.
     */
    override fun OrcaRepairMembershipHmacGraphQLPlugin_MEBRepairMembershipHmacDispatchGraphQL(
        mailboxId: String,
        epochId: String,
        deviceId: String,
        deviceKey: String,
        deviceHmac: String,
        completion: OrcaRepairMembershipHmacGraphQLPluginCallbacks.MEBRepairMembershipHmacGraphQLCompletion
    ): Boolean {
        // The executor is resolved before the try block, so an exception thrown while resolving it
        // propagates to the caller and does not reach completion.
        val graphQLExecutor = ServiceLocator4.getService<Any>(
            mAppContext.fbUserSession,
            65630
        ) as GraphQlExecutor
        // The catch block below reports failures through the completion held in this wrapper.
        val callback = ResultCallback(completion)
        // Guards against reporting the result more than once
        val isCallbackInvoked = AtomicBoolean(false)
        try {
            // Creates the input record with the mailbox id as its first field. The puts that
            // follow add the other fields to this same record.
            val repairMembershipHmacInput = ThreadViewHelper.createInitializedRecord(
                GraphQlCallInput.inputFactory,
                mailboxId,
                StringTable8.getConstant(151)
            )
            EventData3.put(
                repairMembershipHmacInput,
                deviceKey,
                StringTable8.getConstant(476)
            )
            EventData3.put(
                repairMembershipHmacInput,
                deviceId,
                StringTable8.getConstant(478)
            )
            // The epoch id and the existing HMAC are stored under literal key names.
            EventData3.put(
                repairMembershipHmacInput,
                epochId,
                "epoch_id"
            )
            EventData3.put(
                repairMembershipHmacInput,
                deviceHmac,
                "existing_device_epoch_hmac"
            )
            // Reflection failures are wrapped by CollectionFactory.wrapException and other
            // exceptions are rethrown unchanged. Both kinds end in the outer catch and are
            // reported as a failure.
            val repairMembershipHmacMutation = try {
                ContinuationHelper.newInstanceByName(
                    "create",
                    MutationBuilder::class.java
                ) as LabyrinthRepairMembershipHmacMutation
            } catch (e: Exception) {
                if (e is ClassNotFoundException
                    || e is IllegalAccessException
                    || e is InstantiationException
                    || e is InvocationTargetException
                    || e is NoSuchMethodException
                ) {
                    throw CollectionFactory.wrapException(e)
                } else {
                    throw e
                }
            }
            // Binds the filled record as the mutation's "input" variable. This must happen before
            // buildQuery.
            GraphQlQueryParamSet.A00(
                repairMembershipHmacInput,
                repairMembershipHmacMutation.queryParams,
                "input"
            )
            val query = LabyrinthRepairMembershipHmacMutation.buildQuery(repairMembershipHmacMutation)
            query.cachedResponse = 0
            // Both callbacks receive the same flag the catch block uses, so the first path to
            // report wins.
            graphQLExecutor.submitQuery(
                OnSuccessCallback(callback, isCallbackInvoked, 0),
                OnErrorCallback(callback, isCallbackInvoked, 0),
                query,
                DirectExecutor.INSTANCE
            )
        } catch (e: Exception) {
            // If a callback has already reported, compareAndSet fails and a later exception is
            // dropped without a second completion.
            if (isCallbackInvoked.compareAndSet(false, true)) {
                // Uses the description from describeException when the exception has no message.
                val message = e.message ?: CollectionFactory.describeException(e)
                callback.callback.run(false, null, message)
            }
        }
        return true
    }

    override fun OrcaRepairMembershipHmacGraphQLPluginPremailboxExtensionsDestroy() {
    }
}
