/*
 * Handles the parameter map produced for creating a virtual device: it converts the map into a
 * nested request input for the EncryptedBackupsCreateBackupV2 query and executes it, with both
 * outcomes handed to MpsSuccessLambda, which holds the future. A null map ends the tracker's
 * marker and fails the future at once. An out-of-range client version, or any exception while
 * reading the map, is logged against the marker and sent to the failure path instead of a request.
 * The input is built bottom-up: device, membership, epoch, secret-value and virtual device
 * payloads, then backup info, then the top-level input.
 */
package app.messaging

import com.encryptedbackups.statemanager.model.CreateVirtualDeviceException
import com.encryptedbackups.statemanager.model.EBGraphQLException
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.util.Arrays

class VirtualDeviceCreateCallback(
    private val backupContext: BackupContext,
    private val logger: CreateVirtualDeviceTracker,
    private val future: MailboxSyncCallback,
    private val deviceRegistrationId: String,
) : (Map<*, *>?) -> Unit {
    override fun invoke(params: Map<*, *>?) {
        // No request id is generated and no query is built on this path.
        if (params == null) {
            logger.markCreateVirtualDeviceEnd()
            MailboxSyncCallback.setException(future, CreateVirtualDeviceException(0))
            return
        }
        // A new id for each call, sent as request_uuid at the top level of the input.
        val requestId = ProviderHelpers2.newRequestId()
        val services = backupContext.services
        val markerInstance = logger.markerInstance
        // Both callbacks below wrap this lambda, which also receives the params, future, logger
        // and backup context.
        val successLambda = MpsSuccessLambda(1, params, future, logger, backupContext)
        val config = services.config
        val onSuccess = InstantGameLambda(successLambda, 0)
        val onFailure = SwitchContinuation.of(successLambda, 15)

        val input = try {
            // The version is read as a Long but stored as an Int in encryption_version_data, so it
            // must fit in 32 bits; for example, 3000000000 exceeds 2147483647 and is rejected.
            // Returning from inside the try leaves invoke entirely, so no query is sent.
            val clientVersion = ProviderHelpers3.getLong("client_version", params)
            if (clientVersion < Integer.MIN_VALUE || clientVersion > Integer.MAX_VALUE) {
                BackupConfig.logFailure(config, "client version out of range", markerInstance)
                onFailure.invoke(EBGraphQLException("client version out of range", false))
                return
            }
            val encryptionVersionData = EventCallback(
                params["version_sig"] as String,
                Arrays.asList(0, 2, 3, 4),
                clientVersion.toInt(),
                136,
            )
            val devicePublicKey = CollectionFactory.getString("device_public_key", params)
            val registrationId = CollectionFactory.getString("device_registration_id", params)
            val epochAuthPublicKey = CollectionFactory.getString("epoch_auth_public_key", params)
            val epochAuthPublicKeySig = CollectionFactory.getString("epoch_auth_public_key_sig", params)
            val epochStoragePublicKey = CollectionFactory.getString("epoch_storage_public_key", params)
            val epochStoragePublicKeySig = CollectionFactory.getString("epoch_storage_public_key_sig", params)
            // The key comes from a string resource and is reused when writing the value, so the
            // input keeps the same field name as the map.
            val extraDeviceKey = StringResources.get(719)
            val extraDeviceValue = CollectionFactory.getString(extraDeviceKey, params)
            val ocmfClientState = CollectionFactory.getString("ocmf_client_state", params)
            val optionalDeviceKey = StringResources.get(1948)
            val optionalDeviceValue = GraphQlUtil.getOptionalString(optionalDeviceKey, params)
            // Every nested input is created by this same factory.
            val callInputFactory = GraphQlCallInput.inputFactory
            val devicePayload = callInputFactory.newInput()
            EventData3.put(devicePayload, devicePublicKey, "device_public_key")
            EventData3.put(devicePayload, registrationId, "device_registration_id")
            AppHelpers.putInputObject(devicePayload, encryptionVersionData, "encryption_version_data")
            EventData3.put(devicePayload, epochAuthPublicKey, "epoch_auth_public_key")
            EventData3.put(devicePayload, epochAuthPublicKeySig, "epoch_auth_public_key_sig")
            EventData3.put(devicePayload, epochStoragePublicKey, "epoch_storage_public_key")
            EventData3.put(devicePayload, epochStoragePublicKeySig, "epoch_storage_public_key_sig")
            EventData3.put(devicePayload, extraDeviceValue, extraDeviceKey)
            EventData3.put(devicePayload, ocmfClientState, "ocmf_client_state")
            EventData3.put(devicePayload, optionalDeviceValue, optionalDeviceKey)

            val membershipDeviceEpochHmac = CollectionFactory.getString("membership_device_epoch_hmac", params)
            // The device public key is read a second time so that the membership payload's
            // device_pub matches the device payload's device_public_key.
            val membershipDevicePublicKey = CollectionFactory.getString("device_public_key", params)
            val membershipPayload = callInputFactory.newInput()
            EventData3.put(membershipPayload, membershipDeviceEpochHmac, "device_epoch_hmac")
            EventData3.put(membershipPayload, membershipDevicePublicKey, "device_pub")
            // Fields the map does not supply are written explicitly as null.
            EventData3.put(membershipPayload, null as String?, "encrypted_epoch_key")
            EventData3.put(membershipPayload, null as String?, "epoch_root_key_fingerprint")

            val epochId = ProviderHelpers3.getLong("optimistic_epoch_id", params)
            val epochAnonId = CollectionFactory.getString("epoch_anon_id", params)
            val epochData = CollectionFactory.getString("epoch_data", params)
            val epochPayload = callInputFactory.newInput()
            EventData3.put(epochPayload, epochAnonId, "epoch_anon_id")
            EventData3.put(epochPayload, epochData, "epoch_data")
            // The membership payload is nested inside the epoch payload rather than placed at the
            // top level.
            epochPayload.putInput(membershipPayload, StringKeys.getString(146))
            // Long.toInt keeps the low 32 bits, so a value outside the Int range wraps instead of
            // failing.
            EventData3.put(epochPayload, epochId.toInt(), "optimistic_epoch_id")

            val encryptedDevicePrivateKey = CollectionFactory.getString("encrypted_device_private_key", params)
            val encryptedEpochAnonId = CollectionFactory.getString("encrypted_epoch_anon_id", params)
            val encryptedEpochRootKey = CollectionFactory.getString("encrypted_epoch_root_key", params)
            val encryptedEpochStoragePrivateKey = CollectionFactory.getString("encrypted_epoch_storage_private_key", params)
            val encryptedMailboxRootKeyBlob = CollectionFactory.getString("encrypted_mailbox_root_key_blob", params)
            val encryptedObliviousValidationTokenBlob = CollectionFactory.getString("encrypted_oblivious_validation_token_blob", params)
            val encryptedOcmfClientState = CollectionFactory.getString("encrypted_ocmf_client_state", params)
            // These encrypted values end up nested under encrypted_secret_values in the virtual
            // device payload.
            val secretValues = callInputFactory.newInput()
            EventData3.put(secretValues, encryptedDevicePrivateKey, "encrypted_device_private_key")
            EventData3.put(secretValues, encryptedEpochAnonId, "encrypted_epoch_anon_id")
            EventData3.put(secretValues, encryptedEpochRootKey, "encrypted_epoch_root_key")
            EventData3.put(secretValues, encryptedEpochStoragePrivateKey, "encrypted_epoch_storage_private_key")
            EventData3.put(secretValues, encryptedMailboxRootKeyBlob, "encrypted_mailbox_root_key_blob")
            EventData3.put(secretValues, encryptedObliviousValidationTokenBlob, "encrypted_oblivious_validation_token_blob")
            EventData3.put(secretValues, encryptedOcmfClientState, "encrypted_ocmf_client_state")
            EventData3.put(secretValues, null as String?, "encrypted_orf_client_state_v2")

            val actionType = ProviderHelpers3.getLong("action_type", params)
            val virtualDeviceType = ProviderHelpers3.getLong("virtual_device_type", params)
            val virtualDeviceEpochHmac = CollectionFactory.getString("vd_device_epoch_hmac", params)
            val ocmfRotationToken = CollectionFactory.getString("ocmf_rotation_token", params)
            val virtualDeviceId = CollectionFactory.getString("virtual_device_id", params)
            // The virtual device payload starts from an input that already holds action_type,
            // converted from Long with toInt.
            val virtualDevicePayload = GraphQlUtil.newInputWithInt(callInputFactory, actionType.toInt(), "action_type")
            EventData3.put(virtualDevicePayload, virtualDeviceEpochHmac, "device_epoch_hmac")
            virtualDevicePayload.putInput(secretValues, "encrypted_secret_values")
            EventData3.put(virtualDevicePayload, ocmfRotationToken, "ocmf_rotation_token")
            EventData3.put(virtualDevicePayload, virtualDeviceId, "virtual_device_id")
            EventData3.put(virtualDevicePayload, virtualDeviceType.toInt(), "virtual_device_type")
            EventData3.put(virtualDevicePayload, null as String?, "cloud_service_account")
            EventData3.put(virtualDevicePayload, null as String?, "epoch_root_key_fingerprint")
            EventData3.put(virtualDevicePayload, null as String?, "hsm_pin_normalization_status")
            EventData3.put(virtualDevicePayload, null as String?, "security_question_type")
            EventData3.put(virtualDevicePayload, null as String?, "trusted_contact_id")
            EventData3.put(virtualDevicePayload, null as String?, "virtual_device_epoch_storage_public_key")
            EventData3.put(virtualDevicePayload, null as String?, "virtual_device_epoch_storage_public_key_sig")
            EventData3.put(virtualDevicePayload, null as String?, "virtual_device_public_key")

            // Converted with the same toInt rule; the result goes into backup_info next to the
            // three nested payloads.
            val optimisticBackupId = ProviderHelpers3.getLong("optimistic_backup_id", params).toInt()
            val backupInfo = callInputFactory.newInput()
            backupInfo.putInput(devicePayload, "device_payload")
            backupInfo.putInput(epochPayload, "epoch_payload")
            EventData3.put(backupInfo, optimisticBackupId, "optimistic_backup_id")
            backupInfo.putInput(virtualDevicePayload, "virtual_device_payload")

            // The try expression evaluates to this top-level input, which adds the constructor's
            // registration id as family_device_id.
            val mutationInput = callInputFactory.newInput()
            mutationInput.putInput(backupInfo, "backup_info")
            EventData3.put(mutationInput, deviceRegistrationId, "family_device_id")
            EventData3.put(mutationInput, requestId, "request_uuid")
            mutationInput
        } catch (e: Exception) {
            BackupConfig.logFailure(config, MessageFormatting.concat("failed to parse backup info: ", e), markerInstance)
            onFailure.invoke(EBGraphQLException("failed to parse backup info", false))
            return
        }

        // The built input is set on a fresh parameter set under the name input.
        val paramSet = ThreadViewHelper.newQueryParamSet()
        GraphQlQueryParamSet.A00(input, paramSet, "input")
        val createBackupV2Query = QueryRequests.create(
            paramSet,
            QueryDefinition(EmptyMessage10::class.java, "EncryptedBackupsCreateBackupV2", null, null, "fbandroid", -832303159, 0, 810742708L, 810742708L, false, true),
        )
        // Caching is off, the cache policy comes from config, and the query gets a 15-second
        // timeout and two retries.
        createBackupV2Query.setAllowCache(false)
        createBackupV2Query.cachePolicy = config.cachePolicy
        createBackupV2Query.setTimeoutSeconds(15)
        createBackupV2Query.retryCount = 2
        val executor = config.executor
        val successHandler = QuerySuccessHandler(markerInstance, 1, config, onFailure, onSuccess)
        // Both handlers receive the marker, the config and the failure callback; only the success
        // handler also gets onSuccess.
        executor.execute(ResultHandler(markerInstance, 1, config, onFailure), successHandler, createBackupV2Query, config.callerContext)
    }
}
