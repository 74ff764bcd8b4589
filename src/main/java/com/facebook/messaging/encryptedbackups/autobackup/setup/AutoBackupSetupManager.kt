/*
 * Sets up automatic encrypted backup: a setup call opens a user flow, checks the opt-out status
 * unless the setup is proactive, asks the backup API for a recovery code and stores it in shared
 * preferences under the TPID, then creates a virtual device and ends the flow. The logger's flowId
 * is the shared state that links these steps; it is set at the start of setUpAutoBackup and
 * cleared only after the virtual device is created. The eligibility and validation checks reuse
 * the same opt-out and TPID lookups, each awaiting a future from the backup API.
 */
package com.facebook.messaging.encryptedbackups.autobackup.setup

import android.content.Context
import app.messaging.AutoBackupLogger
import app.messaging.BackupContext
import app.messaging.CollectionFactory
import app.messaging.CoroutineScope3
import app.messaging.DefaultDeviceId
import app.messaging.FailureResult
import app.messaging.FlowEntryPoint
import app.messaging.FlowStartHelpers
import app.messaging.Logger4
import app.messaging.LoggerProviders
import app.messaging.ManagerCompletionCallback
import app.messaging.PasskeyType
import app.messaging.RecoveryCodeStore
import app.messaging.Result2
import app.messaging.ResultCompletionListener
import app.messaging.ResultFuture
import app.messaging.StringFlagPair
import app.messaging.SuccessResult5
import app.messaging.TimeHelpers
import app.messaging.UserFlowHelpers
import com.encryptedbackups.statemanager.model.ValidateRecoveryCodeAndUpdateBaseTimestampForTTLNoRecoverCodePresentException
import com.facebook.common.concurrent.kotlin.awaitNonNull
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class AutoBackupSetupManager(
    private val backupApi: BackupContext,
    private val userSessionProvider: DefaultDeviceId,
    private val scope: CoroutineScope3,
    private val autoBackupLogger: AutoBackupLogger,
    private val recoveryCodeStore: RecoveryCodeStore
) {
    companion object {
        private const val TAG = "AutoBackupSetupManager"
    }

    /**
     * Returns true only when a recovery code was generated, the TPID was fetched and the virtual
     * device was created. When isProactive is true the opt-out check is skipped, so a proactive
     * setup goes ahead even for a user who opted out.
     */
    suspend fun setUpAutoBackup(
        entryPoint: FlowEntryPoint,
        loggingParams: Map<String, Any>?,
        isProactive: Boolean
    ): Boolean {
        // Start the user flow for this setup attempt
        val injector = autoBackupLogger.serviceLocator.injector
        // The id is stored on the logger so that saveRecoveryCode can end this same flow later.
        val flowId = LoggerProviders.userFlowLogger(injector).generateNewFlowId(231349576)
        autoBackupLogger.flowId = flowId
        val userFlowLogger = LoggerProviders.userFlowLogger(injector)
        val entryPointName = entryPoint.toString()
        FlowStartHelpers.startFlow(userFlowLogger, entryPointName, flowId, false)
        UserFlowHelpers.annotateEntryPoint(injector, entryPointName, flowId)
        autoBackupLogger.logEvent("GENERATE_RECOVERY_CODE_START")

        // A null map adds nothing; each entry is attached before any later event or status is
        // logged.
        loggingParams?.forEach { (key, value) -> autoBackupLogger.addParam(key, value) }

        // Check optout
        if (!isProactive) {
            val isUserOptedOut = isUserOptedOutOfAutoBackup()
            // Null means the status fetch failed, and setup stops just as it does for an opted-out
            // user.
            if (isUserOptedOut == null) {
                autoBackupLogger.logStatus("USER_OPT_OUT_STATUS_UNAVAILABLE")
                return false
            }
            if (isUserOptedOut) {
                autoBackupLogger.logStatus("USER_OPTED_OUT_OF_ANDROID_AUTO_BACKUP")
                return false
            }
        }

        autoBackupLogger.logEvent("AUTO_BACKUP_OPTED_IN")

        // Generate recovery code
        val result = backupApi.startBackup(PasskeyType.GOOGLE_ONE_AUTO_BACKUP).awaitNonNull()
        if (result is SuccessResult5) {
            autoBackupLogger.logEvent("GENERATE_RECOVERY_CODE_SUCCESS")
            val tpid = fetchTpid()
            if (tpid != null) {
                // The cast assumes that the success payload of startBackup is a String; any other
                // type throws ClassCastException.
                val recoveryCode = result.value as String
                // Persist the code as "1:<code>:<timestamp>" keyed by TPID
                synchronized(recoveryCodeStore.lock) {
                    val key = "encrypted_backups_recovery_code_$tpid"
                    // The timestamp comes from the store's own clock and becomes the last field of
                    // the stored value.
                    val timestamp = TimeHelpers.now(recoveryCodeStore.clock)
                    try {
                        recoveryCodeStore.sharedPreferences.edit()
                            .putString(key, "1:$recoveryCode:$timestamp")
                            .apply()
                    } catch (e: Exception) {
                        // Storage failures are ignored
                    }
                }
                // This runs after the lock is released, and also when the write threw, because
                // that exception is swallowed.
                return saveRecoveryCode(tpid)
            }
        } else {
            autoBackupLogger.logStatus("GENERATE_RECOVERY_CODE_FAILURE")
        }
        // This is also reached when the code was generated but fetchTpid returned null; in that
        // case nothing is stored and the logger's flowId stays set.
        return false
    }

    /**
     * Returns the API's Boolean payload, or null on failure, so callers must tell null apart from
     * false.
     */
    suspend fun isUserOptedOutOfAutoBackup(): Boolean? {
        val result = backupApi.fetchOptOutStatus().awaitNonNull()
        if (result is SuccessResult5) {
            autoBackupLogger.logEvent("AUTO_BACKUP_OPTED_OUT_STATUS_FETCH_SUCCESS")
            return result.value as Boolean
        } else {
            // Any result that is not a success is cast to FailureResult to log its exception.
            Logger4.logError(
                TAG,
                "isUserOptedOutOfAndroidAutoBackup : exception ",
                (result as FailureResult).error
            )
            autoBackupLogger.logEvent("AUTO_BACKUP_OPTED_OUT_STATUS_FETCH_FAILURE")
            return null
        }
    }

    /**
     * Runs the checks in order and returns at the first one that fails. Only when Play services is
     * available, the user is not opted out, the TPID check passes and the code check does not pass
     * is the result active with an empty name.
     */
    suspend fun checkAutoBackupEligibility(context: Context): StringFlagPair {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return StringFlagPair().apply {
                active = false
                name = "Play service is not available for auto backup"
            }
        }
        // Opted out, or the status could not be fetched
        if (isUserOptedOutOfAutoBackup() != false) {
            return StringFlagPair().apply {
                active = false
                name = "User has opted out of auto backup (or the status is unavailable)"
            }
        }
        // tpid should not be null
        val tpidAvailable = ResultFuture.create()
        // The TPID lookup's future is bridged into tpidAvailable through a listener, and its
        // outcome is then tested with isMobileConfigEnabledFor.
        BackupContext.getBackupCallback(backupApi).addListener(ResultCompletionListener(tpidAvailable, 2))
        if (!CollectionFactory.isMobileConfigEnabledFor(tpidAvailable.awaitNonNull())) {
            return StringFlagPair().apply {
                active = false
                name = "TPID is not available for auto backup"
            }
        }
        // Eligible only while no recovery code is stored yet
        val recoveryCodeExists = ResultFuture.create()
        BackupContext.getBackupCallback(backupApi).addListener(ManagerCompletionCallback(this, recoveryCodeExists, 2))
        if (!CollectionFactory.isMobileConfigEnabledFor(recoveryCodeExists.awaitNonNull())) {
            return StringFlagPair().apply {
                active = true
                name = ""
            }
        }
        return StringFlagPair().apply {
            active = false
            name = "Recovery code already exists for auto backup"
        }
    }

    suspend fun validateRecoveryCode(): Result2? {
        // A missing TPID and a missing stored code produce the same failure, so callers cannot
        // tell which one was absent.
        val tpid = fetchTpid() ?: return FailureResult(ValidateRecoveryCodeAndUpdateBaseTimestampForTTLNoRecoverCodePresentException(0))
        val recoveryCode = recoveryCodeStore.normalizeRecoveryCode(tpid)
            ?: return FailureResult(ValidateRecoveryCodeAndUpdateBaseTimestampForTTLNoRecoverCodePresentException(0))
        return BackupContext.startRecoveryCodeValidation(backupApi, recoveryCode).awaitNonNull()
    }

    private suspend fun saveRecoveryCode(tpid: String): Boolean {
        autoBackupLogger.logEvent("SAVE_RECOVERY_CODE_SUCCESS")

        // The virtual device is created for the current session id, after the code has already
        // been written.
        val result = BackupContext.createVirtualDevice(backupApi, userSessionProvider.getSessionId()).awaitNonNull()
        if (result is SuccessResult5) {
            autoBackupLogger.logEvent("CREATE_VIRTUAL_DEVICE_SUCCESS")
            // The flow is ended only if flowId is still set, and clearing it afterwards keeps a
            // second success from ending it again.
            autoBackupLogger.flowId?.let {
                UserFlowHelpers.endFlowSuccess(autoBackupLogger.serviceLocator, it.toLong())
                autoBackupLogger.flowId = null
            }
        } else {
            autoBackupLogger.logStatus("CREATE_VIRTUAL_DEVICE_FAILURE")
            // This removes the code that setUpAutoBackup stored under this TPID, so a failed setup
            // leaves no stored code behind.
            recoveryCodeStore.removeRecoveryCode(tpid)
            return false
        }
        return true
    }

    private suspend fun fetchTpid(): String? {
        autoBackupLogger.logEvent("FETCH_TPID_API_START")
        // The TPID comes from the same backup callback future that checkAutoBackupEligibility
        // listens to.
        val result = BackupContext.getBackupCallback(backupApi).awaitNonNull()
        autoBackupLogger.logEvent("FETCH_TPID_API_END")
        if (result is SuccessResult5) {
            autoBackupLogger.logEvent("FETCH_TPID_SUCCESS")
            // The cast assumes that the success payload is the TPID as a String.
            return result.value as String
        } else {
            autoBackupLogger.logStatus("FETCH_TPID_FAILURE")
            return null
        }
    }
}
