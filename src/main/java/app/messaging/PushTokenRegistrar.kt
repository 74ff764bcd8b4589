/*
 * Registers the device's push token with the server for one push channel and records the outcome.
 * registerPushToken first checks login state and the access token. Then, holding the helper's
 * lock, it reuses or creates a per-user AES key, reads an HPKE public key from the keystore, and
 * gathers device, notification and account data into RegisterPushTokenParams. It hands that bundle
 * either to an async operation (PushServerRegisterJob) or to a wake-locked runnable
 * (PushServerRegistrar). handleRegisterResult and handleRegisterFailure follow up: they write or
 * clear the channel's registered state and tell the caller whether a failure should be retried.
 */
package app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import com.facebook.auth.credentials.DBLFacebookCredentials
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.common.build.BuildConstants
import com.facebook.common.callercontext.CallerContext
import com.facebook.fbservice.ops.BlueServiceOperationFactory
import com.facebook.fbservice.service.OperationResult
import com.facebook.fbservice.service.ServiceException
import com.facebook.http.protocol.ApiErrorResult
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.push.fbpushtoken.RegisterPushTokenResult
import com.facebook.push.fbpushtokencommon.RegisterPushTokenParams
import com.facebook.push.fbpushtokencommon.ZRParams
import com.facebook.quicklog.QuickPerformanceLogger
import com.google.common.base.Optional
import com.dalnera.common.notifications.push.intf.PushChannelType
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.SecureRandom
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Base for the two registrar kinds. Once a token is present, registerPushToken branches on whether
 * this is a PushServerRegisterJob and otherwise casts to PushServerRegistrar, so any other
 * subclass fails there with ClassCastException.
 */
abstract class PushTokenRegistrar {
    constructor()

    constructor(i: Int)

    /**
     * Returns true once a request has been dispatched, not when the server has accepted it. False
     * means registration was skipped: no user, no usable access token, or no registration id for
     * the channel. Each case is logged through the helper first.
     */
    fun registerPushToken(
        session: FbUserSession?,
        counter: SessionCounter?,
        channel: PushServiceType,
        bh: PushRegistrationHelper,
        params: RegistrationRequest?
    ): Boolean {
        // currentSession may be replaced by a refreshed session below, while the failure logs on
        // the refresh path still use the original session argument.
        var currentSession: FbUserSession? = session
        ServiceLocator.get(82377)
        // A logged-out current session stops registration only when the app is not one of the
        // three family products. For those products the flow goes on and the token check below
        // decides.
        if (((ServiceLocator.get(82373) as UserSessionManager).getCurrentSession() as FbUserSessionImpl).isLoggedOut) {
            val appProductProvider = bh.appProductProvider
            if (AppProduct.FB4A !== appProductProvider.get() &&
                AppProduct.MESSENGER !== appProductProvider.get() &&
                AppProduct.OTHER_FAMILY_APP !== appProductProvider.get()
            ) {
                bh.logStatus(currentSession, channel, PushRegistrationStatus.AUTH_NO_USER, "shared")
                return false
            }
        }
        if (!hasValidAccessToken(session)) {
            // If the gatekeeper lookup throws, the gate counts as off.
            val refreshEnabled = try {
                MobileConfigs.getGatekeeperStore().isEnabled(AuthGatekeepers.SESSION_REFRESH)
            } catch (e: Exception) {
                false
            }
            // Without the refresh gate the registration goes on with the given session.
            if (refreshEnabled) {
                var refreshed = false
                try {
                    // The refresh accepts the manager's current session only if it passes the same
                    // token check. An exception is logged and treated as no refresh.
                    currentSession = (ServiceLocator.get(82373) as UserSessionManager).getCurrentSession()
                    if (hasValidAccessToken(currentSession)) {
                        bh.logStatus(currentSession, channel, PushRegistrationStatus.AUTH_ACCESS_TOKEN_REFRESH_SUCCESS, "shared")
                        refreshed = true
                    }
                } catch (e: Exception) {
                    BLogger.warn(PushTokenRegistrar::class.java, "failed to obtain fresh session from FbUserSessionManager", e)
                }
                if (!refreshed) {
                    // Without request params the source falls back to the channel's default and
                    // the trigger to "trigger_not_set".
                    val source = if (params != null) params.source else PushChannelTypes.getDefaultSource(channel)
                    bh.logStatus(session, channel, PushRegistrationStatus.AUTH_INVALID_ACCESS_TOKEN, "shared")
                    val eventLogger = PushTokenEvents.LOGGER
                    val analyticsLogger = AnalyticsLoggerProvider.forSession(session)
                    val channelType: PushChannelType = PushChannelTypes.toPushChannelType(channel)
                    eventLogger.logFailure(
                        analyticsLogger,
                        PushTokenOwner.FB,
                        channelType,
                        source,
                        if (params != null) params.trigger else "trigger_not_set",
                        "invalid_access_token"
                    )
                    return false
                }
            }
        }

        val storage = bh.getChannelStorage(channel)
        // An empty stored registration id means the channel has no token yet, and control goes to
        // the NO_TOKEN log at the end.
        if (!StringUtil.isEmpty(storage.getRegistrationId())) {
            val source = if (params != null) params.source else PushChannelTypes.getDefaultSource(channel)
            val userId: String?
            val tokenParams: RegisterPushTokenParams
            // Locking on the helper serialises key reuse, key creation and the preference writes
            // between registrations that share this helper.
            synchronized(bh) {
                // The cast requires a non-null session here; a null session throws.
                userId = (currentSession as FbUserSessionImpl).userId
                val loggedInUserId = InjectedOptionals.get(135).orNull() as String?
                val keyOwnerId = loggedInUserId ?: userId
                // TextUtils.equals treats two nulls as equal, so a missing session user id and a
                // missing injected id count as the same user.
                val isSameUser = TextUtils.equals(userId, loggedInUserId)
                val appProductProvider = bh.appProductProvider
                val isFamilyApp = AppProduct.FB4A === appProductProvider.get() ||
                    AppProduct.MESSENGER === appProductProvider.get() ||
                    AppProduct.OTHER_FAMILY_APP === appProductProvider.get()
                // Only the family products on GCM, FCM and GCM_V3 get a symmetric key. Otherwise
                // keyId stays -1, and the key and algorithm stay null in the params.
                val usesEncryption = isFamilyApp &&
                    (channel == PushServiceType.GCM || channel == PushServiceType.FCM || channel == PushServiceType.GCM_V3)

                var keyId = -1L
                var encryptionKey: String? = null
                var encryptionAlgorithm: String? = null
                if (usesEncryption) {
                    val now = ProviderUtil.now(bh.clockProvider)
                    val keyStore = bh.keyStore
                    // With an empty user id the last update reads as 0, so the age below spans
                    // decades and a new key is always generated.
                    val lastUpdate = if (TextUtils.isEmpty(userId)) 0L
                    else (keyStore.prefsProvider.get() as FbSharedPreferences)
                        .getLong(PushEncryptionKeyStore.LAST_UPDATE_PREFIX.extend(userId) as PrefKey, 0L)
                    var storedKeyFound = false
                    // A key younger than a week is reused while it is still stored.
                    if (TimeUnit.DAYS.convert(now - lastUpdate, TimeUnit.MILLISECONDS) < 7L) {
                        // TimeUnit.convert truncates, so an age of 6 days 23 hours counts as 6 and
                        // still reuses the key, while exactly 7 days generates a new one.
                        val latestKeyIdKey = PushEncryptionKeyStore.LATEST_KEY_ID_PREFIX.extend(keyOwnerId) as PrefKey
                        val prefsProvider = keyStore.prefsProvider
                        // -1 marks a missing latest key id. If it is -1, or no string is stored
                        // under owner/keyId, a fresh key is made instead.
                        keyId = (prefsProvider.get() as FbSharedPreferences).getLong(latestKeyIdKey, -1L)
                        if (keyId != -1L) {
                            val keyIdString = keyId.toString()
                            val keyPrefix = PushEncryptionKeyStore.KEY_PREFIX
                            val storedKey = keyPrefix.extend(keyOwnerId).extend("/").extend(keyIdString) as PrefKey
                            if ((prefsProvider.get() as FbSharedPreferences).getString(storedKey, null) != null) {
                                val storedKeyAgain = keyPrefix.extend(keyOwnerId).extend("/").extend(keyIdString) as PrefKey
                                encryptionKey = (prefsProvider.get() as FbSharedPreferences).getString(storedKeyAgain, null)
                                encryptionAlgorithm = "AES_GCM"
                                storedKeyFound = true
                            }
                        }
                    }
                    if (!storedKeyFound) {
                        val keyGeneratorProvider = bh.keyGeneratorProvider
                        keyGeneratorProvider.get()
                        // 32 random bytes form a 256-bit key. Base64.DEFAULT ends the 44-character
                        // text with a newline, and that text is what gets stored and sent.
                        val keyBytes = ByteArray(32)
                        SecureRandom().nextBytes(keyBytes)
                        encryptionKey = Base64.encodeToString(keyBytes, Base64.DEFAULT)
                        val generatorKeyStore = (keyGeneratorProvider.get() as PushKeyGenerator).keyStore
                        var keyIndex = -1
                        // Any index other than -1 reported by the generator's store becomes the
                        // starting index.
                        if (generatorKeyStore.getKeyIndex(keyOwnerId) != -1) {
                            keyIndex = generatorKeyStore.getKeyIndex(keyOwnerId)
                        }
                        // Adding 257 and taking the result mod 256 advances the index by one with
                        // wraparound. No prior index (-1) gives 256 and low byte 0, index 5 gives
                        // 6, and index 255 gives 0. With owner id 12 and index 6, the key id is
                        // (12 shl 8) or 6 = 3078. parseLong throws NumberFormatException when the
                        // owner id is not decimal.
                        keyIndex += 257
                        // The low byte holds the key index, the rest the owner's user id.
                        keyId = ((keyIndex % 256) and 0xff).toLong() or (java.lang.Long.parseLong(keyOwnerId) shl 8)
                        encryptionAlgorithm = "AES_GCM"

                        val keyIdString = keyId.toString()
                        val keyPrefix = PushEncryptionKeyStore.KEY_PREFIX
                        // The new key, its update time and the latest key id are written under the
                        // session's userId in a single commit.
                        val keyPrefKey = keyPrefix.extend(userId).extend("/").extend(keyIdString) as PrefKey
                        val lastUpdatePrefix = PushEncryptionKeyStore.LAST_UPDATE_PREFIX
                        val lastUpdateKey = lastUpdatePrefix.extend(userId) as PrefKey
                        val latestKeyIdPrefix = PushEncryptionKeyStore.LATEST_KEY_ID_PREFIX
                        val latestKeyIdKey = latestKeyIdPrefix.extend(userId) as PrefKey
                        val updateTime = (keyStore.clockProvider.get() as Clock).now()
                        val prefsProvider = keyStore.prefsProvider
                        val editor = (prefsProvider.get() as FbSharedPreferences).edit()
                        editor.putString(keyPrefKey, encryptionKey)
                        editor.putLong(lastUpdateKey, updateTime)
                        editor.putLong(latestKeyIdKey, keyId)
                        editor.commit()

                        // Drops the key stored ten indexes earlier.
                        val previousKeyId = ((java.lang.Long.parseLong(userId) shl 8) or
                            ((((keyId and 0xffL).toInt() + 246) % 256 and 0xff).toLong())).toString()
                        // Adding 246 mod 256 steps the index back ten. New index 3 gives 249, and
                        // index 20 gives 10. The old entry is removed only if a string is stored
                        // under it.
                        val previousKeyPrefKey = keyPrefix.extend(userId).extend("/").extend(previousKeyId) as PrefKey
                        if ((prefsProvider.get() as FbSharedPreferences).getString(previousKeyPrefKey, null) != null) {
                            val removeEditor = ProviderUtil.editPrefs(prefsProvider)
                            removeEditor.remove(previousKeyPrefKey)
                            removeEditor.commit()
                        }

                        val storeProduct = keyStore.appProduct
                        // Only FB4A and MESSENGER key stores emit a diagnostic event, and only
                        // when that event is sampled. Other products just keep the new key.
                        if (storeProduct === AppProduct.FB4A) {
                            val typedEvent = TypedEvents.wrap(
                                AnalyticsLoggerProvider.forSession(currentSession).createEvent("fb4a_push_e2ee_data_persistent_logging"),
                                98
                            )
                            if (AnalyticsEvent.isSampled(typedEvent)) {
                                val latestKeyIdKeyForLog = latestKeyIdPrefix.extend(userId) as PrefKey
                                val latestKeyId = (prefsProvider.get() as FbSharedPreferences).getLong(latestKeyIdKeyForLog, -1L)
                                typedEvent.addString("key_ids_list", PushEncryptionKeyStore.getKeyIdsList(keyStore, userId))
                                // key_value_pair_count counts every preference stored under this
                                // user's key prefix.
                                val keyCount: Int = CommonUtil.getPrefs(prefsProvider)
                                    .getKeysWithPrefix(CommonUtil.childKey(keyPrefix, userId)).size
                                typedEvent.event.addInteger("key_value_pair_count", keyCount)
                                typedEvent.addString("latest_key_id", latestKeyId.toString())
                                // The low byte of the latest id is the key index; for example,
                                // 3078 gives 6.
                                val latestKeyIndex: Int = (latestKeyId and 0xffL).toInt()
                                typedEvent.event.addInteger("latest_key_idx", latestKeyIndex)
                                typedEvent.addString(
                                    "latest_update_timestamp",
                                    (if (TextUtils.isEmpty(userId)) 0L
                                    else (prefsProvider.get() as FbSharedPreferences)
                                        .getLong(lastUpdatePrefix.extend(userId) as PrefKey, 0L)).toString()
                                )
                                typedEvent.log()
                            }
                        } else if (storeProduct === AppProduct.MESSENGER) {
                            val analyticsEvent = AnalyticsLoggerProvider.forSession(currentSession).createEvent(StringTable.get(2069))
                            val typedEvent: TypedEvent = SampledTypedEvent(analyticsEvent, 173)
                            if (typedEvent.event.isSampled()) {
                                typedEvent.addString("key_id_list", PushEncryptionKeyStore.getKeyIdsList(keyStore, userId))
                                val latestKeyIdKeyForLog = latestKeyIdPrefix.extend(userId) as PrefKey
                                // Here latest_key_id carries only the low-byte index, while the
                                // FB4A event sends the full id and the index as separate fields.
                                typedEvent.addLong(
                                    "latest_key_id",
                                    ((prefsProvider.get() as FbSharedPreferences).getLong(latestKeyIdKeyForLog, -1L) and 0xffL).toInt().toLong()
                                )
                                typedEvent.addString(
                                    "latest_update_timestamp",
                                    (if (TextUtils.isEmpty(userId)) 0L
                                    else (prefsProvider.get() as FbSharedPreferences)
                                        .getLong(lastUpdatePrefix.extend(userId) as PrefKey, 0L)).toString()
                                )
                                typedEvent.log()
                            }
                        }
                    }
                }

                // HPKE data is optional. Any of the three caught exceptions leaves the HPKE fields
                // null and registration continues. Other exception types propagate out of
                // registerPushToken.
                val hpkeParams: Maybe = try {
                    val application = AppContext.application ?: AppContext.getApplication()
                    val keystore = HpkeKeystore(application)
                    val hpkeKeyPair = HpkeKeyPair(keystore, null)
                    val keyPair: KeyPair = hpkeKeyPair.keyPair
                    // Both halves of the key pair must be elliptic-curve keys, and the public
                    // point goes through checkPoint before it is used.
                    if (keyPair.public !is ECPublicKey) {
                        throw KeyStoreException("Key retrieved from keystore is not an ECPublicKey")
                    }
                    val publicPoint: ECPoint = (keyPair.public as ECPublicKey).w
                    HpkePointCodec.checkPoint(publicPoint)
                    if (keyPair.private !is ECPrivateKey) {
                        throw KeyStoreException("Key retrieved from keystore is not an ECPrivateKey")
                    }
                    val hpkeKeyId = hpkeKeyPair.keyId
                    val mode = HpkeMode.BASE
                    val kdf = HpkeKdf.SHA256
                    val kem = HpkeKem.DHKEM_P256_SHA256
                    val aead = HpkeAead.AES128GCM
                    // Packs the four suite ids into one number: kdf from bit 48, kem from bit 32,
                    // aead from bit 16 and mode from bit 8. It is sent as lowercase hex without
                    // leading zeros. If kdf were 1, kem 2, aead 3 and mode 0, the text would be
                    // "1000200030000". Addition equals OR only while each id fits its field.
                    val cipherSuite = java.lang.Long.toHexString(
                        (kdf.value.toLong() shl 48) + (kem.value.toLong() shl 32) +
                            (aead.value.toLong() shl 16) + (mode.value.toLong() shl 8)
                    )
                    if (keyPair.public !is ECPublicKey) {
                        throw CommonUtil.newException("Non-EC keys are not supported for encoding")
                    }
                    val encodedPoint: ECPoint = (keyPair.public as ECPublicKey).w
                    // NO_WRAP keeps the encoded point on one line, unlike the symmetric key above.
                    val encodedPublicKey = Base64.encodeToString(HpkePointCodec.encode(encodedPoint), Base64.NO_WRAP)
                    Maybe(HpkeParams(cipherSuite, encodedPublicKey, hpkeKeyId))
                } catch (e: InvalidAlgorithmParameterException) {
                    // Each of these failures is logged under the FCM channel, whatever channel is
                    // registering, as the status name followed by the exception.
                    BLogger.error(PushRegistrationHelper::class.java, e.toString(), e)
                    val builder = JavaUtil.newStringBuilder()
                    builder.append(PushRegistrationStatus.HPKE_INVALID_PARAM_EXCEPTION)
                    JavaUtil.appendValue(builder, e)
                    bh.logEvent(currentSession, PushServiceType.FCM, builder.toString(), "shared")
                    Maybe.empty()
                } catch (e: KeyStoreException) {
                    BLogger.error(PushRegistrationHelper::class.java, e.toString(), e)
                    val builder = JavaUtil.newStringBuilder()
                    builder.append(PushRegistrationStatus.HPKE_KEYSTORE_EXCEPTION)
                    JavaUtil.appendValue(builder, e)
                    bh.logEvent(currentSession, PushServiceType.FCM, builder.toString(), "shared")
                    Maybe.empty()
                } catch (e: KeyPairNotFoundException) {
                    BLogger.error(PushRegistrationHelper::class.java, e.toString(), e)
                    val builder = JavaUtil.newStringBuilder()
                    builder.append(PushRegistrationStatus.HPKE_KEYPAIR_NOT_FOUND_EXCEPTION)
                    JavaUtil.appendValue(builder, e)
                    bh.logEvent(currentSession, PushServiceType.FCM, builder.toString(), "shared")
                    Maybe.empty()
                }
                val hpkeValue = hpkeParams.value
                var hpkePublicKey: String? = null
                val hpkeSuite: String?
                val hpkeKeyId: String?
                if (hpkeValue != null) {
                    val hpke = hpkeValue as HpkeParams
                    hpkePublicKey = hpke.publicKey
                    hpkeKeyId = hpke.keyId
                    hpkeSuite = hpke.suite
                } else {
                    hpkeSuite = null
                    hpkeKeyId = null
                }

                val zrParams: ZRParams = bh.buildZrParams(currentSession, channel)
                // Settings.Secure.getString may return null, and the value is passed on as read.
                val androidId = Settings.Secure.getString(AppContext.getApplication().contentResolver, "android_id")
                val registrationId = storage.getRegistrationId()
                // The current device id is also saved in the channel's preferences before the
                // request is built.
                val deviceId = DeviceIdStore.getDeviceId(storage.deviceIdStoreProvider.get() as DeviceIdStore).id
                val prefsProvider = storage.prefsProvider
                val deviceIdEditor = ProviderUtil.editPrefs(prefsProvider)
                val keys = storage.keys
                deviceIdEditor.putString(keys.deviceIdKey, deviceId)
                deviceIdEditor.commit()
                var tokenHolderValue: String? = storage.tokenHolderStore.getToken(currentSession, TokenHolderKey.FB4A_PUSH_TOKEN_HOLDER)
                // A missing token holder is stored and sent as an empty string, never as null.
                if (tokenHolderValue == null) {
                    tokenHolderValue = ""
                }
                val tokenHolderEditor = ProviderUtil.editPrefs(prefsProvider)
                tokenHolderEditor.putString(keys.tokenHolderKey, tokenHolderValue)
                tokenHolderEditor.commit()

                val buildNumber = BuildConstants.getBuildNumber()
                val deviceFlagsProvider = bh.deviceFlagsProvider
                val deviceFlags = deviceFlagsProvider.get() as DeviceFlags
                val propertyReader = deviceFlags.propertyReader
                propertyReader.context.packageName
                // Flags start at 2 when the vi property is exactly "true", then 0x10, 0x20, 0x40
                // and 0x80 are OR-ed in from the state monitor. For example, vi on, monitor active
                // and the config parameter at its default true give 2 | 0x20 | 0x40 = 98. Without
                // a monitor the value is only 0 or 2.
                val viEnabled = "true" == propertyReader.get("com.facebook.vi")
                var flags = 0
                if (viEnabled) {
                    flags = 2
                }
                val stateMonitor = deviceFlags.stateMonitor
                val capabilityFlags: Int
                if (stateMonitor != null) {
                    val settings = stateMonitor.settings
                    if (settings.isEnabled()) {
                        flags = flags or 0x10
                    }
                    if (stateMonitor.isActive()) {
                        flags = flags or 0x20
                    }
                    if (Injection.getMobileConfig(settings.mobileConfigProvider).getBoolean(ConfigParams.NOTIFICATIONS_PARAM, true)) {
                        flags = flags or 0x40
                    }
                    val statusSet = (Injection.get(stateMonitor.statusProvider) as StatusStore).getStatus().isSet()
                    capabilityFlags = if (statusSet) flags or 0x80 else flags
                } else {
                    capabilityFlags = flags
                }
                val currentMonitor = (deviceFlagsProvider.get() as DeviceFlags).stateMonitor
                // Converts the status seconds to milliseconds through clampMillis, so 90 seconds
                // becomes 90000. It is 0 when there is no monitor.
                val statusDuration = if (currentMonitor == null) 0L
                else MathUtil.clampMillis((Injection.get(currentMonitor.statusProvider) as StatusStore).getStatus().seconds * 1000L)
                val tokenExtra = storage.getTokenExtra()
                val attemptCount = storage.getAttemptCount()

                val notificationStatusProvider = bh.notificationStatusProvider
                val notificationManager: NotificationManager? =
                    (notificationStatusProvider.get() as NotificationStatus).managerHolder.notificationManager
                // With no NotificationManager available, notifications are reported as enabled.
                val notificationsEnabled = notificationManager?.areNotificationsEnabled() ?: true
                val notificationStatus = notificationStatusProvider.get() as NotificationStatus
                // -1 reports an unknown level. It is kept when there is no manager, when the app
                // is not a family product, or when no channel normalises to the messaging id.
                var messagingChannelLevel = -1
                try {
                    val manager = notificationStatus.managerHolder.notificationManager
                    if (manager != null) {
                        val statusProductProvider = notificationStatus.appProductProvider
                        if (statusProductProvider.get() === AppProduct.FB4A ||
                            statusProductProvider.get() === AppProduct.MESSENGER ||
                            statusProductProvider.get() === AppProduct.OTHER_FAMILY_APP
                        ) {
                            val notificationChannels: List<NotificationChannel>? = manager.notificationChannels
                            if (notificationChannels != null) {
                                for (notificationChannel in notificationChannels) {
                                    val channelId = NotificationChannels.normalizeId(notificationChannel.id)
                                    if (channelId != null && channelId == "messenger_orca_050_messaging") {
                                        messagingChannelLevel = NotificationChannels.getImportanceLevel(notificationChannel)
                                        break
                                    }
                                }
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    // The channel level stays unknown.
                }

                // The user id is sent only when the session user differs from the injected
                // logged-in user and the config flag is on; otherwise 0 is sent. parseLong needs a
                // decimal user id here.
                val reportedUserId = if (!isSameUser &&
                    CommonUtil.getBoolean(MobileConfigs.getMobileConfig(), 2378182125472972888L)
                ) java.lang.Long.parseLong(userId) else 0L
                val appProduct = appProductProvider.get()
                var clientReportedUserIds: String? = null
                // Client-reported ids are gathered only for FB4A and MESSENGER, each behind its
                // own gatekeeper. Every early return leaves the field null, so no partial list is
                // sent after an enumeration error.
                run collectUserIds@{
                    val gatekeeperStore: GatekeeperStore
                    val gatekeeper: Gatekeeper
                    if (AppProduct.FB4A === appProduct) {
                        gatekeeperStore = MobileConfigs.getGatekeeperStore()
                        gatekeeper = ClientReportedUserIdsGatekeepers.FB4A
                    } else {
                        if (AppProduct.MESSENGER !== appProduct) {
                            return@collectUserIds
                        }
                        gatekeeperStore = MobileConfigs.getGatekeeperStore()
                        gatekeeper = ClientReportedUserIdsGatekeepers.MESSENGER
                    }
                    if (gatekeeperStore.isEnabled(gatekeeper)) {
                        // The session's own user id goes in first. Messenger then adds its account
                        // ids, and FB4A adds the user ids of stored device credentials; empty ids
                        // are skipped.
                        val userIds: MutableCollection<String?> = CommonUtil.newCollection()
                        if (!TextUtils.isEmpty(userId)) {
                            userIds.add(userId)
                        }
                        try {
                            if (AppProduct.MESSENGER === appProduct) {
                                val appUsersProvider = bh.appUsersProvider.orNull() as AppUsersProvider?
                                if (appUsersProvider == null) {
                                    BLogger.debug(
                                        PushRegistrationHelper::class.java,
                                        "PushAppUsersProvider absent for MESSENGER; omitting client_reported_user_ids"
                                    )
                                    return@collectUserIds
                                }
                                val accounts = (Injection.get(appUsersProvider.accountsProvider) as AccountsSource)
                                    .getAccounts(currentSession)
                                val accountUserIds = JavaUtil.newArrayList()
                                for (info in accounts as Collection<MessengerAccountInfo>) {
                                    val accountUserId = info.userId
                                    if (accountUserId != null) {
                                        accountUserIds.add(accountUserId)
                                    }
                                }
                                for (accountUserId in accountUserIds) {
                                    if (!TextUtils.isEmpty(accountUserId as String?)) {
                                        userIds.add(accountUserId)
                                    }
                                }
                            } else {
                                val iterator = (bh.credentialsStoreProvider.get() as DeviceCredentialsStore)
                                    .getAllCredentials().iterator()
                                while (iterator.hasNext()) {
                                    val credentialsUserId = (iterator.next() as DBLFacebookCredentials).mUserId
                                    if (!TextUtils.isEmpty(credentialsUserId)) {
                                        userIds.add(credentialsUserId)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            BLogger.error(
                                PushRegistrationHelper::class.java,
                                "Failed to enumerate client-reported user IDs for push token registration",
                                e
                            )
                            return@collectUserIds
                        }
                        // An empty collection leaves the field null; otherwise the ids are joined
                        // with commas, such as "100,200". A failed count log does not stop the
                        // join.
                        if (!userIds.isEmpty()) {
                            try {
                                bh.logEvent(
                                    currentSession,
                                    channel,
                                    StringConcat.concat("client_reported_user_ids_count=", userIds.size),
                                    "shared"
                                )
                            } catch (e: Exception) {
                                BLogger.error(PushRegistrationHelper::class.java, "Failed to log client-reported-user-ids count", e)
                            }
                            clientReportedUserIds = TextUtils.join(",", userIds)
                        }
                    }
                }
                tokenParams = RegisterPushTokenParams(
                    zrParams,
                    registrationId,
                    deviceId,
                    tokenHolderValue,
                    tokenExtra,
                    encryptionKey,
                    encryptionAlgorithm,
                    hpkeSuite,
                    hpkeKeyId,
                    hpkePublicKey,
                    androidId,
                    source,
                    clientReportedUserIds,
                    buildNumber,
                    capabilityFlags,
                    attemptCount,
                    messagingChannelLevel,
                    statusDuration,
                    keyId,
                    reportedUserId,
                    notificationsEnabled
                )
            }

            // The params reach the executing code inside a Bundle under "registerPushTokenParams".
            val bundle: Bundle = JavaUtil.newBundle()
            bundle.putParcelable("registerPushTokenParams", tokenParams)
            if (this is PushServerRegisterJob) {
                val job: PushServerRegisterJob = this
                (job.initializerProvider.get() as Initializer).ensureInitialized()
                // When the checker asks for an override and one is injected, it takes priority
                // over the cross-user case. Either way the viewer context goes into the bundle,
                // and the operation runs under the manager's session for that context.
                val useSessionOverride = if (ProviderUtil.isTrue(true)) {
                    (job.sessionCheckerProvider.get() as ViewerContextOverride).shouldOverride(currentSession)
                } else {
                    false
                }
                // A different user is considered on non-Messenger apps, or on Messenger with this
                // config flag on, and only when an injected id exists and differs from the
                // session's user id.
                val crossUserEnabled = CommonUtil.getBoolean(CommonUtil.getMobileConfig(job.mobileConfigProvider), 36314386574352335L)
                val loggedInUserId = InjectedOptionals.get(135).orNull() as String?
                val isOtherUser = (job.appProductProvider.get() !== AppProduct.MESSENGER || crossUserEnabled) &&
                    loggedInUserId != null && loggedInUserId != userId
                val operationSession: FbUserSession?
                if (useSessionOverride) {
                    val overriddenContext: Optional<*> = InjectedOptionals.get(134)
                    if (!overriddenContext.isPresent) {
                        operationSession = currentSession
                    } else {
                        val viewerContext = overriddenContext.get() as ViewerContext
                        bundle.putParcelable("overridden_viewer_context", viewerContext)
                        operationSession = (ServiceLocator.get(82373) as UserSessionManager).getSessionForViewerContext(viewerContext)
                    }
                } else if (!isOtherUser) {
                    operationSession = currentSession
                } else {
                    // Without an injected viewer context the operation falls back to
                    // currentSession.
                    val viewerContext = InjectedOptionals.get(230).orNull() as ViewerContext?
                    if (viewerContext == null) {
                        operationSession = currentSession
                    } else {
                        bundle.putParcelable("overridden_viewer_context", viewerContext)
                        operationSession = (ServiceLocator.get(82373) as UserSessionManager).getSessionForViewerContext(viewerContext)
                    }
                }
                (job.helperProvider.get() as PushRegistrationHelper)
                    .logStatus(currentSession, channel, PushRegistrationStatus.ATTEMPT, "FacebookPushServerRegisterJobImpl")
                val jobSource = if (params != null) params.source else PushChannelTypes.getDefaultSource(channel)
                // Without params the trigger follows the channel's ordinal: 2 to 4 give the
                // default trigger, 5 and 6 give "fbns_default", and any other gives
                // "client_other".
                val trigger: String? = if (params != null) {
                    params.trigger
                } else {
                    val ordinal = channel.ordinal
                    if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                        if (ordinal != 5 && ordinal != 6) "client_other" else "fbns_default"
                    } else {
                        PushTokenEvents.DEFAULT_TRIGGER
                    }
                }
                val eventLogger = PushTokenEvents.LOGGER
                val analyticsLogger = AnalyticsLoggerProvider.forSession(currentSession)
                val channelType: PushChannelType = PushChannelTypes.toPushChannelType(channel)
                eventLogger.logAttempt(analyticsLogger, PushTokenOwner.FB, channelType, jobSource, trigger)
                val qpl = (job.qplHolderProvider.get() as QplHolder).loggerLazy.value as QuickPerformanceLogger?
                qpl?.markerPoint(875314571, "push_token_registration_request_sent")
                val factory = job.operationFactoryProvider.get() as BlueServiceOperationFactory
                // The operation starts asynchronously, and its result reaches
                // RegisterResultCallback on the job's callback executor. That is why this method
                // returns true before the server answers.
                val future = BlueServiceFutures.start(
                    BlueServiceOps.newOperation(
                        bundle,
                        operationSession,
                        CallerContext.fromName("FacebookPushServerRegisterJobImpl"),
                        factory,
                        "register_push",
                        1,
                        1083519924
                    ),
                    true
                )
                val callback = RegisterResultCallback(currentSession, counter, channel, job, jobSource, trigger)
                FutureCallbacks.addCallback(job.callbackExecutor, callback, future)
                return true
            }

            // Any subclass other than a job must be a PushServerRegistrar; otherwise the cast
            // throws.
            val registrar = this as PushServerRegistrar
            val registrarSource = if (params != null) params.source else PushChannelTypes.getDefaultSource(channel)
            val registrarTrigger: String? = if (params != null) {
                params.trigger
            } else {
                val ordinal = channel.ordinal
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    if (ordinal != 5 && ordinal != 6) "client_other" else "fbns_default"
                } else {
                    PushTokenEvents.DEFAULT_TRIGGER
                }
            }
            (registrar.helperProvider.get() as PushRegistrationHelper)
                .logStatus(currentSession, channel, PushRegistrationStatus.ATTEMPT, "FacebookPushServerRegistrar")
            // The next registration is scheduled 10800000 ms (3 hours) ahead before this attempt
            // runs. The channel's retry delay is then reset to 30000 ms (30 seconds).
            PushServerRegistrar.scheduleNextRegistration(currentSession, channel, registrar, params, 10800000L)
            val keys = (registrar.keysFactoryProvider.get() as PushPrefKeysFactory).forService(channel)
            val retryEditor = ProviderUtil.editPrefs(registrar.prefsProvider)
            retryEditor.putLong(keys.retryDelayKey, 30000L)
            retryEditor.commit()
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The 60000 ms timeout on acquire releases
            // the lock after one minute even if the runnable never releases it.
            val wakeLock = (registrar.powerManagerProvider.get() as PowerManager).newWakeLock(1, "register_wakelock")
            WakeLockTracker.register(wakeLock, "register_wakelock")
            val task = RegisterRunnable(bundle, wakeLock, currentSession, counter, channel, registrar, params, registrarSource, registrarTrigger)
            WakeLockPolicy.prepare(wakeLock)
            wakeLock.acquire(60000L)
            WakeLockTracker.onAcquired(wakeLock, 60000L)
            (registrar.executorProvider.get() as Executor).execute(task)
            // As on the job path, true means the task was dispatched, and the outcome is handled
            // inside RegisterRunnable.
            return true
        }

        // Reached only when the channel's registration id is empty.
        BLogger.warnFormatted(
            PushTokenRegistrar::class.java,
            "Registration id is empty for %s, should not register with facebook",
            arrayOf<Any?>(channel.name)
        )
        bh.logStatus(currentSession, channel, PushRegistrationStatus.NO_TOKEN, "shared")
        return false
    }

    /**
     * Logs a FAILED status with timing, clears the channel's registration and returns whether the
     * caller should retry. A ServiceException adds its error code and, when the result holds one,
     * the API error code. Any other throwable adds its class name and message, giving
     * "FAILED_<class name>_timeout" for a message of "timeout".
     */
    fun handleRegisterFailure(session: FbUserSession?, channel: PushServiceType, bh: PushRegistrationHelper, source: String?, e: Throwable): Boolean {
        val startTime = bh.getChannelStorage(channel).getRegisterStartTime()
        val builder = JavaUtil.newStringBuilderOf("FAILED")
        val isServiceException = e is ServiceException
        if (isServiceException) {
            val serviceException = e as ServiceException
            builder.append('_')
            JavaUtil.appendValue(builder, serviceException.errorCode)
            val apiErrorResult = serviceException.result.resultData() as ApiErrorResult?
            if (apiErrorResult != null) {
                builder.append('_')
                builder.append(apiErrorResult.apiErrorCode())
            }
        } else {
            builder.append("_")
            builder.append(JavaUtil.classNameOf(e))
            builder.append("_")
            builder.append(e.message)
        }
        bh.logEventWithTiming(session, channel, builder.toString(), source, startTime)
        // The registration is cleared on every failure, including failures that will be retried.
        bh.getChannelStorage(channel).resetRegistration()
        val errorCode: ServiceErrorCode = if (isServiceException) {
            (e as ServiceException).errorCode
        } else {
            // Other throwables are mapped to an error code by ServiceErrors.errorCodeOf, so they
            // can still land on one of the retried codes.
            ServiceErrors.errorCodeOf(e)
        }
        // Only transient failures are retried.
        return errorCode == ServiceErrorCode.CONNECTION_FAILURE ||
            errorCode == ServiceErrorCode.ORCA_SERVICE_IPC_FAILURE ||
            errorCode == ServiceErrorCode.HTTP_500_CLASS
    }

    companion object {
        /**
         * True only for a non-null, logged-in session whose account id is neither empty nor "0"
         * and whose credentials hold a non-empty auth token.
         */
        @JvmStatic
        fun hasValidAccessToken(session: FbUserSession?): Boolean {
            if (session != null) {
                val sessionImpl = session as FbUserSessionImpl
                if (!sessionImpl.isAnonymous) {
                    val accountId = sessionImpl.currentUserId
                    if (!StringUtil.isEmpty(accountId) && "0" != accountId) {
                        try {
                            if (!StringUtil.isEmpty(AuthTokenProvider.getCredentials(session).mAuthToken)) {
                                return true
                            }
                        } catch (e: Exception) {
                            // Treated as having no token.
                        }
                    }
                }
            }
            return false
        }

        /**
         * Applies the server's answer. On success it stores the registered flag, time and user id
         * in the channel's preferences and returns true. A missing or unsuccessful result logs
         * SERVER_FAILED, clears the registration and returns false. A non-zero error code on a
         * successful result is acted on only when a counter is given: it logs INVALID_TOKEN,
         * passes the code to the counter and returns true without marking the channel registered.
         */
        @JvmStatic
        fun handleRegisterResult(
            session: FbUserSession?,
            result: OperationResult,
            counter: SessionCounter?,
            channel: PushServiceType,
            bh: PushRegistrationHelper,
            source: String?
        ): Boolean {
            val startTime = bh.getChannelStorage(channel).getRegisterStartTime()
            val registerResult = result.resultData() as RegisterPushTokenResult?
            if (registerResult != null && registerResult.success) {
                if (counter != null) {
                    val errorCode = registerResult.errorCode
                    if (errorCode != 0) {
                        bh.logStatusWithTiming(session, channel, PushRegistrationStatus.INVALID_TOKEN, source, startTime)
                        counter.getIsSessionAlive(session, errorCode)
                        return true
                    }
                }
                val storage = bh.getChannelStorage(channel)
                val sessionImpl = session as FbUserSessionImpl
                // A logged-out session records an empty user id.
                val registeredUserId = if (sessionImpl.isAnonymous) "" else sessionImpl.userId
                storage.getRegistrationId()
                val editor = ProviderUtil.editPrefs(storage.prefsProvider)
                val keys = storage.keys
                val registeredEditor = editor.putBoolean(keys.registeredKey, true)
                registeredEditor.putLong(keys.lastRegisterTimeKey, ProviderUtil.now(storage.clockProvider))
                registeredEditor.putString(keys.registeredUserIdKey, registeredUserId)
                registeredEditor.commit()
                bh.logStatusWithTiming(session, channel, PushRegistrationStatus.SUCCESS, source, startTime)
                // An FCM token replaces the FBNS registrations.
                if (PushServiceType.FCM == channel) {
                    bh.getChannelStorage(PushServiceType.FBNS).resetRegistration()
                    bh.getChannelStorage(PushServiceType.FBNS_LITE).resetRegistration()
                    return true
                }
                return true
            }
            bh.logStatusWithTiming(session, channel, PushRegistrationStatus.SERVER_FAILED, source, startTime)
            bh.getChannelStorage(channel).resetRegistration()
            return false
        }
    }
}
