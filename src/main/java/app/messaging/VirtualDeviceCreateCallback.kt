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
    /**
     * Builds the CreateBackupV2 input from params and sends it. Parse failures are reported
     * through onFailure and send nothing.
     */
    override fun invoke(params: Map<*, *>?) {
        // With no params, the marker is ended and the future fails with
        // CreateVirtualDeviceException(0) before any request is built.
        if (params == null) {
            logger.markCreateVirtualDeviceEnd()
            MailboxSyncCallback.setException(future, CreateVirtualDeviceException(0))
            return
        }
        // A fresh id is generated on every call and is sent as request_uuid.
        val requestId = ProviderHelpers2.newRequestId()
        val services = backupContext.services
        val markerInstance = logger.markerInstance
        val successLambda = MpsSuccessLambda(1, params, future, logger, backupContext)
        val config = services.config
        val onSuccess = InstantGameLambda(successLambda, 0)
        val onFailure = SwitchContinuation.of(successLambda, 15)

        val input = try {
            val clientVersion = ProviderHelpers3.getLong("client_version", params)
            // client_version is read as a Long but sent as an Int. Out-of-range values are
            // rejected instead of being wrapped by toInt(): 2147483648 would become -2147483648.
            if (clientVersion < Integer.MIN_VALUE || clientVersion > Integer.MAX_VALUE) {
                BackupConfig.logFailure(config, "client version out of range", markerInstance)
                onFailure.invoke(EBGraphQLException("client version out of range", false))
                // Returning here skips building and sending the query.
                return
            }
            val encryptionVersionData = EventCallback(
                params["version_sig"] as String,
                Arrays.asList(0, 2, 3, 4),
                clientVersion.toInt(),
                136,
            )
            val devicePublicKey = ProviderHelpers3.getString("device_public_key", params)
            val registrationId = ProviderHelpers3.getString("device_registration_id", params)
            val epochAuthPublicKey = ProviderHelpers3.getString("epoch_auth_public_key", params)
            val epochAuthPublicKeySig = ProviderHelpers3.getString("epoch_auth_public_key_sig", params)
            val epochStoragePublicKey = ProviderHelpers3.getString("epoch_storage_public_key", params)
            val epochStoragePublicKeySig = ProviderHelpers3.getString("epoch_storage_public_key_sig", params)
            val extraDeviceKey = StringResources.get(719)
            val extraDeviceValue = ProviderHelpers3.getString(extraDeviceKey, params)
            val ocmfClientState = ProviderHelpers3.getString("ocmf_client_state", params)
            val optionalDeviceKey = StringResources.get(1948)
            val optionalDeviceValue = GraphQlUtil.getOptionalString(optionalDeviceKey, params)
            val callInputFactory = GraphQlCallInput.inputFactory
            val devicePayload = callInputFactory.newInput()
            GraphQlCallBuilder.putString(devicePayload, devicePublicKey, "device_public_key")
            GraphQlCallBuilder.putString(devicePayload, registrationId, "device_registration_id")
            AppHelpers.putInputObject(devicePayload, encryptionVersionData, "encryption_version_data")
            GraphQlCallBuilder.putString(devicePayload, epochAuthPublicKey, "epoch_auth_public_key")
            GraphQlCallBuilder.putString(devicePayload, epochAuthPublicKeySig, "epoch_auth_public_key_sig")
            GraphQlCallBuilder.putString(devicePayload, epochStoragePublicKey, "epoch_storage_public_key")
            GraphQlCallBuilder.putString(devicePayload, epochStoragePublicKeySig, "epoch_storage_public_key_sig")
            GraphQlCallBuilder.putString(devicePayload, extraDeviceValue, extraDeviceKey)
            GraphQlCallBuilder.putString(devicePayload, ocmfClientState, "ocmf_client_state")
            GraphQlCallBuilder.putString(devicePayload, optionalDeviceValue, optionalDeviceKey)

            val membershipDeviceEpochHmac = ProviderHelpers3.getString("membership_device_epoch_hmac", params)
            // device_public_key is read a second time, so the device payload and device_pub carry
            // the same value.
            val membershipDevicePublicKey = ProviderHelpers3.getString("device_public_key", params)
            val membershipPayload = callInputFactory.newInput()
            GraphQlCallBuilder.putString(membershipPayload, membershipDeviceEpochHmac, "device_epoch_hmac")
            GraphQlCallBuilder.putString(membershipPayload, membershipDevicePublicKey, "device_pub")
            // Fields this flow does not supply are set explicitly to null.
            GraphQlCallBuilder.putString(membershipPayload, null as String?, "encrypted_epoch_key")
            GraphQlCallBuilder.putString(membershipPayload, null as String?, "epoch_root_key_fingerprint")

            // optimistic_epoch_id is converted with toInt() below, which keeps only the low 32
            // bits.
            val epochId = ProviderHelpers3.getLong("optimistic_epoch_id", params)
            val epochAnonId = ProviderHelpers3.getString("epoch_anon_id", params)
            val epochData = ProviderHelpers3.getString("epoch_data", params)
            val epochPayload = callInputFactory.newInput()
            GraphQlCallBuilder.putString(epochPayload, epochAnonId, "epoch_anon_id")
            GraphQlCallBuilder.putString(epochPayload, epochData, "epoch_data")
            // The membership payload is nested inside the epoch payload.
            epochPayload.putInput(membershipPayload, StringKeys.getString(146))
            GraphQlCallBuilder.putInt(epochPayload, epochId.toInt(), "optimistic_epoch_id")

            val encryptedDevicePrivateKey = ProviderHelpers3.getString("encrypted_device_private_key", params)
            val encryptedEpochAnonId = ProviderHelpers3.getString("encrypted_epoch_anon_id", params)
            val encryptedEpochRootKey = ProviderHelpers3.getString("encrypted_epoch_root_key", params)
            val encryptedEpochStoragePrivateKey = ProviderHelpers3.getString("encrypted_epoch_storage_private_key", params)
            val encryptedMailboxRootKeyBlob = ProviderHelpers3.getString("encrypted_mailbox_root_key_blob", params)
            val encryptedObliviousValidationTokenBlob = ProviderHelpers3.getString("encrypted_oblivious_validation_token_blob", params)
            val encryptedOcmfClientState = ProviderHelpers3.getString("encrypted_ocmf_client_state", params)
            val secretValues = callInputFactory.newInput()
            GraphQlCallBuilder.putString(secretValues, encryptedDevicePrivateKey, "encrypted_device_private_key")
            GraphQlCallBuilder.putString(secretValues, encryptedEpochAnonId, "encrypted_epoch_anon_id")
            GraphQlCallBuilder.putString(secretValues, encryptedEpochRootKey, "encrypted_epoch_root_key")
            GraphQlCallBuilder.putString(secretValues, encryptedEpochStoragePrivateKey, "encrypted_epoch_storage_private_key")
            GraphQlCallBuilder.putString(secretValues, encryptedMailboxRootKeyBlob, "encrypted_mailbox_root_key_blob")
            GraphQlCallBuilder.putString(secretValues, encryptedObliviousValidationTokenBlob, "encrypted_oblivious_validation_token_blob")
            GraphQlCallBuilder.putString(secretValues, encryptedOcmfClientState, "encrypted_ocmf_client_state")
            GraphQlCallBuilder.putString(secretValues, null as String?, "encrypted_orf_client_state_v2")

            val actionType = ProviderHelpers3.getLong("action_type", params)
            val virtualDeviceType = ProviderHelpers3.getLong("virtual_device_type", params)
            val virtualDeviceEpochHmac = ProviderHelpers3.getString("vd_device_epoch_hmac", params)
            val ocmfRotationToken = ProviderHelpers3.getString("ocmf_rotation_token", params)
            val virtualDeviceId = ProviderHelpers3.getString("virtual_device_id", params)
            // The virtual device payload starts from action_type, and the encrypted secret values
            // are nested inside it.
            val virtualDevicePayload = GraphQlUtil.newInputWithInt(callInputFactory, actionType.toInt(), "action_type")
            GraphQlCallBuilder.putString(virtualDevicePayload, virtualDeviceEpochHmac, "device_epoch_hmac")
            virtualDevicePayload.putInput(secretValues, "encrypted_secret_values")
            GraphQlCallBuilder.putString(virtualDevicePayload, ocmfRotationToken, "ocmf_rotation_token")
            GraphQlCallBuilder.putString(virtualDevicePayload, virtualDeviceId, "virtual_device_id")
            GraphQlCallBuilder.putInt(virtualDevicePayload, virtualDeviceType.toInt(), "virtual_device_type")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "cloud_service_account")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "epoch_root_key_fingerprint")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "hsm_pin_normalization_status")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "security_question_type")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "trusted_contact_id")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "virtual_device_epoch_storage_public_key")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "virtual_device_epoch_storage_public_key_sig")
            GraphQlCallBuilder.putString(virtualDevicePayload, null as String?, "virtual_device_public_key")

            // Like the epoch id, this Long is narrowed with toInt().
            val optimisticBackupId = ProviderHelpers3.getLong("optimistic_backup_id", params).toInt()
            val backupInfo = callInputFactory.newInput()
            backupInfo.putInput(devicePayload, "device_payload")
            backupInfo.putInput(epochPayload, "epoch_payload")
            GraphQlCallBuilder.putInt(backupInfo, optimisticBackupId, "optimistic_backup_id")
            backupInfo.putInput(virtualDevicePayload, "virtual_device_payload")

            // Final shape: input.backup_info holds device_payload, epoch_payload and
            // virtual_device_payload, with family_device_id and request_uuid beside it.
            val mutationInput = callInputFactory.newInput()
            mutationInput.putInput(backupInfo, "backup_info")
            GraphQlCallBuilder.putString(mutationInput, deviceRegistrationId, "family_device_id")
            GraphQlCallBuilder.putString(mutationInput, requestId, "request_uuid")
            mutationInput
        } catch (e: Exception) {
            BackupConfig.logFailure(config, MessageFormatting.concat("failed to parse backup info: ", e), markerInstance)
            onFailure.invoke(EBGraphQLException("failed to parse backup info", false))
            return
        }

        val paramSet = ThreadViewHelper.newQueryParamSet()
        GraphQlQueryParamSet.A00(input, paramSet, "input")
        val createBackupV2Query = QueryRequests.create(
            paramSet,
            QueryDefinition(EmptyMessage10::class.java, "EncryptedBackupsCreateBackupV2", null, null, "fbandroid", -832303159, 0, 810742708L, 810742708L, false, true),
        )
        // Caching is disabled, the timeout is 15 seconds and there are 2 retries. Only the cache
        // policy comes from config.
        createBackupV2Query.setAllowCache(false)
        createBackupV2Query.cachePolicy = config.cachePolicy
        createBackupV2Query.setTimeoutSeconds(15)
        createBackupV2Query.retryCount = 2
        val executor = config.executor
        val successHandler = QuerySuccessHandler(markerInstance, 1, config, onFailure, onSuccess)
        // Failures go to ResultHandler and successes to successHandler; both share the marker
        // instance and onFailure.
        executor.execute(ResultHandler(markerInstance, 1, config, onFailure), successHandler, createBackupV2Query, config.callerContext)
    }
}
