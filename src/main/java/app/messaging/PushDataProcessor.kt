/*
 * Turns one incoming push Intent into a parsed, possibly decrypted JSON payload and passes it to
 * the push handlers, logging every stage on the way. processIntent reads the intent extras, parses
 * push_content, decrypts it while holding the lock of the shared PushDecryptor with a key found in
 * shared preferences, restores optimized payload fields, counts the arrival and then calls
 * processPushContent. processPushContent applies recall and out-of-order suppression against the
 * push database, starts a logging flow under a random flow_id, decorates the message text, drops
 * duplicates through an in-memory cache of recent ids, and runs three handler sets in order. The
 * instance key taken from the intent links every checkpoint, request log and flow for one push.
 * Paths that stop early end the request log with a reason, end PushProcessingTrace and mark that
 * key failed.
 */
package app.messaging

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.room.util.performBlocking
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.common.util.TriState
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.notifications.constants.push.NotificationType
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.push.constants.PushProperty
import com.facebook.pushlite.model.PushInfraMetaData
import com.facebook.pushlite.persistence.PushNotificationsDatabase
import com.facebook.pushlite.suppression.`SuppressionUtils$insertRevokedNotification$1`
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.quicklog.QuickPerformanceLoggerProvider
import com.facebook.rsys.transport.gen.MetricIdentifiers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the service references the push path needs. processIntent is the entry point, and it
 * passes this instance into the companion's processPushContent so that the flow and app-state
 * references can be reached from there.
 */
class PushDataProcessor {
    /**
     * The first three services are fetched once, when the processor is built, by numeric id. The
     * InjectedRef fields are resolved only when their instance.get() is called at a use site.
     */
    val jsonMapper = GlobalServices.get(131321) as JsonTreeMapper
    val pushLogger = GlobalServices.get(229896) as PushLogger
    val pushInitializer = GlobalServices.get(131421) as PushInitializer
    val requestLoggerFactoryProvider: InjectedRef = ContextRefs.of(65541)
    val decryptorProvider: InjectedRef = InjectedRefs.of(197424)
    val contentProcessorProvider: InjectedRef = InjectedRefs.of(229898)
    val processTrackerProvider: InjectedRef = InjectedRefs.of(148567)
    val dataLoggerProvider: InjectedRef = InjectedRefs.of(131399)
    /**
     * One reporter for the whole processor, created under the "notification_instance" name. Both
     * methods write their step messages through it.
     */
    val notifLogger: NotifReporter =
        (ScopedProvider(114857).get() as NotifReporterFactory).create("notification_instance")
    /**
     * This field and the next two are read only by processPushContent, through its processor
     * parameter.
     */
    val pushStateProvider: InjectedRef = ContextRefs.of(147570)
    val pushFlowProvider: InjectedRef = InjectedRefs.of(147569)
    val pushAppStateProvider: InjectedRef = InjectedRefs.of(131141)

    /**
     * Handles one push intent for the user in session, and trace collects the named sections. It
     * either hands the content to processPushContent and returns, or ends the request log with a
     * reason, ends the trace as failed and marks the instance key failed. The null-intent path is
     * the exception: it only logs and ends the trace.
     */
    fun processIntent(c: Context, i: Intent?, session: FbUserSession, trace: ProcessTracer) {
        trace.start("FbPushDataProcessor.processIntent")
        val trackerL = processTrackerProvider.instance
        (trackerL.get() as ProcessTrackerImpl).process(
            session,
            null,
            "processIntent",
            null,
            null,
            null
        )
        val notifLogger = notifLogger
        notifLogger.logStep("notif_processing", "Process push intent")
        try {
            // Registration runs only when the first flag is on, and the push source picks which of
            // two flags decides it. Any exception from the config or service lookups is caught
            // here, so a failure does not stop the rest of the processing.
            val m = SessionMobileConfig(session).config as MobileConfigUnsafeContext
            val options = MobileConfigOptions.DEFAULT
            if (m.getBooleanWithOptions(options, 36321365896217281L)) {
                // The extra is read through a null-safe call because the intent is first checked
                // for null only after these two config blocks.
                val fromFNBS = "FBNS_LITE" == i?.getStringExtra("push_source")
                val shouldRegister = if (fromFNBS)
                    m.getBooleanWithOptions(options, 2342164375110304454L)
                else
                    m.getBooleanWithOptions(options, 2342164375110369991L)
                if (shouldRegister) {
                    val mrp = SessionServices.get(session, 180664) as PushMsgrRegistrationHandler
                    if (fromFNBS) {
                        mrp.register(PushDataSource.FBNS)
                    } else {
                        mrp.register(PushDataSource.PUSH)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
        try {
            // Retention scheduling needs both app-level flags. It uses the same FBNS_LITE or PUSH
            // split as registration, and its exceptions are ignored in the same way.
            val m = MobileConfigs.appConfig() as MobileConfigUnsafeContext
            val options = MobileConfigOptions.DEFAULT
            if (m.getBooleanWithOptions(options, 72343535780640226L) &&
                m.getBooleanWithOptions(options, 72343535780967909L)
            ) {
                val rpm = SessionServices.get(session, 229875) as RetentionPolicyMonitor
                if ("FBNS_LITE" == i?.getStringExtra("push_source")) {
                    rpm.schedule(PushDataSource.FBNS)
                } else {
                    rpm.schedule(PushDataSource.PUSH)
                }
            }
        } catch (e: Exception) {
        }
        // Without an intent there are no extras to read. The path logs a sampled null_intent
        // event, ends the trace as failed and returns before any request logger is created.
        if (i == null) {
            val hollowInfo = TraceHelper.getHigh3Info(session)
            if (hollowInfo.isSampled) {
                hollowInfo.addExtra("type", "null_intent")
                hollowInfo.log()
            }
            PushProcessingTrace.endFailure()
            notifLogger.logStep("notif_processing", "Null push intent")
            return
        }
        // This per-push key connects the data logger, the request logger and the flows. When the
        // notif_instance_key extra is absent, the intent's own hashCode is used instead.
        val instanceKey = i.getIntExtra("notif_instance_key", i.hashCode())
        val dataLoggerL = dataLoggerProvider.instance
        (dataLoggerL.get() as PushDataLogger).markCheckpoint(instanceKey, "will_decrypt_payload")
        // API 33 added the typed getParcelableExtra, and older levels use the deprecated form. A
        // missing extra becomes a metadata object with all eighteen fields null, so later reads of
        // inframetadata do not need a null check.
        val inframetadata = (if (Build.VERSION.SDK_INT >= 33) {
            i.getParcelableExtra("push_infra_meta_data", PushInfraMetaData::class.java)
        } else {
            @Suppress("DEPRECATION")
            i.getParcelableExtra<PushInfraMetaData>("push_infra_meta_data")
        }) ?: PushInfraMetaData(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null
        )
        // The request logger is keyed by the same instance key and started with the default start
        // mode. The same start mode is later passed on to processPushContent for launching
        // coroutines.
        val logger = (requestLoggerFactoryProvider.instance.get() as RequestLoggerFactory).create(instanceKey)
        val startMode = StartModes.DEFAULT
        logger.init(session, startMode)
        val pushContent = i.getStringExtra("push_content")
        val pushSourceString = i.getStringExtra("push_source")
        // Enum valueOf throws IllegalArgumentException for a name that is not a PushSource
        // constant. A missing extra gives a null source, and a null source name in the logs.
        val pushSource = if (pushSourceString != null) PushSource.valueOf(pushSourceString) else null
        val pushSourceName = pushSource?.name
        // When this flag is on, the delivery id is taken later from the payload's d field and the
        // intent's extra_notification_id is ignored. When it is off, the extra is used and the
        // payload is consulted only if the extra is blank.
        val useDataNode = (MobileConfigs.appConfig() as MobileConfigUnsafeContext).getBoolean(72341963822999210L)
        var notifId: String? = if (useDataNode) {
            null
        } else {
            i.getStringExtra("extra_notification_id")
        }
        if (!pushContent.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(pushContent)
                if (jsonObject.has("title")) {
                    jsonObject.put("title", "****")
                }
                if (jsonObject.has("message")) {
                    jsonObject.put("message", "****")
                }
                jsonObject.toString()
            } catch (e: JSONException) {
                BLog.w("NotificationLogUtil", "JsonException occurred during string redaction", e)
            }
        }

        val pushInitializer = pushInitializer
        // The initializer's work is handed to its own executor only when initialized is already
        // set, so this call does not wait for that work.
        if (pushInitializer.initialized) {
            pushInitializer.executor.execute(PushInitRunnable(pushInitializer))
        }
        logger.addField("push_source", pushSourceName)

        val t: String
        var pushInfraNotifId: String? = null
        // An IOException from the parse is logged as invalid_json together with the raw content,
        // and the result becomes null. The next check then treats it like absent content.
        val response: JsonValueNode? = if (pushContent != null) try {
            jsonMapper.readTree(pushContent)
        } catch (e: IOException) {
            val hollowInfo = TraceHelper.getHigh3Info(session)
            if (hollowInfo.isSampled) {
                AnalyticsExtras.addExtraWithSource(hollowInfo, "type", "invalid_json", pushSourceName)
                hollowInfo.addExtra("debug_info", pushContent)
                hollowInfo.log()
            }
            null
        } else {
            null
        }
        // The shared JsonMissingNode instance is treated the same as null. Both lead to the
        // is_content_null end reason and skip decryption entirely, and only the push-infra id from
        // the metadata is kept for the final log.
        if (response == null || response === JsonMissingNode.instance) {
            val hollowInfo = TraceHelper.getHigh3Info(session)
            if (hollowInfo.isSampled) {
                hollowInfo.addExtra("type", "null_content")
                AnalyticsExtras.addExtraWithSource(hollowInfo, "debug_info", pushContent, pushSourceName)
                hollowInfo.log()
            }
            // t holds the reason passed to the final logger.end. It is set only on the two paths
            // that reach the common failure tail.
            t = "is_content_null"
            pushInfraNotifId = inframetadata.pushInfraNotifId
        } else {
            // getPushParam looks for the field at the top level first and then under params. A
            // pnid is added to the request log only when it is non-empty.
            var pnid = getPushParam(response, "pnid")
            if (!pnid.isNullOrEmpty()) {
                logger.addField("pnid", pnid)
            }
            // The extra is 0 when absent, and a value of 0 turns off the pre-decrypt timing inside
            // the decrypt block.
            val arrivalTimestamp = i.getLongExtra("push_arrived_timestamp", 0L)
            // Any one of ep, ez or eb marks the push as encrypted. Here the flag only picks the
            // arrival counter name and the is_encrypted extra; the decrypt block runs the same
            // test again on its own.
            val isEncrypted = response.has("ep") || response.has("ez") ||
                response.has("eb")
            // With the data-node flag on, the delivery id comes from d. FBNS_LITE pushes with a
            // blank d fall back to PushNotifID.
            if (useDataNode) {
                notifId = getPushParam(response, "d")
                if ((notifId == null || TextChecks.isBlank(notifId)) &&
                    pushSource == PushSource.FBNS_LITE
                ) {
                    notifId = getPushParam(response, "PushNotifID")
                }
            }
            val decryptor = decryptorProvider.instance.get() as PushDecryptor
            // The whole decrypt runs while holding the monitor of the shared decryptor, so
            // concurrent pushes decrypt one at a time. This also keeps the key-preference reads,
            // the rewrite of the latest successful key and the marker for one source from
            // interleaving. The block yields a DecryptResult, or null only on the key-not-found
            // path.
            val decryptResult: DecryptResult? = synchronized(decryptor) {
                val pushSourceString2 = pushSource?.name
                val isEncrypted2 = response.has("ep") ||
                    response.has("ez") ||
                    response.has("eb")
                // Unlike getPushParam, a top-level pnid is used whenever the field exists, even if
                // it is blank; only when it is absent is params.pnid read. For example,
                // {"params":{"pnid":"9"}} gives "9".
                val pnid2 = if (response.has("pnid")) {
                    NumberFields.asString(response.get("pnid"), null)
                } else {
                    val pushParamsNode = response.get("params")
                    if (pushParamsNode == null) {
                        null
                    } else {
                        NumberFields.asString(pushParamsNode.get("pnid"), null)
                    }
                }
                // A delivery id already known from the intent or from d wins. Otherwise only
                // params.d is read, never a top-level d.
                val deliveryId2 = notifId ?: run {
                    val pushParamsNode = response.get("params")
                    if (pushParamsNode == null) null else NumberFields.asString(pushParamsNode.get("d"), null)
                }
                // The returned values are discarded; these calls only resolve the key store and
                // config references.
                decryptor.keyStoreRef.instance.get()
                decryptor.configRef.instance.get()
                pushInfraNotifId = inframetadata.pushInfraNotifId
                // The delivered event is logged before the encryption test, so plain and encrypted
                // pushes both send it with pnid, delivery id, push-infra id and source.
                val acceptInfo = PushParamsFbHttpUtil.getLoggerProvider(session)
                    .withNewHoneyAnalytics("cnp_push_notif_delivered")
                if (acceptInfo.isSampled) {
                    acceptInfo.addExtra("pnid", pnid2)
                    acceptInfo.addExtra("ndid", deliveryId2)
                    acceptInfo.addExtra("pi_nid", pushInfraNotifId)
                    acceptInfo.addExtra("fb_push_source", pushSourceString2)
                    acceptInfo.log()
                }
                GlobalServices.get(230929)
                // The marker uses the source ordinal as its instance, or -100 when the source is
                // null. If no earlier stage started the marker, it is started here with a source
                // annotation and a no_client_received point. In both cases it gets delivered_v2
                // and is ended, with action 2 when it was already on and 3 when it was started
                // here.
                if ((InjectedRefs.of(131172).instance.get() as MobileConfigUnsafeContext)
                        .getBoolean(36319506175507225L)
                ) {
                    val globalMarkerId = 498075280
                    val quickPerformanceLogger: QuickPerformanceLogger = QuickPerformanceLoggerProvider.getQpl()
                    val markerInstance = pushSource?.ordinal ?: -100
                    val marker = quickPerformanceLogger.isMarkerOn(globalMarkerId, markerInstance)
                    if (!marker) {
                        quickPerformanceLogger.markerStart(globalMarkerId, markerInstance)
                        quickPerformanceLogger.markerAnnotate(
                            globalMarkerId,
                            markerInstance,
                            "source",
                            pushSource?.name ?: "unknown"
                        )
                        quickPerformanceLogger.markerPoint(
                            globalMarkerId,
                            markerInstance,
                            "no_client_received"
                        )
                    }
                    quickPerformanceLogger.markerPoint(
                        globalMarkerId,
                        markerInstance,
                        "delivered_v2"
                    )
                    quickPerformanceLogger.markerEnd(
                        globalMarkerId,
                        markerInstance,
                        if (marker) {
                            2.toShort()
                        } else {
                            3.toShort()
                        }
                    )
                }
                // A push with none of ep, ez or eb returns the parsed response itself, with no
                // decrypted text and no tracking bytes.
                if (!isEncrypted2) {
                    return@synchronized DecryptResult(response, null, null)
                }
                // The user id comes from the optional app service when one is present, otherwise
                // from the session. An empty result becomes "0", and that id is used both for the
                // key path and for the fallback result.
                val userId = ((AppServiceLookup.getOptional(135).orNull() as String?)
                    ?: (session as FbUserSessionImpl).userId).ifEmpty { "0" }
                // Every failure path from here on returns fallbackResult for the same user id.
                // Only the key-not-found path at the end can return null instead.
                if (!response.has("ki")) {
                    PushDecryptor.resultLogger(decryptor).log(
                        session,
                        "no key id in the payload",
                        pnid2,
                        "Failure",
                        pushSourceString2
                    )
                    InjectedRef.warmUp(decryptor.pushLoggerRef)
                    val problemInfo = TraceHelper.getHigh3Info(session)
                    if (problemInfo.isSampled) {
                        problemInfo.addExtra("type", "invalid_key_id")
                        AnalyticsExtras.addExtraWithSource(
                            problemInfo,
                            "debug_info",
                            "no key id in the payload",
                            pushSourceString2
                        )
                        problemInfo.log()
                    }
                    return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                }
                val keyId = NumberFields.asString(response.get("ki"), null)
                if (keyId == null || keyId.isEmpty()) {
                    PushDecryptor.resultLogger(decryptor).log(
                        session,
                        "key id exists, but is null or empty",
                        pnid2,
                        "Failure",
                        pushSourceString2
                    )
                    InjectedRef.warmUp(decryptor.pushLoggerRef)
                    val errorInfo = TraceHelper.getHigh3Info(session)
                    if (errorInfo.isSampled) {
                        errorInfo.addExtra("type", "invalid_key_id")
                        AnalyticsExtras.addExtraWithSource(
                            errorInfo,
                            "debug_info",
                            "key id exists, but is null or empty",
                            pushSourceString2
                        )
                        errorInfo.log()
                    }
                    return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                }
                // toLongOrNull with radix 10 rejects text such as "12a" and any value outside the
                // Long range, and both go to the parse-failure fallback.
                val keyIdAsLong = keyId.toLongOrNull(10)
                if (keyIdAsLong == null) {
                    PushDecryptor.resultLogger(decryptor).log(
                        session,
                        "fail to parse key id string to long",
                        pnid2,
                        "Failure",
                        pushSourceString2
                    )
                    return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                }
                val sharedPrefs = decryptor.prefsRef.instance
                val keyIdValue = keyIdAsLong.toLong()
                // Turning the parsed long back into text normalizes the id, so a payload key id of
                // "007" is looked up as "7" in all three preference paths.
                val keyIdString = keyIdValue.toString()
                val prefRoot = PrefRoots.ROOT
                // Key lookup order: per-user key, last successful key, then any stored key whose last path part matches
                var decryptKeyStr: String? = (sharedPrefs.get() as FbSharedPreferences).getString(
                    prefRoot.extend("e2ee/").extend("keys/").extend(userId).extend("/")
                        .extend(keyIdString) as PrefKey
                )
                if (decryptKeyStr == null) {
                    decryptKeyStr = (sharedPrefs.get() as FbSharedPreferences).getString(
                        prefRoot.extend("e2ee/").extend("latest_success_key_id/").extend(keyIdString) as PrefKey
                    )
                    if (decryptKeyStr == null) {
                        // The scan stops at the first stored key whose last non-empty path part
                        // equals the key id, and reads that key's value. It also stops at a key
                        // whose split yields no parts. For example, a path ending in "7/" splits
                        // to parts ending in "7", and it matches key id 7.
                        for (key in (sharedPrefs.get() as FbSharedPreferences)
                            .getKeysUnder(PushDecryptor.ENCRYPTION_KEY_PREFIX)) {
                            val o = key.path().split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (o.isNotEmpty()) {
                                val lastKeyId = o[o.size - 1].trim()
                                if (keyIdString != lastKeyId) continue
                                decryptKeyStr = (sharedPrefs.get() as FbSharedPreferences).getString(key)
                            }
                            break
                        }
                    }
                }
                // A key that is present but empty is handled like a missing key and goes to the
                // key-not-found path below.
                if (!decryptKeyStr.isNullOrEmpty()) {
                    // When ez is present it is used, and the compressed flag is passed to both
                    // decrypt calls. Otherwise ep is read and treated as uncompressed. The eb
                    // tracking payload is decrypted with the same flag.
                    val compressedPayload = NumberFields.asString(response.get("ez"), null)
                    val payloadCompressed = compressedPayload != null
                    val payloadStr = compressedPayload
                        ?: TraceHelper.getStringField(response, "ep", null)
                    if (payloadStr.isNullOrEmpty()) {
                        PushDecryptor.resultLogger(decryptor).log(
                            session,
                            "encrypted payload is null or empty",
                            pnid2,
                            "Failure",
                            pushSourceString2
                        )
                        return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                    }
                    val trackingPayloadStr = NumberFields.asString(response.get("eb"), null)
                    // The pre-decrypt time is the elapsed clock minus the arrival extra, counted
                    // only when the intent carried a positive arrival timestamp.
                    if (arrivalTimestamp > 0L) {
                        val preDecryptTime =
                            (decryptor.clockRef.instance.get() as ElapsedClock).now() - arrivalTimestamp
                        (PushDecryptor.resultLogger(decryptor).countersRef.instance.get() as CounterLogger)
                            .addValue("push_notif_pre_decrypt_time_ms", preDecryptTime, "core_counters")
                    }
                    // The measured span covers both decrypt calls and the text conversion. It is
                    // only recorded when the decryption succeeds and the text is non-empty.
                    val decryptStartNanos = System.nanoTime()
                    val decrypted: String?
                    val trackingInfo: ByteArray?
                    try {
                        val cipher = decryptor.cipherRef.instance
                        val decryptedBytes = (cipher.get() as PayloadCipher)
                            .decrypt(payloadStr, decryptKeyStr, payloadCompressed)
                        // A null result from the cipher becomes null text, which the empty check
                        // below treats as a decrypt failure.
                        decrypted = if (decryptedBytes != null) {
                            String(decryptedBytes, CharsetConstants.PAYLOAD_CHARSET)
                        } else {
                            null
                        }
                        trackingInfo = (cipher.get() as PayloadCipher)
                            .decrypt(trackingPayloadStr, decryptKeyStr, payloadCompressed)
                    } catch (t1: Exception) {
                        PushDecryptor.resultLogger(decryptor).log(
                            session,
                            t1.message,
                            pnid2,
                            "Failure",
                            pushSourceString2
                        )
                        return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                    }
                    if (decrypted.isNullOrEmpty()) {
                        PushDecryptor.resultLogger(decryptor).log(
                            session,
                            "decrypted payload is null or empty",
                            pnid2,
                            "Failure",
                            pushSourceString2
                        )
                        InjectedRef.warmUp(decryptor.pushLoggerRef)
                        val pushSrcStr = pushSource.toString()
                        val errorInfo = TraceHelper.getHigh3Info(session)
                        if (errorInfo.isSampled) {
                            errorInfo.addExtra("type", "fail_to_decrypt")
                            AnalyticsExtras.addExtraWithSource(errorInfo, "debug_info", payloadStr, pushSrcStr)
                            errorInfo.log()
                        }
                        return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                    }
                    // TimeUnit.convert truncates toward zero, so 2,500,000 ns is counted as 2 ms.
                    val decryptDuration = System.nanoTime() - decryptStartNanos
                    val decryptMillis = TimeUnit.MILLISECONDS.convert(
                        decryptDuration,
                        TimeUnit.NANOSECONDS
                    )
                    (PushDecryptor.resultLogger(decryptor).countersRef.instance.get() as CounterLogger)
                        .addValue("push_notif_decrypt_time_ms", decryptMillis, "core_counters")
                    // Only an IOException from the parse is handled here. It is logged as
                    // invalid_json_after_decryption together with the decrypted text.
                    val decryptedJson = try {
                        (decryptor.jsonMapperRef.instance.get() as JsonTreeMapper).readTree(decrypted)!!
                    } catch (t2: IOException) {
                        PushDecryptor.resultLogger(decryptor).log(
                            session,
                            "failed to parse decrypted json payload",
                            pnid2,
                            "Failure",
                            pushSourceString2
                        )
                        InjectedRef.warmUp(decryptor.pushLoggerRef)
                        val pushSrcStr = pushSource.toString()
                        val errorInfo = TraceHelper.getHigh3Info(session)
                        if (errorInfo.isSampled) {
                            AnalyticsExtras.addExtraWithSource(
                                errorInfo,
                                "type",
                                "invalid_json_after_decryption",
                                pushSrcStr
                            )
                            errorInfo.addExtra("debug_info", decrypted)
                            errorInfo.log()
                        }
                        return@synchronized PushDecryptor.fallbackResult(decryptor, userId)
                    }
                    // The cast requires the decrypted JSON to have an object at its root. The
                    // outer pnid found earlier is then written into it, so later readers of the
                    // decrypted payload see the same pnid.
                    val decryptedPayloadNode = decryptedJson as JsonObjectNode
                    decryptedPayloadNode.putString("pnid", pnid2)
                    // All entries under latest_success_key_id are removed, each with its own
                    // commit, before the new entry is written. Writing first would let the removal
                    // loop delete the entry just added.
                    val resultKey = prefRoot.extend("e2ee/")
                        .extend("latest_success_key_id/").extend(keyIdString) as PrefKey
                    val lastSuccessKeys = prefRoot.extend("e2ee/")
                        .extend("latest_success_key_id/") as PrefKey
                    // Only the latest successful key id is kept
                    for (key in (sharedPrefs.get() as FbSharedPreferences).getKeysUnder(lastSuccessKeys)) {
                        val editor = (sharedPrefs.get() as FbSharedPreferences).edit()
                        editor.remove(key)
                        editor.commit()
                    }
                    val editor = (sharedPrefs.get() as FbSharedPreferences).edit()
                    editor.putString(resultKey, decryptKeyStr)
                    editor.commit()
                    PushDecryptor.resultLogger(decryptor).log(
                        session, null, pnid2, "Success", pushSourceString2
                    )
                    return@synchronized DecryptResult(decryptedPayloadNode, decrypted, trackingInfo)
                }
                // Reached when none of the three lookups produced a non-empty key. The failure is
                // logged, and a sampled debug event lists the key id with the last path part of
                // every stored key.
                PushDecryptor.resultLogger(decryptor).log(
                    session,
                    "failed to locate encryption key",
                    pnid2,
                    "Failure",
                    pushSourceString2
                )
                val failureLogger = InjectedRef.resolve(decryptor.pushLoggerRef) as PushLogger
                val pushSrcStr = pushSource.toString()
                val keyPrefix = PushDecryptor.ENCRYPTION_KEY_PREFIX
                val errorInfo = TraceHelper.getHigh3Info(session)
                if (errorInfo.isSampled) {
                    errorInfo.addExtra("type", "fail_to_get_encryption_key")
                    AnalyticsExtras.addExtraWithSource(errorInfo, "debug_info", keyId, pushSrcStr)
                    errorInfo.log()
                }
                val debugLogger = PushParamsFbHttpUtil.getLoggerProvider(session)
                    .withNewHoneyAnalytics("notif_debug")
                if (debugLogger.isSampled) {
                    val debugInfoNode = JSONObject()
                    try {
                        debugInfoNode.put("keyId", keyId)
                    } catch (e: JSONException) {
                    }
                    val keys = InjectedRef.preferencesOf(failureLogger.prefsRef).getKeysUnder(keyPrefix)
                    val prefKeysJsonArr = JSONArray()
                    for (key in keys) {
                        // This split keeps trailing empty parts, unlike the lookup loop above, so
                        // a stored path ending in "/" adds an empty string to prefKeys.
                        val prefKeyParts = key.path().split("/").toTypedArray()
                        if (prefKeyParts.isNotEmpty()) {
                            prefKeysJsonArr.put(prefKeyParts[prefKeyParts.size - 1])
                        }
                    }
                    try {
                        debugInfoNode.put("prefKeys", prefKeysJsonArr)
                    } catch (e: JSONException) {
                    }
                    debugLogger.addExtra("type", "fail_to_get_encryption_key")
                    AnalyticsExtras.addExtraWithSource(debugLogger, "debug_info", debugInfoNode.toString(), pushSrcStr)
                    debugLogger.log()
                }
                // Falls back only when the key id belongs to the current user
                val userIdAsLong = userId.toLongOrNull(10)
                // Infix shr and shl bind tighter than ==, so the key id without its low 8 bits is
                // compared with the user id after its top 8 bits are cleared by the sign-extending
                // shifts. For user 1000 and key id 256005 (1000*256+5), both sides are 1000, so
                // the fallback is returned. A non-numeric user id gives null.
                return@synchronized if (userIdAsLong != null &&
                    keyIdValue shr 8 == userIdAsLong.toLong() shl 8 shr 8
                ) {
                    PushDecryptor.fallbackResult(decryptor, userId)
                } else {
                    null
                }
            }

            // Both stay null when decryption returned null. That leads to the
            // is_content_null_after_decryption end reason below.
            var content: JsonValueNode? = null
            var decryptedPayload: String? = null
            if (decryptResult != null) {
                val decrypted = decryptResult.payload
                content = decrypted
                if (decrypted != null) {
                    // params must be an object node or absent, because the cast takes nothing
                    // else. The optimizations run only when the decrypted payload has both params
                    // and a p_o string.
                    val params = decrypted.get("params") as JsonObjectNode?
                    if (params != null) {
                        val pushNotifId = getPushParam(decrypted, "PushNotifID")
                        val type = getPushParam(decrypted, "type")
                        if (params.has("p_o")) {
                            // Payload optimizations: letters select which fields get restored from the push
                            val optimizations = checkNotNull(params.get("p_o")).asText()
                            // Letter i restores the delivery id in log_data: a d that is present
                            // and empty is filled from PushNotifID, and log_data is written back
                            // as text. For example, {"d":""} with PushNotifID "p1" becomes
                            // {"d":"p1"}. A missing, non-empty or unparseable d, or empty
                            // log_data, is reported instead.
                            if (StringHelpers.containsChar(optimizations, 'i') && pushNotifId != null &&
                                pushNotifId.isNotEmpty()
                            ) {
                                val logData = if (params.has("log_data")) {
                                    checkNotNull(params.get("log_data")).asText()
                                } else {
                                    ""
                                }
                                if (logData.isNotEmpty()) {
                                    try {
                                        val jMapper = GlobalServices.get(131321) as JsonTreeMapper
                                        val pushData = jMapper.readTree(logData)!!
                                        if (pushData is JsonObjectNode && pushData.has("d")) {
                                            val ndid = TraceHelper.getTextField(pushData, "d")
                                            if (ndid != null && ndid.isEmpty()) {
                                                pushData.putString("d", pushNotifId)
                                                params.putString("log_data", jMapper.writeAsString(pushData))
                                            } else {
                                                reportOptimizerError(pushNotifId, "log_data", null)
                                            }
                                        } else {
                                            reportOptimizerError(pushNotifId, "log_data", null)
                                        }
                                    } catch (e: Exception) {
                                        reportOptimizerError(pushNotifId, "log_data", e.message)
                                    }
                                } else {
                                    reportOptimizerError(pushNotifId, "log_data", "empty log node")
                                }
                            }
                            // Letter t or T fills an empty notif_type from the payload's type. A
                            // notif_type that is missing or already non-empty is reported, not
                            // overwritten.
                            if ((StringHelpers.containsChar(optimizations, 't') ||
                                    StringHelpers.containsChar(optimizations, 'T')) &&
                                type != null && type.isNotEmpty()
                            ) {
                                val notifType = if (params.has("notif_type")) {
                                    TraceHelper.getTextField(params, "notif_type")
                                } else {
                                    null
                                }
                                if (notifType != null && notifType.isEmpty()) {
                                    params.putString("notif_type", type)
                                } else {
                                    reportOptimizerError(type, "notif_type", null)
                                }
                                // Letter T also prefixes collapse_key with the type unless it
                                // already starts with it. With type "msg", a collapse_key of "123"
                                // becomes "msg123", while "msg123" is left alone and reported.
                                if (StringHelpers.containsChar(optimizations, 'T')) {
                                    if (params.has("collapse_key")) {
                                        val collapseKey = TraceHelper.getStringField(params, "collapse_key", null)
                                        if (collapseKey != null && !collapseKey.startsWith(type)) {
                                            params.putString("collapse_key", type + collapseKey)
                                        } else {
                                            reportOptimizerError(type, "collapse_key", null)
                                        }
                                    } else {
                                        reportOptimizerError(type, "collapse_key", null)
                                    }
                                }
                            }
                            // Letter u adds unread_count 0 only when the decrypted payload is an
                            // object node that does not already have the field.
                            if (StringHelpers.containsChar(optimizations, 'u') &&
                                !decrypted.has("unread_count") && decrypted is JsonObjectNode
                            ) {
                                decrypted.putInt("unread_count", 0)
                            }
                        }
                    }
                }
                // The decrypted text exists only when a real decryption took place; plain pushes
                // carry null here.
                decryptedPayload = decryptResult.decryptedText
            }

            // The decrypted text is added to the request log only when the lookup is YES; NO and
            // UNSET both skip it.
            if (AppServiceLookup.lookup(114946) == TriState.YES) {
                logger.addField("decrypted_payload", decryptedPayload)
            }
            val arrivalLogger = GlobalServices.get(229895) as PushArrivalLogger
            // Ids that are still blank are taken from the content, which after decryption can hold
            // fields that the outer payload did not have.
            if (pnid == null || TextChecks.isBlank(pnid)) {
                pnid = getPushParam(content, "pnid")
            }
            // An id already known is logged as it is. A refilled one is logged only if it is
            // non-null, and for FBNS_LITE with the data-node flag, PushNotifID is tried as well.
            if (notifId == null || TextChecks.isBlank(notifId)) {
                notifId = getPushParam(content, "d")
                if (useDataNode &&
                    (notifId == null || TextChecks.isBlank(notifId)) &&
                    pushSource == PushSource.FBNS_LITE
                ) {
                    notifId = getPushParam(content, "PushNotifID")
                }
                if (notifId != null) {
                    logger.addField("ndid", notifId)
                }
            } else {
                logger.addField("ndid", notifId)
            }
            if (pushInfraNotifId != null) {
                logger.addField("push_infra_notif_id", pushInfraNotifId)
            }
            getPushParam(content, "i")
            getPushParam(content, "target_uid")
            // Both priorities default to -1 when missing, so a push without either extra logs a
            // priority_diff of 0.
            val priority = i.getIntExtra("notif_priority", -1)
            val originalPriority = i.getIntExtra("original_notif_priority", -1)
            val arrivedInfo = PushParamsFbHttpUtil.getLoggerProvider(session)
                .withNewHoneyAnalytics("push_notif_arrived")
            val userId = (session as FbUserSessionImpl).userId
            // The arrival counter is per user and is kept in preferences. A stored 41 is written
            // back as 42 and logged as local_counter. The global counter name is built from the
            // encryption flag, for example Encrypted_push_notification_arrived.
            val counterKey = UserPrefKey.of(PushPrefKeys.ARRIVAL_COUNTERS, userId).extend("ARRIVE")
            val arrivalPrefs = arrivalLogger.prefsRef.instance
            val localCounter = (arrivalPrefs.get() as FbSharedPreferences).getLong(counterKey, 0L) + 1L
            val editor = (arrivalPrefs.get() as FbSharedPreferences).edit()
            editor.putLong(counterKey, localCounter)
            editor.commit()
            (arrivalLogger.countersRef.instance.get() as CounterLogger)
                .increment((if (isEncrypted) "Encrypted" else "Decrypted") + "_push_notification_arrived")
            if (arrivedInfo.isSampled) {
                arrivedInfo.addBooleanExtra("is_encrypted", isEncrypted)
                arrivedInfo.addExtra("ndid", notifId)
                arrivedInfo.addExtra("pnid", pnid)
                arrivedInfo.addExtra("pi_nid", pushInfraNotifId)
                arrivedInfo.addExtra("source", pushSourceName)
                arrivedInfo.addLongExtra("event_timestamp", (arrivalLogger.clockRef.instance.get() as WallClock).now())
                arrivedInfo.addLongExtra("local_counter", localCounter)
                arrivedInfo.addLongExtra("priority", priority.toLong())
                arrivedInfo.addLongExtra("original_oriority", originalPriority.toLong())
                // The difference is priority minus the original priority: priority 5 with original
                // 10 logs -5.
                arrivedInfo.addLongExtra("priority_diff", (priority - originalPriority).toLong())
                arrivedInfo.log()
            }
            // Only usable content is handed on. The call returns at once, so the failure tail
            // below runs only when decryption produced no payload.
            if (content != null && content !== JsonMissingNode.instance) {
                processPushContent(
                    c,
                    i,
                    session,
                    dataLoggerL,
                    trackerL,
                    decryptResult,
                    this,
                    logger,
                    notifLogger,
                    trace,
                    inframetadata,
                    content,
                    startMode,
                    pushInfraNotifId,
                    instanceKey
                )
                return
            }
            // Reached when the decrypt block returned null or a result without a payload. The
            // null_content event is logged again, this time with the after-decryption reason.
            val debugInfo = TraceHelper.getHigh3Info(session)
            if (debugInfo.isSampled) {
                debugInfo.addExtra("type", "null_content")
                AnalyticsExtras.addExtraWithSource(debugInfo, "debug_info", pushContent, pushSourceName)
                debugInfo.log()
            }
            t = "is_content_null_after_decryption"
        }
        // Both null-content reasons end here. They share the same end call, the same
        // payload_decryption_failed mark and the same breadcrumb, and differ only in the reason
        // string t.
        logger.end(session, t, notifId, pushInfraNotifId, pushSourceName, 3.toShort())
        PushProcessingTrace.endFailure()
        (dataLoggerL.get() as PushDataLogger).markFailure("payload_decryption_failed", instanceKey)
        notifLogger.logStep("notif_processing", "Null push intent content")
        Breadcrumbs.get().add("Null push intent content")
    }

    companion object {

        /**
         * Returns the field from the top level when it is non-blank, otherwise whatever params
         * holds for it. With {"d":" ","params":{"d":"42"}} it returns "42". When there is no
         * params node, the blank top-level value itself is returned, and a null node gives null.
         */
        @JvmStatic
        fun getPushParam(d: JsonValueNode?, type: String): String? {
            var value: String? = null
            if (d != null) {
                if (d.has(type)) {
                    value = NumberFields.asString(d.get(type), null)
                    if (value != null && !TextChecks.isBlank(value)) {
                        return value
                    }
                }
                val params = d.get("params")
                if (params != null) {
                    value = NumberFields.asString(params.get(type), null)
                }
            }
            return value
        }

        /**
         * Runs suppression, flow logging, deduplication and the handlers for content that has
         * already been decoded. The parameter t is used only for the notif_type field; every other
         * read uses the payload of decryptResult, which is the same node when called from
         * processIntent.
         */
        @JvmStatic
        fun processPushContent(
            c: Context,
            i: Intent,
            session: FbUserSession,
            dataLoggerL: LazyInstance,
            trackerLazy: LazyInstance,
            decryptResult: DecryptResult?,
            a: PushDataProcessor,
            logger: RequestLogger,
            notifLogger: NotifReporter,
            trace: ProcessTracer,
            inframetadata: PushInfraMetaData,
            t: JsonValueNode,
            startMode: Int?,
            pushInfraNotifId: String?,
            instanceKey: Int
        ) {
            logger.addField("notif_type", NumberFields.asString(t.get("type"), null))
            // From processIntent this branch is always taken, since content there comes only from
            // a non-null decryptResult. A null result goes straight to the failure tail at the
            // end.
            if (decryptResult != null) {
                val suppressionLogger = PushInfraEventLogger(PushParamsFbHttpUtil.getLoggerProvider(session))
                val ky = decryptResult.payload as JsonObjectNode
                val pushParams = ky.get("params")
                if (pushParams != null) {
                    val messageType = NumberFields.asString(ky.get("type"), null)
                    // Group pushes, where g is 1, use f as the thread key and all other pushes use
                    // t_k. A missing g counts as 0.
                    val threadKey = NumberFields.asString(
                        pushParams.get(if (NumberFields.asInt(pushParams.get("g"), 0) == 1) "f" else "t_k"),
                        null
                    )
                    val appContext = c.applicationContext
                    // The database provider is a process-wide lazy singleton. The second null
                    // check inside the lock keeps two racing pushes from creating two providers.
                    val databaseProvider = PushDatabaseProvider.instance ?: synchronized(PushDatabaseProvider.lock) {
                        PushDatabaseProvider.instance
                            ?: PushDatabaseProvider(appContext.applicationContext).also {
                                PushDatabaseProvider.instance = it
                            }
                    }
                    val repository = SuppressionRepository(databaseProvider)
                    // Suppression by recall needs both the message id from params.n and a thread
                    // key; without either, this part is skipped.
                    val recalledMessageId = NumberFields.asString(pushParams.get("n"), null)
                    if (recalledMessageId != null && threadKey != null) {
                        // Recall pushes are recorded; other pushes are dropped if their message was recalled
                        if (!NotificationType.MESSENGER_REMOVE_MESSAGE.isType(messageType) &&
                            !NotificationType.MESSENGER_COMMUNITY_RECALL_MESSAGE.isType(messageType) &&
                            !NotificationType.MSGR_BROADCAST_CHANNELS_MESSAGE_RECALL_NOTIFICATION.isType(messageType)
                        ) {
                            // Non-recall pushes are dropped only when the metadata suppression
                            // flag is "1" and the thread's revoked list holds this message id. The
                            // push-infra suppressed event is logged, and the method returns before
                            // any checkpoint, flow start or handler runs for this push.
                            if ("1" == inframetadata.suppressionFlag) {
                                @Suppress("UNCHECKED_CAST")
                                val revoked = performBlocking(
                                    repository.databaseProvider.database.revokedNotificationDao().db,
                                    true,
                                    false,
                                    PushDbQuery(threadKey, 6)
                                ) as List<RevokedNotification>
                                val revokedPairs = revoked.map { Pair(it.messageId, it.revokedAt) }
                                // Only the message ids of the revoked rows are compared.
                                if (revokedPairs.map { it.first }.toSet().contains(recalledMessageId)) {
                                    val extras = HashMap<String, String>()
                                    extras["suppressionReason"] = "revoke_message"
                                    PushInfraEventLogger.logEvent(
                                        null,
                                        suppressionLogger,
                                        inframetadata,
                                        "push_infra_notif_suppressed",
                                        "FCM",
                                        extras
                                    )
                                    return
                                }
                            }
                        } else {
                            // A recall push stores a revoked row with the current wall-clock time
                            // on the IO scope without waiting for it. The recall push itself keeps
                            // going through the steps below.
                            val coroutineScope = AppDispatchers.ioScope()
                            val recallTimestamp = System.currentTimeMillis()
                            val insertTask = `SuppressionUtils$insertRevokedNotification$1`(
                                repository, threadKey, recalledMessageId, null, recallTimestamp
                            )
                            CoroutineLauncher.launch(startMode, EmptyContexts.EMPTY, insertTask, coroutineScope)
                        }
                    }
                    // Two cleanup tasks, differing only in their last argument, are launched on a
                    // new background scope for every payload that has params.
                    val backgroundScope = CoroutineScopes.create(AppDispatchers.dispatcherFor(DispatcherPriority.BACKGROUND))
                    val cleanupTask = SuppressionCleanupTask(repository, null, 9)
                    val emptyContext = EmptyContexts.EMPTY
                    CoroutineLauncher.launch(startMode, emptyContext, cleanupTask, backgroundScope)
                    CoroutineLauncher.launch(startMode, emptyContext, SuppressionCleanupTask(repository, null, 8), backgroundScope)
                    val messageTimestamp: Number? = inframetadata.timestamp
                    val sequenceNumber: Number? = inframetadata.sequenceNumber
                    // The ordering check applies only to the three listed message types and needs
                    // a thread key.
                    if (threadKey != null && (NotificationType.ORCA_MESSAGE.isType(messageType) ||
                            NotificationType.MESSENGER_COMMUNITY_CHAT.isType(messageType) ||
                            NotificationType.PUBLIC_DISCOVERABLE_BROADCAST_CHAT_NOTIFICATION.isType(messageType))
                    ) {
                        val database: PushNotificationsDatabase = repository.databaseProvider.database
                        val sequenceEntry = performBlocking(
                            database.sequenceDao().db,
                            true,
                            false,
                            PushDbQuery(threadKey, 5)
                        ) as ThreadSequence?
                        var storedValue: Number? = sequenceEntry?.sequenceId
                        // A push is out of order when it is not newer than what was already seen for the thread
                        val outOfOrder: Boolean
                        // A positive sequence number is compared with the thread's stored
                        // sequence: stored 10 and incoming 10 is out of order, while incoming 11
                        // is not. Without a stored sequence the push is in order.
                        if (sequenceNumber != null && sequenceNumber.toLong() > 0L) {
                            outOfOrder = storedValue != null && sequenceNumber.toLong() <= storedValue.toLong()
                        } else {
                            // Without a usable sequence number, the metadata timestamp is compared
                            // with the stored timestamp in the same way. A missing timestamp on
                            // either side means the push is treated as in order.
                            val timestampEntry = performBlocking(
                                database.timestampDao().db,
                                true,
                                false,
                                PushDbQuery(threadKey, 4)
                            ) as ThreadTimestamp?
                            storedValue = timestampEntry?.timestamp
                            outOfOrder = messageTimestamp != null && storedValue != null &&
                                messageTimestamp.toLong() <= storedValue.toLong()
                        }
                        val suppressionEnabled = "1" == inframetadata.suppressionFlag
                        // An in-order push moves the thread watermarks forward: the sequence on
                        // the background scope and the timestamp on the IO scope. A push that
                        // carries both updates both.
                        if (!outOfOrder) {
                            if (sequenceNumber != null && sequenceNumber.toLong() > 0L) {
                                CoroutineLauncher.launch(
                                    startMode,
                                    emptyContext,
                                    ThreadWatermarkTask(repository, sequenceNumber, threadKey, null, 3),
                                    backgroundScope
                                )
                            }
                            val ioScope = AppDispatchers.ioScope()
                            if (messageTimestamp != null) {
                                CoroutineLauncher.launch(
                                    startMode,
                                    emptyContext,
                                    ThreadWatermarkTask(repository, messageTimestamp, threadKey, null, 2),
                                    ioScope
                                )
                            }
                        } else if (suppressionEnabled) {
                            val extras = HashMap<String, String>()
                            extras["suppressionReason"] = "out_of_order_message"
                            PushInfraEventLogger.logEvent(
                                null,
                                suppressionLogger,
                                inframetadata,
                                "push_infra_notif_suppressed",
                                "FCM",
                                extras
                            )
                            return
                        }
                    }
                }
                (dataLoggerL.get() as PushDataLogger).markCheckpoint(instanceKey, "decrypted_payload")
                val pushStateStore = a.pushStateProvider.instance.get() as PushFlowLogger
                // The flow id is a random Int, which can be negative, widened to a long. It is
                // stored in the payload so that the VoIP branch and the marker drop below read the
                // same id.
                val longField = Random().nextInt().toLong()
                ky.putLong("flow_id", longField)
                val pushParamsNode = ky.get("params")
                val pushProperties = a.pushFlowProvider.instance
                pushProperties.get()
                // The VoIP transaction id and message type are taken from params for the flow
                // metrics, and all fields stay null when params is absent.
                val metricIds = if (pushParamsNode == null) {
                    MetricIdentifiers(null, null, null, null, null, false)
                } else {
                    MetricIdentifiers(
                        null,
                        NumberFields.asString(pushParamsNode.get("log_voip_transaction_id"), null),
                        null,
                        null,
                        NumberFields.asString(pushParamsNode.get("log_voip_msg_type"), null),
                        false
                    )
                }
                pushProperties.get()
                // checkNotNull throws IllegalStateException when push_source is missing, whereas
                // processIntent accepted a null source.
                val pushSourceNamePerKey = checkNotNull(i.getStringExtra("push_source"))
                pushStateStore.startFlow(
                    metricIds,
                    PushSourceMapper.getPerKeyPushSource(PushSource.valueOf(pushSourceNamePerKey)),
                    "trigger_source_push_notification",
                    longField
                )
                val flowAnnotations = MarkerAnnotationMap()
                val pushNotifIdAnnotation = if (pushParamsNode != null && pushParamsNode.has("PushNotifID")) {
                    checkNotNull(pushParamsNode.get("PushNotifID")).asText()
                } else {
                    "MISSING"
                }
                flowAnnotations.add("push_notif_id", pushNotifIdAnnotation)
                // The annotation is "0" when the app is in the foreground and "1" otherwise.
                flowAnnotations.add(
                    "from_background",
                    if ((a.pushAppStateProvider.instance.get() as AppStateManager).isAppForegrounded()) "0" else "1"
                )
                pushStateStore.addPoints(flowAnnotations, "push_data_processor", longField)
                val voipType = NotificationType.VOIP
                // VoIP pushes send a received event with their transaction id and message type,
                // when present.
                if (voipType.isType(NumberFields.asString(ky.get("type"), null))) {
                    val extras = LinkedHashMap<String, String>()
                    val transactionId = metricIds.transactionId
                    if (transactionId != null) {
                        extras["transaction_id"] = transactionId
                    }
                    val messageType = metricIds.messageType
                    if (messageType != null) {
                        extras["message_type"] = messageType
                    }
                    // Device state is added only under this user flag. A system service of an
                    // unexpected type falls back to -1 for the standby bucket or false for
                    // background restriction. Any Throwable is stored in device_state_error, and
                    // the extras gathered before it are kept.
                    if ((MobileConfigs.userConfig() as MobileConfigUnsafeContext).getBoolean(36316963562139135L)) {
                        extras["fcm_priority"] = i.getIntExtra("notif_priority", -1).toString()
                        extras["fcm_original_priority"] =
                            i.getIntExtra("original_notif_priority", -1).toString()
                        try {
                            val powerManager = c.getSystemService(Context.POWER_SERVICE)
                            if (powerManager is PowerManager) {
                                AnalyticsExtras.putBooleanString("is_power_save", extras, powerManager.isPowerSaveMode)
                                AnalyticsExtras.putBooleanString("is_device_idle", extras, powerManager.isDeviceIdleMode)
                                AnalyticsExtras.putBooleanString(
                                    "is_ignoring_battery_opt",
                                    extras,
                                    powerManager.isIgnoringBatteryOptimizations(c.packageName)
                                )
                            }
                            val usageStatsManager = c.getSystemService(Context.USAGE_STATS_SERVICE)
                            val standbyBucket = if (usageStatsManager is UsageStatsManager) {
                                usageStatsManager.appStandbyBucket
                            } else {
                                -1
                            }
                            extras["app_standby_bucket"] = standbyBucket.toString()
                            val activityManager = c.getSystemService(Context.ACTIVITY_SERVICE)
                            val backgroundRestricted = if (activityManager is ActivityManager) {
                                activityManager.isBackgroundRestricted
                            } else {
                                false
                            }
                            AnalyticsExtras.putBooleanString("is_bg_restricted", extras, backgroundRestricted)
                        } catch (ex: Throwable) {
                            extras["device_state_error"] = CommonOutlines.describeThrowable(ex)
                        }
                    }
                    VoipTelemetry.log(VoipTelemetryEvent.FCM_PUSH_RECEIVED, null, null, null, null, extras)
                }
                val tracker = trackerLazy.get() as ProcessTrackerImpl
                var threadId: Long? = null
                tracker.process(
                    session,
                    null,
                    "processContent",
                    null,
                    null,
                    null
                )
                notifLogger.logStep("notif_processing", "Process push content")
                val pushSourceString = checkNotNull(i.getStringExtra("push_source"))
                // These reads default to 0, unlike the -1 defaults used for the arrival event in
                // processIntent.
                val priority = i.getIntExtra("notif_priority", 0)
                val priorityDiff = i.getIntExtra("priority_diff", 0)
                val originalExtraNotificationSender = i.getStringExtra("extra_notification_sender")
                val pushContent = i.getStringExtra("push_content")
                val contentLen = pushContent?.length?.toLong() ?: 0L
                val cp = a.contentProcessorProvider.instance.get() as PushContentProcessor
                val pushSource = PushSource.valueOf(pushSourceString)
                // handled starts as true and becomes false only from the handlers' shared flag. A
                // push dropped as a duplicate leaves it true.
                var handled = true
                trace.start("FbPushDataContentProcessor.processContent")
                val dataLogger = cp.dataLogger.instance
                (dataLogger.get() as PushDataLogger).markCheckpoint(instanceKey, "will_run_push_handlers")
                val requestLogger = (cp.requestLoggerFactory.instance.get() as RequestLoggerFactory).create(instanceKey)
                requestLogger.start("process_content_start")
                // Top-level fields are read first. Each one still null is filled from params
                // below, and only those filled from params are added to the request log here.
                var notifid = if (ky.has("pnid")) TraceHelper.getStringField(ky, "pnid", null) else null
                var mtrId = if (ky.has("mtr_id")) TraceHelper.getStringField(ky, "mtr_id", null) else null
                var messageTypeId =
                    if (ky.has("message_type_id")) TraceHelper.getStringField(ky, "message_type_id", null) else null
                var notifType = if (ky.has("nt")) TraceHelper.getStringField(ky, "nt", null) else null
                val desiredType = TraceHelper.getStringField(ky, "type", null)
                val notifTime = NumberFields.asLong(ky.get("time"), 0L)
                val loggedOutPush = TraceHelper.getBooleanField(ky, "is_logged_out_push", false)
                // unread_count is read only when it is present, so a payload without it makes no
                // annotation.
                val unreadCountMayBe: Number? = if (ky.has("unread_count")) {
                    ky.get("unread_count")?.numberValue()
                } else {
                    null
                }
                val parameters = ky.get("params")
                var pushNotifId = ""
                var messageId: String? = null
                var senderId: String? = null
                var notifTopic: String? = null
                var deliveryId: String? = null
                var pushParamsAtid: String? = null
                if (parameters != null) {
                    // A missing PushNotifID becomes the empty string, and that empty value takes
                    // part in the dedup decision below.
                    pushNotifId = TraceHelper.getStringField(parameters, "PushNotifID", null) ?: ""
                    messageId = TraceHelper.getStringField(parameters, "n", null)
                    senderId = TraceHelper.getStringField(parameters, "a", null)
                    deliveryId = TraceHelper.getStringField(parameters, "d", null)
                    notifTopic = TraceHelper.getStringField(parameters, "topic", null)
                    pushParamsAtid = TraceHelper.getStringField(parameters, "atid", null)
                    // The thread id defaults to 0 when params exists but has no tid, and stays
                    // null when there is no params node.
                    threadId = NumberFields.asLong(parameters.get("tid"), 0L)
                    val truncated = TraceHelper.getStringField(parameters, "tr", null)
                    if (notifid == null) {
                        notifid = TraceHelper.getStringField(parameters, "pnid", null)
                        if (notifid != null && notifid.isNotEmpty()) {
                            requestLogger.addField("pnid", notifid)
                        }
                    }
                    // The message trace id comes from the top level, then from params, then from
                    // the push-infra metadata.
                    if (mtrId == null) {
                        mtrId = TraceHelper.getStringField(parameters, "mtr_id", null)
                            ?: inframetadata.messageTraceId?.toString()
                        if (mtrId != null && mtrId.isNotEmpty()) {
                            requestLogger.addField("mtrid", mtrId)
                        }
                    }
                    if (messageTypeId == null) {
                        messageTypeId = TraceHelper.getStringField(parameters, "message_type_id", null)
                        if (messageTypeId != null && messageTypeId.isNotEmpty()) {
                            requestLogger.addField("message_type_id", messageTypeId)
                        }
                    }
                    if (notifType == null) {
                        notifType = TraceHelper.getStringField(parameters, "nt", null)
                        if (notifType != null && notifType.isNotEmpty()) {
                            requestLogger.addField("unified_notif_type", notifType)
                        }
                    }
                    if (pushNotifId.isNotEmpty()) {
                        requestLogger.addField("notif_id", pushNotifId)
                    }
                    // The delivery id is always logged when params exists, with "empty_ndid"
                    // standing in when d is missing.
                    requestLogger.addField("ndid", deliveryId ?: "empty_ndid")
                    if (truncated != null) {
                        requestLogger.addField("is_message_truncated", truncated)
                    }
                }
                // The unread count is annotated, and copied into the logger fields, only when the
                // request's marker is already on.
                if (unreadCountMayBe != null) {
                    val unreadCount = unreadCountMayBe.toInt()
                    val requestLogInfo = RequestLogger.getQpl(requestLogger)
                    val markerId = requestLogger.markerId
                    if (requestLogInfo.isMarkerOn(3488631, markerId)) {
                        RequestLogger.getQpl(requestLogger).markerAnnotate(
                            3488631,
                            markerId,
                            "unread_count",
                            unreadCount
                        )
                        requestLogger.fields.put("unread_count", unreadCount.toString())
                    }
                }
                val arrivalTime = InjectedRef.currentTimeOf(cp.clockRef)
                val clientId = inframetadata.clientId?.toString()
                val codec = JsonCodec.DEFAULT
                val serializersModule = codec.serializersModule
                // The push-infra metadata is serialized to JSON with the codec's serializer for
                // PushInfraMetaData and carried inside the PushProperty.
                val serializedPushInfraMetadata = codec.encode(
                    inframetadata,
                    SerializerLookup.find(PushInfraMetaData::class, serializersModule)
                )
                // The PushProperty gathers the ids and times collected above; handlers, listeners
                // and the flow annotations all read from it.
                val sourceFlow = PushProperty(
                    pushSource,
                    priority,
                    priorityDiff,
                    threadId,
                    pushNotifId,
                    messageId,
                    desiredType,
                    senderId,
                    clientId,
                    deliveryId,
                    notifid,
                    mtrId,
                    messageTypeId,
                    notifType,
                    pushInfraNotifId,
                    serializedPushInfraMetadata,
                    instanceKey,
                    arrivalTime,
                    notifTime,
                    contentLen,
                    loggedOutPush
                )
                // This flag is shared by the VoIP handler call and all three handler sets, and its
                // final value becomes handled.
                val shouldProcessPushNotif = AtomicBoolean(true)
                val flowDataLogger = dataLogger.get() as PushDataLogger
                // Property annotations are added only when the data logger chooses to log them and
                // the flow for this instance key is still ongoing. An inactive flow is reported
                // instead.
                if (PushDataLogger.shouldLog(flowDataLogger, sourceFlow, "log_push_property_annotations")) {
                    val flowInstanceKey = sourceFlow.instanceKey
                    val flowId = PushDataLogger.flowIdFor(flowDataLogger, flowInstanceKey)
                    if (!PushDataLogger.flowLogger(flowDataLogger).isOngoingFlow(flowId)) {
                        BLog.wFormat(
                            "OpenMessagingPushPathLogger",
                            "Flow is inactive while trying to log push property annotations for instance key %d",
                            flowInstanceKey
                        )
                        PushDataLogger.reportInactiveFlow(sourceFlow)
                    } else {
                        PushDataLogger.annotateProperty(flowDataLogger, sourceFlow, flowId)
                    }
                }
                // The trace section is ended on both the normal and the exception paths, with
                // different ids, and the throwable is rethrown so the caller still sees it.
                if (voipType.isType(desiredType)) {
                    TraceSection.beginSection("FbPushDataContentProcessor.processVoipNotification", 882137654)
                    try {
                        trace.start("FbPushDataContentProcessor.processVoipNotification")
                        // flow_id was stored on the payload earlier in this method, so this test
                        // holds here. The same is true for the marker drop in the non-VoIP branch.
                        if (ky.has("flow_id")) {
                            val voipFlowLogger = InjectedRef.resolve(cp.flowLoggerRef) as PushFlowLogger
                            val voipFlowId = checkNotNull(ky.get("flow_id")).asLong()
                            voipFlowLogger.markPoint(voipFlowId, "voip_notification_received")
                            if (notifTopic != null) {
                                voipFlowLogger.annotate(voipFlowId, "topic", notifTopic)
                            }
                            val voipLogger = InjectedRef.resolve(cp.voipLoggerRef) as VoipLogger
                            val pushSourceText = sourceFlow.pushSource.toString()
                            val hasTrackingData = decryptResult.trackingData != null
                            LoggingScopes.run(
                                voipLogger,
                                "voip_notification_received",
                                VoipReceivedLogAction(voipLogger, pushSourceText, 0, hasTrackingData)
                            )
                        }
                        val conf = SessionServices.get(session, 147723) as VoipNotificationConfig
                        PushContentProcessor.handleNotificationsForUserVoipServices(
                            c,
                            session,
                            sourceFlow,
                            sourceFlow.pushSource,
                            decryptResult,
                            cp,
                            conf,
                            trace,
                            inframetadata,
                            sourceFlow.notifType,
                            sourceFlow.pushId,
                            sourceFlow.messageId,
                            shouldProcessPushNotif
                        )
                    } catch (throwable: Throwable) {
                        TraceSection.endSection(-2129722317)
                        throw throwable
                    }
                    TraceSection.endSection(184670940)
                } else if (ky.has("flow_id")) {
                    val voipFlowLogger = InjectedRef.resolve(cp.flowLoggerRef) as PushFlowLogger
                    // Masking to the low 32 bits recovers the random Int: a flow id of -5, widened
                    // to a long, gives back -5 after toInt.
                    val markerInstance = (NumberFields.asLong(ky.get("flow_id"), 0L) and 0xffffffffL).toInt()
                    PushFlowLogger.qpl(voipFlowLogger).markerDrop(538655551, markerInstance)
                }
                val prefs = cp.prefsRef.instance
                val altMsgNotification = (prefs.get() as FbSharedPreferences)
                    .getBoolean(PushContentProcessor.ALT_MESSAGE_NOTIFICATION_KEY, false)
                var message: String? = null
                if (ky.has("message")) {
                    message = TraceHelper.getStringField(ky, "message", null)
                }
                // With the alternate-notification preference on, a character chosen by push source
                // is inserted. For orca_message or msg with exactly two colon-separated parts,
                // "Ann:hi" becomes "Ann:", the character, then "hi". Any other message gets the
                // character in front.
                if (altMsgNotification && message != null) {
                    // Dropping trailing empty parts lets "Ann:hi:" count as two parts, and its
                    // trailing colon is lost when the text is rebuilt.
                    val msgArr = message.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val encodedCharUnicode = if (PushSource.FBNS_LITE == pushSource) {
                        9889
                    } else if (PushSource.MQTT_PUSH == pushSource) {
                        10052
                    } else {
                        9728
                    }
                    val builder: StringBuilder
                    if (("orca_message" != desiredType && "msg" != desiredType) || msgArr.size != 2) {
                        builder = StringBuilder()
                        builder.append(encodedCharUnicode.toChar())
                        builder.append(message)
                    } else {
                        val thread = msgArr[0]
                        val subj = msgArr[1]
                        builder = StringBuilder(thread)
                        builder.append(":")
                        builder.append(encodedCharUnicode.toChar())
                        builder.append(subj)
                    }
                    val decorated = StringOutlines.normalize(builder.toString())
                    // After normalizing, the first double quote and a quote at the very end are
                    // removed before the message is stored back into the payload.
                    val withoutFirstQuote = TextPattern("\"").replaceFirstIn(decorated, "")
                    ky.putString("message", TextPattern("\"\$").replaceIn(withoutFirstQuote, ""))
                }
                // A dpd value of "1" in params forces the push past the duplicate drop below.
                val isDebugForcedPush = if (parameters != null) {
                    "1" == TraceHelper.getStringField(parameters, "dpd", null)
                } else {
                    false
                }
                val propertyDeliveryId = sourceFlow.deliveryId
                val propertyPushInfraNotifId = sourceFlow.pushInfraNotifId
                // Every return@handling jumps to the result checkpoint after this block, so a
                // dropped duplicate still reaches endSuccess.
                run handling@{
                    InjectedRef.warmUp(cp.mobileConfigRef)
                    // The dedup check is turned off for every type when the config string lists
                    // "all", or for this push when it lists its lowercased type. The tokens are
                    // split on a separator from the string table.
                    val disableMsgDedupStr = MiscOutlines.configString(MobileConfigs.userConfig(), 36879372342395924L)
                    val typeText = desiredType ?: ""
                    val trimmedConfig = disableMsgDedupStr.trim()
                    val locale = Locale.US
                    val disableMsgDedupTokensSet =
                        trimmedConfig.lowercase(locale).split(StringTable.get(526)).toSet()
                    val typeStr = typeText.lowercase(locale)
                    // Dedup also runs for pushes with an empty PushNotifID unless the second user
                    // flag is on.
                    if (!disableMsgDedupTokensSet.contains("all") && !disableMsgDedupTokensSet.contains(typeStr) &&
                        (pushNotifId.isNotEmpty() ||
                            !CollectionOutlines.configBoolean(MobileConfigs.userConfig(), 36320360873868998L))
                    ) {
                        // The dedup key is normally PushNotifID. With the time-key flag on, types
                        // listed in the config, or every type when the list is "all", add the
                        // notification time: "p1" at time 1700 becomes "p1_1700". The E2EE
                        // background generic type uses "p1_generic".
                        val dedupKey: String = if (!NotificationType.MESSENGER_AP_E2EE_BACKGROUND_GENERIC.isType(desiredType)) {
                            if (desiredType != null) {
                                MiscOutlines.configProvider().warmUp()
                                val config = MobileConfigs.userConfig() as MobileConfigUnsafeContext
                                val options = MobileConfigOptions.DEFAULT
                                if (config.getBooleanWithOptions(options, 36319871247858878L)) {
                                    val timeKeyedTypes = config.getStringWithOptions(options, 36882821201331650L)
                                    if (timeKeyedTypes != "all") {
                                        val selectedTypes = ArrayList<Any?>()
                                        for (token in timeKeyedTypes.split(",")) {
                                            TraceHelper.addIfNotBlank(token, token, selectedTypes)
                                        }
                                        if (selectedTypes.isEmpty() ||
                                            !selectedTypes.contains(desiredType.lowercase(locale))
                                        ) {
                                            pushNotifId
                                        } else {
                                            pushNotifId + "_" + notifTime
                                        }
                                    } else {
                                        pushNotifId + "_" + notifTime
                                    }
                                } else {
                                    pushNotifId
                                }
                            } else {
                                pushNotifId
                            }
                        } else {
                            pushNotifId + "_generic"
                        }
                        val dedupStore = cp.recentPushIdsRef.instance
                        val seenIds = dedupStore.get() as RecentPushIds
                        // The lookup holds the cache's lock. The lock is released before the
                        // record step below takes it again.
                        val alreadySeen = synchronized(seenIds) {
                            seenIds.timestamps.containsKey(dedupKey)
                        }
                        // A seen key is dropped unless the push is an internal test, the debug
                        // preference allows duplicates, dpd forces it, or the type is one of the
                        // listed remove, recall, edit or unsend types.
                        if (alreadySeen && pushSource != PushSource.INTERNAL_TEST &&
                            !(prefs.get() as FbSharedPreferences).getBoolean(PushDebugPrefs.ALLOW_DUPLICATES, false) &&
                            !isDebugForcedPush &&
                            !NotificationType.MESSENGER_REMOVE_MESSAGE.isType(desiredType) &&
                            !NotificationType.MESSENGER_COMMUNITY_RECALL_MESSAGE.isType(desiredType) &&
                            !NotificationType.MESSENGER_COMMUNITY_EDIT_MESSAGE.isType(desiredType) &&
                            !NotificationType.EDIT_MESSAGE.isType(desiredType) &&
                            !NotificationType.MESSAGING_IN_BLUE_EDIT_MESSAGE.isType(desiredType) &&
                            !NotificationType.MSGR_E2EE_LAB11_UNSEND_MESSAGE.isType(desiredType)
                        ) {
                            val pushLogger = InjectedRef.resolve(cp.pushLogger) as PushLogger
                            val pushSourceStr = pushSource.toString()
                            (InjectedRef.resolve(pushLogger.countersRef) as CounterLogger)
                                .increment("duplicated_push-" + pushSourceStr + "-" + desiredType)
                            val honeyAnalytics = PushParamsFbHttpUtil.getLoggerProvider(session)
                                .withNewHoneyAnalytics("notif_debug")
                            if (honeyAnalytics.isSampled) {
                                honeyAnalytics.addExtra("message_id", messageId)
                                AnalyticsExtras.addExtraWithSource(honeyAnalytics, "push_id", pushNotifId, pushSourceStr)
                                honeyAnalytics.addExtra("type", "ignore_duplicate")
                                honeyAnalytics.addExtra("notif_type", desiredType)
                                honeyAnalytics.log()
                            }
                            val sourceName = pushSource.name
                            // The two MOEN sync sources also log a drop event with the reason
                            // drop_by_ndid_dedup.
                            if (sourceName == "MOEN_PUSH_SYNC" || sourceName == "MOEN_LOCAL_PUSH_SYNC") {
                                AppServiceLookup.lookup(231942)
                                val pnid1 = notifid ?: "null"
                                val moenDropLogger = PushParamsFbHttpUtil.getLoggerProvider(session)
                                    .withNewHoneyAnalytics("moen_client_payload_dropped")
                                if (moenDropLogger.isSampled) {
                                    moenDropLogger.addExtra("pnid", pnid1)
                                    moenDropLogger.addExtra("reason", "drop_by_ndid_dedup")
                                    moenDropLogger.log()
                                }
                            }
                            requestLogger.addField("dedup_source", "MEMORY")
                            requestLogger.end(
                                session,
                                "dup_notifs",
                                propertyDeliveryId,
                                propertyPushInfraNotifId,
                                sourceName,
                                216.toShort()
                            )
                            // The flow for this instance key is annotated and ended as cancelled
                            // when it is still ongoing; otherwise it is reported as inactive.
                            val cancelLogger = dataLogger.get() as PushDataLogger
                            if (PushDataLogger.shouldLog(cancelLogger, sourceFlow, "cancelled")) {
                                val flowId = PushDataLogger.flowIdFor(cancelLogger, sourceFlow.instanceKey)
                                if (!PushDataLogger.flowLogger(cancelLogger).isOngoingFlow(flowId)) {
                                    PushDataLogger.reportInactiveFlow(sourceFlow)
                                } else {
                                    PushDataLogger.annotateProperty(cancelLogger, sourceFlow, flowId)
                                    PushDataLogger.flowLogger(cancelLogger)
                                        .flowEndCancel(flowId, "duplicate_push_notif_id", null)
                                    PushDataLogger.endFlow(cancelLogger, flowId)
                                }
                            }
                            return@handling
                        }
                        // A new key is recorded only once; a seen key that was exempted above
                        // keeps its first timestamp.
                        val recentIds = dedupStore.get() as RecentPushIds
                        synchronized(recentIds) {
                            val timestamps = recentIds.timestamps
                            if (!timestamps.containsKey(dedupKey)) {
                                val order = recentIds.order
                                order.add(dedupKey)
                                val clock = recentIds.clockRef.instance
                                timestamps[dedupKey] = ValueOutlines.nowFrom(clock)
                                val currentTime = ValueOutlines.nowFrom(clock)
                                // Drop ids older than 30 minutes, then cap the cache size
                                while (!order.isEmpty()) {
                                    val key = order[0]
                                    val creationTime = timestamps[key] ?: continue
                                    // Keys are listed in insertion order, so the scan stops at the
                                    // first key younger than 1,800,000 ms. Every key after it is
                                    // younger too.
                                    if (currentTime - creationTime <= 1800000L) {
                                        break
                                    }
                                    order.removeAt(0)
                                    timestamps.remove(key)
                                }
                                // Past 100 entries the oldest keys are trimmed down to 66, so 101
                                // entries lose their 35 oldest.
                                if (order.size > 100) {
                                    while (order.size > 66) {
                                        timestamps.remove(order.removeAt(0))
                                    }
                                }
                                order.size
                            }
                        }
                    }
                    requestLogger.addBooleanField("is_message_empty", message == null || message.isEmpty())
                    val titleEmpty = if (ky.has("title")) {
                        TraceHelper.getStringField(ky, "title", null).isNullOrEmpty()
                    } else {
                        true
                    }
                    requestLogger.addBooleanField("is_title_empty", titleEmpty)
                    // Each handler whose session has the business notification feature on, for a
                    // business push, logs a sampled impression with the message id, notification
                    // type and delivery id.
                    for (handler in cp.pushHandlers) {
                        val commonContext = handler.context
                        val handlerSession = handler.session
                        val insightsLogger = PushParamsFbHttpUtil.getLoggerProvider(handlerSession)
                            .withNewHoneyAnalytics("messenger_business_notif_push_handler_impression")
                        if (BusinessNotificationHelper.isEnabled(handlerSession, commonContext) &&
                            BusinessNotificationHelper.isBusinessPush(sourceFlow) &&
                            insightsLogger.isSampled
                        ) {
                            CollectionOutlines.setEventName(insightsLogger, "business_inbox_notification")
                            val eventParams: EventParams = BusinessEventParams(0)
                            eventParams.put("notification_push_handler", "")
                            eventParams.put("notification_message_id", sourceFlow.messageId ?: "")
                            eventParams.put("notification_type", sourceFlow.notifType ?: "")
                            eventParams.put("notification_delivery_id", propertyDeliveryId ?: "")
                            eventParams.put("notification_state", "success")
                            BusinessNotificationHelper.logImpression(insightsLogger, eventParams, handlerSession)
                        }
                    }
                    val pushStateHolder = InjectedRef.resolve(cp.pushStateSignal) as PushStateSignal
                    val propertyNotifType = sourceFlow.notifType
                    // The receive time is stored only for the two types tested here, and the
                    // PushProperty type decides which field is set.
                    if (NotificationType.SECURE_MESSAGE_OVER_WA.isType(propertyNotifType)) {
                        pushStateHolder.internalPushReceivedTime = InjectedRef.clockTimeOf(pushStateHolder.clock)
                    } else if (NotificationType.ORCA_MESSAGE.isType(propertyNotifType)) {
                        pushStateHolder.fbnsPushReceivedTime = InjectedRef.clockTimeOf(pushStateHolder.clock)
                    }
                    val pushListeners = pushStateHolder.pushListeners
                    // Listeners are called while holding the list's lock, so the list does not
                    // change while they run.
                    synchronized(pushListeners) {
                        for (pushListener in pushListeners) {
                            pushListener.onPushReceived(sourceFlow, pushParamsAtid)
                        }
                    }
                    val pushLoggerLazy = cp.pushLogger.instance
                    val arrivedLogger = pushLoggerLazy.get() as PushLogger
                    val pushSourceStr = sourceFlow.pushSource
                    val propertyMessageId = sourceFlow.messageId
                    (InjectedRef.resolve(arrivedLogger.countersRef) as CounterLogger)
                        .increment("notif_arrived-" + pushSourceStr + "-" + propertyNotifType)
                    val honeyAnalytics = PushParamsFbHttpUtil.getLoggerProvider(session)
                        .withNewHoneyAnalytics(StringTable.get(2476))
                    if (honeyAnalytics.isSampled) {
                        honeyAnalytics.addExtra("source", pushSourceStr.toString())
                        honeyAnalytics.addExtra("sender_id", sourceFlow.senderId)
                        honeyAnalytics.addExtra("notif_type", propertyNotifType)
                        honeyAnalytics.addExtra("push_id", sourceFlow.pushId)
                        honeyAnalytics.addExtra("message_id", propertyMessageId)
                        honeyAnalytics.addExtra("delivery_id", propertyDeliveryId)
                        // The notification time is truncated to an Int for this event.
                        honeyAnalytics.addIntExtra("notif_time", sourceFlow.notifTime.toInt())
                        honeyAnalytics.addBooleanExtra("logged_out_push", sourceFlow.loggedOutPush)
                        honeyAnalytics.log()
                    }
                    if (voipType.isType(desiredType)) {
                        pushLoggerLazy.get()
                        PushLogger.logVoipEvent(session, sourceFlow, "voip_arrived")
                    }
                    // Message-type pushes write one debug line; FBNS_LITE pushes include the
                    // original sender in it.
                    if (NotificationType.ZP.isType(desiredType) ||
                        NotificationType.ORCA_MESSAGE.isType(desiredType) ||
                        NotificationType.MSG.isType(desiredType)
                    ) {
                        val sourceText = pushSource.toString()
                        val dbgMessage = "===[notif_arrived] source = " +
                            (if (PushSource.FBNS_LITE == pushSource) "$sourceText($originalExtraNotificationSender)" else sourceText) +
                            "; type = " + desiredType +
                            "; notifId = " + pushNotifId +
                            "; msgId = " + messageId
                        cp.nms2Registry.debug(dbgMessage)
                    }
                    requestLogger.start("process_push_handlers_start")
                    requestLogger.addBooleanField("is_background", InjectedRef.appStateOf(cp.appStateRef).isAppBackgrounded())
                    // Both flags are shared by the three calls below, so a handler run by any set
                    // can affect the final result.
                    val isHandledWoError = AtomicBoolean(false)
                    // The handler sets run in a fixed order: the app-independent registry, then
                    // the global set, then the session set, all with the same property and
                    // payload.
                    PushContentProcessor.processPushNotificationContent(
                        c,
                        session,
                        sourceFlow,
                        pushSource,
                        decryptResult,
                        cp,
                        trace,
                        inframetadata,
                        desiredType,
                        pushNotifId,
                        messageId,
                        cp.appIndependentHandlerDataRegistry,
                        shouldProcessPushNotif,
                        isHandledWoError
                    )
                    val globalHandlers = AppServiceLookup.getSet(85)
                    PushContentProcessor.processPushNotificationContent(
                        c,
                        session,
                        sourceFlow,
                        pushSource,
                        decryptResult,
                        cp,
                        trace,
                        inframetadata,
                        desiredType,
                        pushNotifId,
                        messageId,
                        globalHandlers,
                        shouldProcessPushNotif,
                        isHandledWoError
                    )
                    PushContentProcessor.processPushNotificationContent(
                        c,
                        session,
                        sourceFlow,
                        pushSource,
                        decryptResult,
                        cp,
                        trace,
                        inframetadata,
                        desiredType,
                        pushNotifId,
                        messageId,
                        SessionServices.getSet(session, 83),
                        shouldProcessPushNotif,
                        isHandledWoError
                    )
                    handled = shouldProcessPushNotif.get()
                    requestLogger.addBooleanField("is_push_handled_wo_exception", handled)
                    // When no handler set reported handling the push without error, the request
                    // ends with no_render_handler.
                    if (!isHandledWoError.get()) {
                        requestLogger.end(
                            session,
                            "no_render_handler",
                            propertyDeliveryId,
                            propertyPushInfraNotifId,
                            pushSourceStr.name,
                            3.toShort()
                        )
                    }
                }
                // Reached from the normal path and from the duplicate drop. A cleared handler flag
                // is marked as push_handler_failed and anything else as processed, and the trace
                // then ends as a success.
                val resultLogger = dataLoggerL.get() as PushDataLogger
                if (handled) {
                    resultLogger.markCheckpoint(instanceKey, "push_handler_processed_notif")
                } else {
                    resultLogger.markFailure("push_handler_failed", instanceKey)
                }
                PushProcessingTrace.endSuccess()
                return
            }
            // Reached only when no decrypt result was given; it marks the same
            // payload_decryption_failed failure as processIntent's tail.
            PushProcessingTrace.endFailure()
            (dataLoggerL.get() as PushDataLogger).markFailure("payload_decryption_failed", instanceKey)
            notifLogger.logStep("notif_processing", "Null push intent content")
            Breadcrumbs.get().add("Null push intent content")
        }

        /**
         * Files a soft error for a payload optimization that could not be restored, naming the
         * notification id and the parameter.
         */
        @JvmStatic
        fun reportOptimizerError(mid: String?, field: String?, debug: String?) {
            val qpl = MiscOutlines.softErrorReporter().createReport("PUSH", 3479803)
            // When the reporter returns no report, nothing is sent.
            if (qpl != null) {
                qpl.put("ERROR_MESSAGE", "Push processing content optimizer")
                qpl.put("NOTIF_ID", mid)
                qpl.put("PUSH_PARAM_NAME", field)
                // A debug text replaces the generic ERROR_MESSAGE, since it is written under the
                // same key.
                if (debug != null) {
                    qpl.put("ERROR_MESSAGE", debug)
                }
                qpl.report()
            }
        }
    }
}
