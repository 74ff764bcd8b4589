/*
 * Turns call, wearable-connection, device-state and remote log events into analytics records. Each
 * public handler builds a CallEventMessage. handleCallEventMessage then picks the call id and
 * device attribution, checks log-sequence gaps, and passes the message to
 * buildLogByCallEventMessage, which flattens it and cached state into the arguments of the
 * abstract buildLogEvent and logs the AnalyticsEvent it returns. Wearable lifecycle callbacks keep
 * per-device records, the active and last-used device, and a remote-node-to-device map, which
 * later events read as fallbacks. Remote logs from the MOBILE_C50 node skip the local device
 * fallback and use a small, lock-guarded per-call device info cache. Remote sequence gaps are
 * reported when a RELIABLE_CHANNEL_RECEIVE event arrives.
 */
package com.facebook.wearable.common.comms.hera.shared.logging

import app.messaging.AnalyticsEvent
import app.messaging.CallEvent
import app.messaging.CallRole
import app.messaging.ConsoleLogLevel
import app.messaging.DeviceStateHelpers
import app.messaging.DeviceThermalState
import app.messaging.EmgConnectionState
import app.messaging.GlassesCapabilityKey
import app.messaging.HingeState
import app.messaging.LogType
import app.messaging.Logger
import app.messaging.RingLeaseDecision
import app.messaging.RuntimeHelpers
import app.messaging.StringTable
import app.messaging.UniqueIds
import com.facebook.endtoend.EndToEnd
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHostEventLogger
import com.facebook.wearable.common.comms.hera.host.intf.ReliableChannelReceiveStats
import com.facebook.wearable.common.comms.rtc.hera.proto.CallEventMessage
import com.facebook.wearable.common.comms.rtc.hera.proto.ConsoleMessage
import com.facebook.wearable.common.comms.rtc.hera.proto.ImmutableDeviceInfoMessage
import com.facebook.wearable.common.comms.rtc.hera.proto.LogMessage
import com.facebook.wearable.common.comms.rtc.hera.proto.MutableDeviceInfoMessage
import com.google.protobuf.InvalidProtocolBufferException
import com.meta.hera.engine.device.DevicePeripheralState
import com.meta.wearable.comms.calling.hera.engine.audio.FeatureAudioTelemetryProxy
import com.meta.wearable.comms.calling.hera.engine.core.FeatureCoreTelemetryProxy
import java.nio.ByteBuffer
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Subclasses supply buildLogEvent, getKTAG, postLogEvent and onRingLeaseDecision. Only the C50
 * attribution collections (under c50AttributionLock) and callIdToRemoteIdMap are guarded; every
 * other field here is read and written without synchronization.
 */
abstract class HeraHostEventLoggerBase : IHeraHostEventLogger {
  companion object {
    /**
     * Caps both c50DeviceInfoByCallId and retiredC50CallIds; with 4, inserting a fifth call id
     * evicts the one that has sat longest in insertion order.
     */
    const val MAX_C50_CALL_ATTRIBUTIONS = 4
    /**
     * canonicalDeviceId returns null for any id that parses to a value equal to this constant.
     */
    @JvmField
    val ZERO_UUID =
        UUID(0L, 0L)
  }

  /**
   * Invoked only while handling RELIABLE_CHANNEL_RECEIVE, with lastLogEventRemoteNodeId; stays
   * null until setReliableChannelStatsProvider is called, and then only the locally recorded gap
   * ranges are reported.
   */
  private var reliableChannelStatsProvider: ((Int) -> ReliableChannelReceiveStats?)? = null

  /**
   * Mutable record of a locally known wearable, stored in wearableDevices under its device id.
   * appBuildNumber and appVersion start null and callEngineVersion starts at -1;
   * buildLogByCallEventMessage fills them in place from the first event carrying immutable device
   * info, so every later event for that device sees them.
   */
  private data class WearableDeviceInfo(
      val sessionId: String?,
      var deviceFirmwareVersion: String?,
      var deviceOSBuildFlavor: String?,
      var socVersion: String?,
      var deviceSerial: String?,
      var deviceType: String?,
      var deviceIdentifier: String?,
      var appBuildNumber: String?,
      var appVersion: String?,
      var callEngineVersion: Int
  )

  /**
   * Attribution chosen per event by resolveCallEventLogContext. When a context is present, its
   * callId is used as-is, even if null, instead of the legacy fallback. A non-null c50DeviceInfo
   * replaces both the message's immutable info and the local wearable record.
   * suppressLegacyDeviceFallback makes the device identifier come only from the immutable info.
   */
  private data class CallEventLogContext(
      val callId: String?,
      val c50DeviceInfo: ImmutableDeviceInfoMessage?,
      val suppressLegacyDeviceFallback: Boolean
  )

  /**
   * Consulted on each onWearableReady; its boolean answer decides whether a CONSTELLATION_READY
   * event is emitted.
   */
  private val constellationTracker = ConstellationTracker()
  /**
   * Read by buildLogByCallEventMessage to fill the record's remoteId from the resolved call id; an
   * unlinked call logs an empty remoteId.
   */
  private val callIdToRemoteIdMap = Collections.synchronizedMap(LinkedHashMap<String, String>())
  /**
   * Copied into every record; reset to false by handleCallEnded.
   */
  private var currentIsGroupCall = false

  /**
   * Filled by onWearableConnected when a node id is given, and pruned per device on disconnect;
   * lets remote logs and first-video-frame events name the device behind a node id.
   */
  private val remoteNodeIdToDeviceIdMap = LinkedHashMap<Int, String>()
  /**
   * Keyed by the raw device id string passed to the wearable callbacks; the attribution lookup
   * uses the same key.
   */
  private val wearableDevices = LinkedHashMap<String, WearableDeviceInfo>()
  /**
   * Used as the fallback for app and device fields when the event's device has no record;
   * disconnect does not clear it.
   */
  private var lastUsedWearableDeviceInfo: WearableDeviceInfo? = null
  /**
   * Only a non-blank session id overwrites it, and nothing here clears it, so a record carries the
   * last seen media stream session id.
   */
  private var currentMediaStreamSessionId: String? = null
  /**
   * Survives disconnect, so it backs up activeWearableDeviceIdentifier when no device is active.
   */
  private var lastUsedWearableDeviceIdentifier: String? = null
  /**
   * Set by connect and discover, and cleared by any disconnect, whichever device it names.
   */
  private var activeWearableDeviceIdentifier: String? = null
  /**
   * Guards c50DeviceInfoByCallId and retiredC50CallIds together, so retiring a call and caching
   * its info can't interleave.
   */
  private val c50AttributionLock = Any()
  /**
   * Insertion order acts as recency, because resolveC50DeviceInfo removes and re-inserts an entry
   * when it enriches it.
   */
  private val c50DeviceInfoByCallId = LinkedHashMap<String, ImmutableDeviceInfoMessage>()
  /**
   * Call ids whose attribution was retired; resolveC50DeviceInfo no longer caches anything for
   * them while they remain in the set.
   */
  private val retiredC50CallIds = LinkedHashSet<String>()
  /**
   * Cleared by handleCallEnded, while lastCallId is kept, so resolveLegacyCallId can still
   * attribute late events to the ended call.
   */
  private var currentCallId: String? = null
  private var lastCallId: String? = null
  /**
   * Highest sequence number seen since the last reset. -1 means none, so the first sequence after
   * a reset starts tracking without recording a gap.
   */
  private var lastLogSequenceNumber: Int = -1
  /**
   * Unordered ranges of sequence numbers not yet received. Split pieces are appended at the end.
   */
  private val missingLogs = CopyOnWriteArrayList<IntRange>()
  /**
   * Remote node id of the latest remote call-event log, used to query host receive stats; -1 means
   * none.
   */
  private var lastLogEventRemoteNodeId: Int = -1
  private val defaultUnknown = ""

  /**
   * Empty until setCallTypeVideo runs; one value shared by all calls.
   */
  private var currentCallType = ""
  private var currentCallRole = CallRole.UNKNOWN_ROLE

  /**
   * Removes one received sequence from the range that contains it and re-adds the pieces on either
   * side. For example, 5 in 3..7 leaves 3..4 and 6..7; 3 leaves only 4..7; 5 in 5..5 leaves
   * nothing. A sequence in no range is ignored.
   */
  private fun removeMissingLog(sequence: Int) {
    val index = missingLogs.indexOfFirst { sequence in it }
    if (index < 0) {
      return
    }
    val range = missingLogs.removeAt(index)
    if (range.first < sequence) {
      missingLogs.add(range.first until sequence)
    }
    if (sequence < range.last) {
      missingLogs.add((sequence + 1)..range.last)
    }
  }

  private fun missingLogCount(): Int {
    // Sums range sizes as Long so many wide ranges can't overflow, then clamps to Int.MAX_VALUE;
    // for example 3..4 and 6..7 give 4.
    return missingLogs.sumOf { it.last.toLong() - it.first + 1L }.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
  }

  /**
   * LinkedHashSet iterates in insertion order, so each pass drops the oldest element. Re-adding an
   * existing element does not move it.
   */
  private fun <T> LinkedHashSet<T>.trimOldest(limit: Int) {
    while (size > limit) {
      val iterator = iterator()
      iterator.next()
      iterator.remove()
    }
  }

  // Returns the lowercase canonical form only for a non-zero UUID written in canonical form.
  private fun canonicalDeviceId(value: String): String? {
    // A blank or whitespace-only id is rejected before any parse attempt.
    if (value.isBlank()) {
      return null
    }

    val parsed =
        try {
          // A malformed string throws IllegalArgumentException, which is mapped to null.
          UUID.fromString(value)
        } catch (ex: IllegalArgumentException) {
          return null
        }

    val canonical = parsed.toString().lowercase()
    // fromString also accepts short groups: "1-2-3-4-5" parses, but its canonical form
    // "00000001-0002-0003-0004-000000000005" differs, so it is rejected. Upper-case canonical
    // input passes and is returned lower-cased.
    return if (parsed == ZERO_UUID || !value.equals(canonical, ignoreCase = true)) {
      null
    } else {
      canonical
    }
  }

  /**
   * Returns null when the call never had attribution cached, was retired, or was evicted by the
   * size cap.
   */
  private fun getC50DeviceInfo(callId: String): ImmutableDeviceInfoMessage? {
    return synchronized(c50AttributionLock) { c50DeviceInfoByCallId[callId] }
  }

  /**
   * After this, resolveC50DeviceInfo returns each event's own sanitized info for the call instead
   * of caching it, until the id is pushed out of the retired set by later retirements.
   */
  private fun retireC50Attribution(callId: String?) {
    if (callId == null) {
      return
    }

    synchronized(c50AttributionLock) {
      c50DeviceInfoByCallId.remove(callId)
      retiredC50CallIds.add(callId)
      retiredC50CallIds.trimOldest(MAX_C50_CALL_ATTRIBUTIONS)
    }
  }

  /**
   * Iterates in insertion order, so the least recently stored or enriched call is evicted first.
   */
  private fun LinkedHashMap<String, ImmutableDeviceInfoMessage>.trimOldest(limit: Int) {
    while (size > limit) {
      val iterator = entries.iterator()
      iterator.next()
      iterator.remove()
    }
  }

  /**
   * The retained value wins for every listed field and the incoming value only fills blanks.
   * Fields not listed here, such as deviceId, always stay as retained.
   */
  private fun mergeMissingDeviceInfo(
      retained: ImmutableDeviceInfoMessage,
      incoming: ImmutableDeviceInfoMessage,
  ): ImmutableDeviceInfoMessage {
    return retained
        .toBuilder()
        .apply {
          val appBuildNumber = retained.appBuildNumber_.ifBlank { incoming.appBuildNumber_ }
          setAppBuildNumber(appBuildNumber)

          val appVersion = retained.appVersion_.ifBlank { incoming.appVersion_ }
          setAppVersion(appVersion)

          // Zero counts as missing, matching the protobuf default for an unset int, so a retained
          // 0 takes the incoming version.
          val callEngineVersion =
              retained.callEngineVersion_
                  .takeIf { it != 0 }
                  ?: incoming.callEngineVersion_
          setCallEngineVersion(callEngineVersion)

          val deviceSerial = retained.deviceSerial_.ifBlank { incoming.deviceSerial_ }
          setDeviceSerial(deviceSerial)

          val deviceType = retained.deviceType_.ifBlank { incoming.deviceType_ }
          setDeviceType(deviceType)

          val osBuildNum = retained.osBuildNum_.ifBlank { incoming.osBuildNum_ }
          setOsBuildNum(osBuildNum)

          val osBuildFlavor = retained.osBuildFlavor_.ifBlank { incoming.osBuildFlavor_ }
          setOsBuildFlavor(osBuildFlavor)

          val socVersion = retained.socVersion_.ifBlank { incoming.socVersion_ }
          setSocVersion(socVersion)
        }
        .build()
  }

  /**
   * Public entry without context: the call id comes from resolveLegacyCallId, and the device comes
   * from deviceId or the active or last-used wearable.
   */
  fun buildLogByCallEventMessage(
      info: CallEventMessage,
      deviceId: String? = null,
  ): Any? {
    return buildLogByCallEventMessage(info, deviceId, null)
  }

  /**
   * Collects the event, the device and the cached call state into the positional arguments of
   * buildLogEvent and returns its result without logging it. It also updates the media session
   * cache and may fill blanks in the matched wearable record.
   */
  private fun buildLogByCallEventMessage(
      info: CallEventMessage,
      deviceId: String?,
      callEventLogContext: CallEventLogContext?
  ): Any? {
    val logSequence: Int = info.logSequence_
    // An enum number this build doesn't know maps to UNRECOGNIZED, whose name becomes the event
    // name.
    val callEvent: CallEvent = CallEvent.forNumber(info.callEvent_) ?: CallEvent.UNRECOGNIZED

    // A free-form callEventName_ is used only for CALL_EVENT_UNSPECIFIED with a non-blank name;
    // otherwise the enum name is logged, even when a name string is present.
    val eventName: String =
        when {
          callEvent == CallEvent.CALL_EVENT_UNSPECIFIED &&
              info.callEventName_ != null &&
              !info.callEventName_.isNullOrBlank() -> {
            info.callEventName_
          }
          else -> callEvent.name
        }
    val eventReason: String = info.callEventReason_
    val eventSubReason: String = info.callEventSubreason_

    // device info
    val mutableDeviceInfo: MutableDeviceInfoMessage =
        info.mutableDeviceInfo_ ?: MutableDeviceInfoMessage.getDefaultInstance()
    // Priority: the context's C50 info, then the message's own immutable info, then the protobuf
    // default with empty fields.
    val immutableDeviceInfo: ImmutableDeviceInfoMessage =
        callEventLogContext?.c50DeviceInfo
            ?: info.immutableDeviceInfo_
            ?: ImmutableDeviceInfoMessage.getDefaultInstance()

    val batteryPercentage: Long = mutableDeviceInfo.batteryPercentage_
    val callDeviceState: String = mutableDeviceInfo.callDeviceState_

    val connectionType: String = mutableDeviceInfo.connectionType_
    val deviceThermalState: String = mutableDeviceInfo.thermalState_
    val timeSyncDiff: String = mutableDeviceInfo.timeSync_
    val uptimeSyncDiff: String = mutableDeviceInfo.upTimeSync_
    val arciMediaSessionId: String? = mutableDeviceInfo.arciMediaStreamSessionId_

    val isInitiator: String = currentCallRole.toString()

    // Must run before internalMediaStreamSessionId is read below, so a message carrying a
    // non-blank session id is logged with that id rather than the previous one.
    setMediaStreamSessionCache(arciMediaSessionId)

    // callActionId_ is read only when this presence bit of bitField0_ is set; otherwise the action
    // is empty.
    val eventAction: String =
        if ((info.bitField0_ and 4) != 0) {
          info.callActionId_
        } else {
          ""
        }

    // A context's callId is taken even when null; only context-free calls fall back to
    // currentCallId and lastCallId.
    val internalCallId: String? =
        if (callEventLogContext != null) {
          callEventLogContext.callId
        } else {
          resolveLegacyCallId(info)
        }
    if (internalCallId == null) {
      Logger.warn("WarpMessengerEventLogger", "logCallEventMessage(): Call id is null")
    }

    // With the fallback suppressed, the identifier is the immutable info's deviceId_, which
    // resolveC50DeviceInfo has already canonicalized or emptied. Otherwise a non-empty deviceId
    // argument wins, then the active device, then the last-used one, else empty.
    val deviceIdentifier: String =
        if (callEventLogContext?.suppressLegacyDeviceFallback == true) {
          immutableDeviceInfo.deviceId_
        } else if (!deviceId.isNullOrEmpty()) {
          deviceId
        } else {
          activeWearableDeviceIdentifier.orEmpty().ifEmpty {
            lastUsedWearableDeviceIdentifier.orEmpty()
          }
        }

    // Trusted C50 attribution never falls back to a locally known wearable.
    val connectedDevice =
        if (callEventLogContext?.c50DeviceInfo != null) {
          null
        } else {
          // A missing record (for example an empty or unknown identifier) leaves connectedDevice
          // null, and fields fall back to the message and the last-used record.
          wearableDevices[deviceIdentifier]
        }
    val sessionId: String = connectedDevice?.sessionId ?: defaultUnknown

    val prevWearableDevice = lastUsedWearableDeviceInfo

    // Fills blanks once and mutates the shared record. The message may carry empty strings (the
    // default instance has them), which leaves the field empty so a later event can fill it.
    if (connectedDevice != null) {
      if (connectedDevice.appBuildNumber.isNullOrEmpty()) {
        connectedDevice.appBuildNumber = immutableDeviceInfo.appBuildNumber_
      }
      if (connectedDevice.appVersion.isNullOrEmpty()) {
        connectedDevice.appVersion = immutableDeviceInfo.appVersion_
      }
      if (connectedDevice.callEngineVersion == -1) {
        connectedDevice.callEngineVersion = immutableDeviceInfo.callEngineVersion_
      }

      if (connectedDevice.deviceSerial.isNullOrEmpty()) {
        connectedDevice.deviceSerial = immutableDeviceInfo.deviceSerial_
      }
    }

    // With C50 info, every device field below comes only from that info. Otherwise the record
    // wins, even with an empty string, since only null falls through, then the last-used record.
    val appBuildNumber: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.appBuildNumber_
        } else {
          connectedDevice?.appBuildNumber ?: prevWearableDevice?.appBuildNumber ?: ""
        }

    val appVersion: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.appVersion_
        } else {
          connectedDevice?.appVersion ?: prevWearableDevice?.appVersion ?: ""
        }

    val callEngineVersion: Int =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.callEngineVersion_
        } else {
          connectedDevice?.callEngineVersion ?: prevWearableDevice?.callEngineVersion ?: -1
        }

    // Here the message's value sits between the record and the last-used record, and an empty
    // message value is skipped by takeIf.
    val deviceModel: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.deviceType_
        } else {
          connectedDevice?.deviceType
              ?: immutableDeviceInfo.deviceType_?.takeIf { it.isNotEmpty() }
              ?: prevWearableDevice?.deviceType
              ?: ""
        }

    val deviceBuildId: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.osBuildNum_
        } else {
          connectedDevice?.deviceFirmwareVersion
              ?: immutableDeviceInfo.osBuildNum_?.takeIf { it.isNotEmpty() }
              ?: prevWearableDevice?.deviceFirmwareVersion
              ?: ""
        }

    val deviceOSBuildFlavor: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.osBuildFlavor_
        } else {
          connectedDevice?.deviceOSBuildFlavor
              ?: immutableDeviceInfo.osBuildFlavor_?.takeIf { it.isNotEmpty() }
              ?: prevWearableDevice?.deviceOSBuildFlavor
              ?: ""
        }

    val deviceBuifVersion: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.socVersion_
        } else {
          connectedDevice?.socVersion
              ?: immutableDeviceInfo.socVersion_?.takeIf { it.isNotEmpty() }
              ?: prevWearableDevice?.socVersion
              ?: ""
        }

    val isE2eTest: Boolean = EndToEnd.isRunningEndToEndTest()
    // Outside C50 attribution the serial comes only from the matched record; with no record the
    // logged serial is empty even if the message carries one.
    val deviceSerial: String =
        if (callEventLogContext?.c50DeviceInfo != null) {
          immutableDeviceInfo.deviceSerial_
        } else {
          connectedDevice?.deviceSerial ?: ""
        }

    val longVersionCode = callEngineVersion.toLong()
    val nonNullCallId = internalCallId ?: ""

    val eventType = currentCallType
    val eventTime = System.currentTimeMillis()
    // Parses a decimal build number; "1234" gives 1234, while "", "12a" or a value beyond Long
    // range give 0.
    val buildVersion = appBuildNumber.toLongOrNull(10) ?: 0L
    val deviceOSType = defaultUnknown
    val internalMediaStreamSessionId = currentMediaStreamSessionId ?: ""
    // Looked up by the resolved internal call id, not by the deviceId argument that callers pass
    // as remoteId.
    val remoteId = internalCallId?.let { callIdToRemoteIdMap[it] } ?: ""
    val isGroupCall = currentIsGroupCall

    // Arguments are positional and must stay in the order of the abstract buildLogEvent signature;
    // several adjacent ones are Strings, so a swap still compiles.
    return buildLogEvent(
        sessionId,
        longVersionCode,
        nonNullCallId,
        eventName,
        eventType,
        eventTime,
        isE2eTest,
        logSequence.toLong(),
        isInitiator,
        buildVersion,
        appVersion,
        batteryPercentage,
        deviceOSType,
        connectionType,
        deviceIdentifier,
        deviceSerial,
        deviceModel,
        deviceBuildId,
        deviceOSBuildFlavor,
        deviceBuifVersion,
        deviceThermalState,
        timeSyncDiff,
        uptimeSyncDiff,
        internalMediaStreamSessionId,
        eventReason,
        eventSubReason,
        remoteId,
        callDeviceState,
        isGroupCall,
        eventAction,
    )
  }

  /**
   * When shouldUpdate is true, records a gap between the last seen and current sequence numbers.
   * On any RELIABLE_CHANNEL_RECEIVE event, whether or not shouldUpdate is set, it emits
   * MISSING_LOGS and, when available, RELIABLE_CHANNEL_STATS, then resets the sequence tracking.
   */
  private fun checkForMissingLogs(
      info: CallEventMessage,
      shouldUpdate: Boolean,
      callEventLogContext: CallEventLogContext?
  ) {
    val currLogSequenceNum = info.logSequence_

    if (shouldUpdate) {
      // A late arrival that fills an earlier gap is removed first. With last 9 and a missing range
      // 6..8, receiving 7 leaves 6..6 and 8..8, and no new gap is added since 10 is not below 7.
      removeMissingLog(currLogSequenceNum)

      // With last 5 and current 9, the gap starts at 6 and 6..8 is recorded below. With no last
      // sequence (-1), the start equals the current one, so nothing is recorded.
      val startSequence = if (lastLogSequenceNumber < 0) currLogSequenceNum else lastLogSequenceNumber + 1

      if (lastLogSequenceNumber >= 0 && startSequence < currLogSequenceNum) {
        missingLogs.add(startSequence until currLogSequenceNum)
      }

      // Only moves forward, so an out-of-order or repeated sequence never rewinds the high mark.
      if (currLogSequenceNum > lastLogSequenceNumber) {
        lastLogSequenceNumber = currLogSequenceNum
      }
    }

    val callEvent: CallEvent = CallEvent.forNumber(info.callEvent_) ?: CallEvent.UNRECOGNIZED

    if (callEvent == CallEvent.RELIABLE_CHANNEL_RECEIVE) {
      // Prefer the host's own receive stats; fall back to the recorded sequence gaps
      // when they are unavailable or nothing was delivered.
      val hostStats =
          reliableChannelStatsProvider?.takeIf { lastLogEventRemoteNodeId >= 0 }
              ?.invoke(lastLogEventRemoteNodeId)
              ?.takeIf { it.delivered > 0L }
      // Host stats, when used, replace the local count entirely. A gaps value beyond Int range
      // wraps on toInt.
      val missingCount =
          hostStats?.gaps?.toInt() ?: missingLogCount()

      // Zero missing logs means no MISSING_LOGS event, but the ranges are still cleared below.
      if (missingCount > 0) {
        val missingLogsMessage =
            CallEventMessage.newBuilder()
                .apply {
                  // Falls back to currentCallId, not lastCallId, when the triggering message has
                  // no call id.
                  setCallId(info.callId_ ?: currentCallId)
                  setCallEvent(CallEvent.MISSING_LOGS)
                  setCallEventSubreason(missingCount.toString())
                  setLogSequence(currLogSequenceNum)
                  setMutableDeviceInfo(
                      info.mutableDeviceInfo_ ?: MutableDeviceInfoMessage.getDefaultInstance())
                  setImmutableDeviceInfo(
                      info.immutableDeviceInfo_ ?: ImmutableDeviceInfoMessage.getDefaultInstance())
                }
                .build()
        // Logged directly rather than through handleCallEventMessage, so these synthetic events
        // don't re-enter gap tracking. They reuse the triggering event's context, so they share
        // its call and device attribution.
        logCallEventMessageWithContext(missingLogsMessage, null, callEventLogContext)
      }

      // Clears the gaps after each report, so every report covers only the stretch since the
      // previous RELIABLE_CHANNEL_RECEIVE.
      missingLogs.clear()

      if (hostStats != null) {
        val statsMessage =
            CallEventMessage.newBuilder()
                .apply {
                  setCallId(info.callId_ ?: currentCallId)
                  setCallEvent(CallEvent.RELIABLE_CHANNEL_STATS)
                  setCallEventReason("host")
                  // Hand-built JSON subreason, for example
                  // {"delivered":10,"duplicates":0,"gaps":2}.
                  setCallEventSubreason(
                      "{\"delivered\":${hostStats.delivered}" +
                          ",\"duplicates\":${hostStats.duplicates}" +
                          ",\"gaps\":${hostStats.gaps}}")
                  setLogSequence(currLogSequenceNum)
                  setMutableDeviceInfo(
                      info.mutableDeviceInfo_ ?: MutableDeviceInfoMessage.getDefaultInstance())
                  setImmutableDeviceInfo(
                      info.immutableDeviceInfo_ ?: ImmutableDeviceInfoMessage.getDefaultInstance())
                }
                .build()
        logCallEventMessageWithContext(statsMessage, null, callEventLogContext)
      }

      // Both resets happen on every RELIABLE_CHANNEL_RECEIVE event. The next remote sequence then
      // starts fresh, and no stats query is made until another remote call-event log sets the node
      // id.
      lastLogSequenceNumber = -1
      lastLogEventRemoteNodeId = -1
    }
  }

  /**
   * Replaces any earlier provider.
   */
  override fun setReliableChannelStatsProvider(provider: (Int) -> ReliableChannelReceiveStats?) {
    reliableChannelStatsProvider = provider
  }

  /**
   * Console messages go only to the local Logger under a remote-node prefix and never become
   * analytics records.
   */
  private fun handleConsoleEventMessage(remoteNodeId: Int, info: ConsoleMessage) {
    val msg = info.message_
    val logLevel: ConsoleLogLevel =
        ConsoleLogLevel.forNumber(info.logLevel_) ?: ConsoleLogLevel.UNRECOGNIZED
    when (logLevel) {
      // Debug output from the remote console is not logged.
      ConsoleLogLevel.DEBUG -> Unit
      ConsoleLogLevel.INFO ->
          Logger.info("WarpMessengerEventLogger", "[Remote Console:${remoteNodeId}]:${msg}")
      ConsoleLogLevel.WARN ->
          Logger.warn("WarpMessengerEventLogger", "[Remote Console:${remoteNodeId}]:${msg}")
      else ->
          Logger.info(
              "WarpMessengerEventLogger",
              "[Remote Console:${remoteNodeId}]:Unknown log level: ${logLevel.name}")
    }
  }

  /**
   * Read as text for the isInitiator field of every later record; the call-initiation handlers
   * also set it.
   */
  fun setCurrentCallRole(input: CallRole) {
    currentCallRole = input
  }

  abstract fun getKTAG(): String

  abstract fun postLogEvent(event: Any)

  fun setCurrentCallId(input: String?) {
    currentCallId = input
  }

  fun setCurrentIsGroupCall(input: Boolean) {
    currentIsGroupCall = input
  }

  fun getCurrentCallId(): String? = currentCallId

  fun getCurrentCallRole(): CallRole = currentCallRole

  fun getCurrentIsGroupCall(): Boolean = currentIsGroupCall

  /**
   * callId is ignored, so one type applies to all records until the next call.
   */
  override fun setCallTypeVideo(callId: String?, isVideoCall: Boolean) {
    currentCallType = if (isVideoCall) "Video" else "Audio"
  }

  /**
   * A later link for the same call id overwrites the previous remote id.
   */
  override fun linkCallIdWithRemoteId(callId: String, remoteId: String) {
    callIdToRemoteIdMap[callId] = remoteId
  }

  override fun unlinkRemoteId(callId: String) {
    callIdToRemoteIdMap.remove(callId)
  }

  fun getRemoteIdForCallId(callId: String): String? {
    return callIdToRemoteIdMap[callId]
  }

  /*
     Normalizes the device id and keeps the first attribution seen for a call; later
     attributions for the same device only fill in fields that are still blank.
  */
  private fun resolveC50DeviceInfo(
      callId: String?,
      deviceInfo: ImmutableDeviceInfoMessage,
  ): ImmutableDeviceInfoMessage {
    val normalizedDeviceId = canonicalDeviceId(deviceInfo.deviceId_)
    val sanitizedDeviceInfo =
        deviceInfo.toBuilder().apply { setDeviceId(normalizedDeviceId ?: "") }.build()

    // Without a call id nothing is cached or reused.
    if (callId == null) {
      return sanitizedDeviceInfo
    }

    return synchronized(c50AttributionLock) {
      // A retired call never gets a new cache entry, so late events keep their own info.
      if (retiredC50CallIds.contains(callId)) {
        return@synchronized sanitizedDeviceInfo
      }

      val retainedDeviceInfo = c50DeviceInfoByCallId[callId]
      // Info without a valid device id can't replace or enrich the cache, but still reads back
      // what is retained.
      if (normalizedDeviceId == null) {
        return@synchronized retainedDeviceInfo ?: sanitizedDeviceInfo
      }

      // First valid attribution for the call is stored, possibly evicting the oldest call over the
      // cap.
      if (retainedDeviceInfo == null) {
        c50DeviceInfoByCallId[callId] = sanitizedDeviceInfo
        c50DeviceInfoByCallId.trimOldest(MAX_C50_CALL_ATTRIBUTIONS)
        return@synchronized sanitizedDeviceInfo
      }

      // The first device wins for the call's lifetime in the cache; a different device's info is
      // dropped and the retained one is used.
      if (!normalizedDeviceId.equals(retainedDeviceInfo.deviceId_)) {
        Logger.info(
            "WarpMessengerEventLogger",
            "Ignoring conflicting C50 device attribution for an existing call")
        return@synchronized retainedDeviceInfo
      }

      // Same device: blanks are filled from the newer info, and the entry is removed and re-added
      // so it becomes the newest for eviction.
      val enrichedDeviceInfo = mergeMissingDeviceInfo(retainedDeviceInfo, sanitizedDeviceInfo)
      c50DeviceInfoByCallId.remove(callId)
      c50DeviceInfoByCallId[callId] = enrichedDeviceInfo
      enrichedDeviceInfo
    }
  }

  /**
   * Bypass mode trusts only the message, not the current call, and always routes its device info
   * through the C50 cache. The normal path reuses cached C50 info only when shouldUpdate is false
   * and a call id resolves, so remote logs (shouldUpdate true) never read the cache this way.
   */
  private fun resolveCallEventLogContext(
      info: CallEventMessage,
      shouldUpdate: Boolean,
      bypassDeviceAttribution: Boolean,
  ): CallEventLogContext {
    if (bypassDeviceAttribution) {
      // A call id is taken only when its presence bit is set and it is not blank, and there is no
      // currentCallId fallback.
      val callId =
          if ((info.bitField0_ and 1) != 0) {
            info.callId_.let { if (it.isBlank()) null else it }
          } else {
            null
          }

      val c50DeviceInfo =
          info.immutableDeviceInfo_ ?: ImmutableDeviceInfoMessage.getDefaultInstance()
      return CallEventLogContext(
          callId = callId,
          c50DeviceInfo = resolveC50DeviceInfo(callId, c50DeviceInfo),
          suppressLegacyDeviceFallback = true,
      )
    }

    // Locally raised events for a call already attributed through C50 reuse that device info and
    // suppress the local fallback.
    val callId = resolveLegacyCallId(info)
    val c50DeviceInfo =
        if (!shouldUpdate && callId != null) {
          getC50DeviceInfo(callId)
        } else {
          null
        }
    return CallEventLogContext(
        callId = callId,
        c50DeviceInfo = c50DeviceInfo,
        suppressLegacyDeviceFallback = c50DeviceInfo != null,
    )
  }

  /**
   * An explicit non-blank call id wins; otherwise currentCallId, then lastCallId, which survives
   * handleCallEnded, so late events still get the ended call's id.
   */
  private fun resolveLegacyCallId(info: CallEventMessage): String? {
    if ((info.bitField0_ and 1) != 0) {
      val callId: String = info.callId_
      if (!callId.isBlank()) {
        return callId
      }
    }

    return currentCallId ?: lastCallId
  }

  /**
   * Central path for every event: resolve the context, check sequence gaps (which may emit
   * MISSING_LOGS and stats records before this event's own record), then log the event.
   * overrideChecks doubles as shouldUpdate, so only callers passing true, such as remote logs,
   * advance gap tracking.
   */
  private fun handleCallEventMessage(
      callEventMessage: CallEventMessage,
      remoteId: String? = null,
      overrideChecks: Boolean = false,
      bypassDeviceAttribution: Boolean = false,
  ) {
    val callEventLogContext =
        resolveCallEventLogContext(
            info = callEventMessage,
            shouldUpdate = overrideChecks,
            bypassDeviceAttribution = bypassDeviceAttribution,
        )
    // Log missing messages first
    checkForMissingLogs(callEventMessage, overrideChecks, callEventLogContext)

    // The event is logged before retirement, so the retiring event itself is still attributed with
    // the retained C50 device info.
    logCallEventMessageWithContext(callEventMessage, remoteId, callEventLogContext)
    // Only locally raised retirement events clear the cache; a remote log carrying this event
    // (overrideChecks true) does not.
    if (!overrideChecks &&
        (CallEvent.forNumber(callEventMessage.callEvent_) ?: CallEvent.UNRECOGNIZED) ==
            CallEvent.C50_ATTRIBUTION_RETIRED) {
      retireC50Attribution(callEventLogContext.callId)
    }
  }

  /**
   * Like the other deprecated handlers below, passes callId as the event reason and callActionId
   * as the subreason. The message's callId stays unset, so the call id comes from currentCallId or
   * lastCallId.
   */
  @Deprecated("Use [coreTelemetryProxy] instead")
  override fun handleAcceptedMessage(callId: String?, callActionId: String?) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.ACCEPTED,
                errorMessage = callId,
                callReason = callActionId,
            ),
    )
  }

  @Deprecated("Use [coreTelemetryProxy] instead")
  override fun handlePeerRejectedMessage(callId: String?, callActionId: String?) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.PEER_REJECTED,
                errorMessage = callId,
                callReason = callActionId,
            ),
    )
  }

  @Deprecated("Use [coreTelemetryProxy] instead")
  override fun handlePeerAnswerMessage(callId: String?, callActionId: String?) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.PEER_ANSWER,
                errorMessage = callId,
                callReason = callActionId,
            ),
    )
  }

  @Deprecated("Use [coreTelemetryProxy] instead")
  override fun handleUserNoAnswerMessage(callId: String?, callActionId: String?) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.USER_NO_ANSWER,
                errorMessage = callId,
                callReason = callActionId,
            ),
    )
  }

  @Deprecated("Use [coreTelemetryProxy] instead")
  override fun handlePeerNoAnswerMessage(callId: String?, callActionId: String?) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.PEER_NO_ANSWER,
                errorMessage = callId,
                callReason = callActionId,
            )
    )
  }

  @Deprecated("Use [coreTelemetryProxy] instead")
  override fun handleUserRejectedMessage(callId: String?, callActionId: String?) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.USER_REJECTED,
                errorMessage = callId,
                callReason = callActionId,
            ),
    )
  }

  /**
   * CALL_ENDED is logged only when the active device's recorded type is exactly "hammerhead"; with
   * no active device nothing is logged.
   */
  @Deprecated("Do not log client event on host")
  override fun handleCallEnded(callId: String?, callActionId: String?) {
    // if the wearable device type is not hammerhead, don't add the call_ended audit message
    val deviceId = activeWearableDeviceIdentifier
    if (deviceId != null) {
      val wearableDeviceInfo = wearableDevices[deviceId]
      val deviceType = wearableDeviceInfo?.deviceType ?: defaultUnknown

      if (deviceType == "hammerhead") {
        handleCallEventMessage(
            callEventMessage =
                buildCallEventMessage(
                    callEvent = CallEvent.CALL_ENDED,
                    errorMessage = callId,
                    callReason = callActionId,
                ),
        )
      }
    }
    // Runs whether or not an event was logged; lastCallId and currentCallRole are left as they
    // are.
    currentCallId = null
    currentIsGroupCall = false
  }

  /**
   * transportLevel becomes the event reason.
   */
  override fun handleTransportStart(
      transportLevel: String,
      callReason: String?,
      callId: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.TRANSPORT_START,
                errorMessage = transportLevel,
                callReason = callReason,
                callId = callId,
            ),
    )
  }

  /**
   * soft and hard become the reason and subreason of CALL_INSTANCE_ADDED.
   */
  override fun handleCallInstanceAdded(
      callId: String,
      soft: String?,
      hard: String?,
      isVideoCall: Boolean,
  ) {
    // A second call instance arriving while one is current does not replace currentCallId or
    // lastCallId.
    if (this.currentCallId == null) {
      this.currentCallId = callId
      this.lastCallId = callId
    }
    // Applied for every instance, so the latest call sets the type for all later records.
    setCallTypeVideo(callId, isVideoCall)
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.CALL_INSTANCE_ADDED,
                errorMessage = soft,
                callReason = hard,
                callId = callId,
            ),
    )
  }

  @Deprecated("Use [handleCallInstanceAdded] instead")
  fun handleUserInitiatedCall(
      errorMessage: String?,
      callActionId: String?,
      deviceName: String?,
      callEvent: CallEvent,
  ) {
    // A null action id first logs a SOFT_ERROR, resolved to the previous current or last call id,
    // since it runs before the new id is set.
    if (callActionId == null) {
      handleCallEventMessage(
          callEventMessage =
              buildCallEventMessage(
                  callEvent = CallEvent.SOFT_ERROR,
                  errorMessage = "callId is null at handleUserInitiatedCall",
                  callReason = null,
              ),
      )
    }
    // The message below still uses the possibly null callActionId as its callId, so a generated id
    // reaches the record only through the currentCallId fallback.
    this.currentCallId = callActionId ?: UniqueIds.newUniqueId()
    this.lastCallId = this.currentCallId
    this.currentCallRole = CallRole.CREATOR
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = callEvent,
                errorMessage = errorMessage,
                callReason = deviceName,
                callId = callActionId,
            ),
    )
  }

  @Deprecated("Use [handleCallInstanceAdded] instead")
  override fun handleUserInitiatedCallFromUi(
      errorMessage: String?,
      callActionId: String?,
      deviceName: String?,
  ) {
    handleUserInitiatedCall(
        errorMessage,
        callActionId,
        deviceName,
        CallEvent.USER_INITIATED_CALL_UI,
    )
  }

  @Deprecated("Use [handleCallInstanceAdded] instead")
  override fun handleUserInitiatedCallFromAssistant(
      errorMessage: String?,
      callActionId: String?,
      deviceName: String?,
  ) {
    handleUserInitiatedCall(
        errorMessage,
        callActionId,
        deviceName,
        CallEvent.USER_INITIATED_CALL_ASSISTANT,
    )
  }

  /**
   * Current and last call id both become callActionId, or one freshly generated id when it is
   * null, and the role becomes PARTICIPANT.
   */
  override fun handleNotifyClientsStartMessage(
      errorMessage: String?,
      callActionId: String?,
      deviceName: String?,
  ) {
    val callId: String = callActionId ?: UniqueIds.newUniqueId()
    if (callActionId == null) {
      this.currentCallId = callId
    } else {
      this.currentCallId = callActionId
    }
    this.lastCallId = callId
    this.currentCallRole = CallRole.PARTICIPANT
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.CALL_EVENT_NOTIFY_CLIENTS_START,
                errorMessage = errorMessage,
                callReason = deviceName,
                callId = callActionId,
            ),
    )
  }

  override fun handleAudioRouteChanged(callId: String, errorMessage: String, callReason: String) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.AUDIO_ROUTE_CHANGED,
                errorMessage = errorMessage,
                callReason = callReason,
                callId = callId,
            ),
    )
  }

  override fun handleVideoFrameEventMessage(
      callId: String,
      errorMessage: String?,
      callReason: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.VIDEO_FRAME,
                errorMessage = errorMessage,
                callReason = callReason,
                callId = callId,
            ),
    )
  }

  /**
   * The remote node id is translated to a device id; an unmapped or absent node gives null, which
   * falls back to the active or last-used wearable.
   */
  override fun handleFirstVideoFrameReceived(
      callId: String?,
      errorMessage: String?,
      callReason: String?,
      remoteNodeId: Int?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.FIRST_VIDEO_FRAME_RECEIVED,
                errorMessage = errorMessage,
                callReason = callReason,
                callId = callId,
            ),
        remoteId = remoteNodeId?.let { remoteNodeIdToDeviceIdMap[it] },
    )
  }

  override fun handleFirstVideoFrameSentToPeer(
      callId: String?,
      errorMessage: String?,
      callReason: String?,
      remoteNodeId: Int?,
      callActionId: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.FIRST_VIDEO_FRAME_SENT,
                errorMessage = errorMessage,
                callReason = callReason,
                callId = callId,
                callActionId = callActionId,
            ),
        remoteId = remoteNodeId?.let { remoteNodeIdToDeviceIdMap[it] },
    )
  }

  override fun handleUserActionEventMessage(
      callId: String,
      errorMessage: String?,
      callReason: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.USER_ACTION,
                errorMessage = errorMessage,
                callReason = callReason,
                callId = callId,
            ),
    )
  }

  override fun handleMediaStreamEndEventMessage(
      callId: String?,
      errorMessage: String?,
      callReason: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.MEDIA_STREAM_END,
                errorMessage = errorMessage,
                callReason = callReason,
                callId = callId,
            ),
    )
  }

  /**
   * The RuntimeHelpers.bothNullOrEqual result for callId and snapshot sets both overrideChecks and
   * bypassDeviceAttribution. When true, the event advances gap tracking and goes through C50
   * attribution with only its own call id.
   */
  override fun handleAudioStatusSnapshot(callId: String?, snapshot: String?) {
    val bypassChecks = RuntimeHelpers.bothNullOrEqual(callId, snapshot)
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.AUDIO_STATUS_SNAPSHOT,
                errorMessage = StringTable.getString(62),
                callReason = snapshot,
                callId = callId,
            ),
        overrideChecks = bypassChecks,
        bypassDeviceAttribution = bypassChecks,
    )
  }

  /**
   * The error reason becomes the event subreason.
   */
  override fun handleSystemErrorMessage(
      callId: String,
      errorMessage: String?,
      errorReason: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.SYSTEM_ERROR,
                errorMessage = errorMessage,
                callReason = errorReason,
                callId = callId,
            ),
    )
  }

  /**
   * Compares previous and current peripheral state and logs thermal, hinge and EMG transitions.
   * Thermal and hinge events need a non-empty currentCallId, while EMG events do not. A null
   * current state logs nothing.
   */
  override fun handleDeviceStateMessage(
      callId: String,
      batteryPercentage: String?,
      previousDeviceState: DevicePeripheralState?,
      currentDeviceState: DevicePeripheralState?,
  ) {
    if (currentDeviceState == null) {
      return
    }

    // The previous thermal state counts only if its presence bit is set; otherwise it is null and
    // any present current value counts as a change.
    val previousThermalState =
        if (previousDeviceState != null && (previousDeviceState.bitField0_ and 4) != 0) {
          DeviceThermalState.forNumber(previousDeviceState.deviceThermalState_)
              ?: DeviceThermalState.UNRECOGNIZED
        } else {
          null
        }

    if ((currentDeviceState.bitField0_ and 4) != 0) {
      val currentThermalState =
          DeviceThermalState.forNumber(currentDeviceState.deviceThermalState_)
              ?: DeviceThermalState.UNRECOGNIZED
      // For example, SEVERE followed by SEVERE logs nothing, while a move into CRITICAL from any
      // other value logs once. Values outside the three listed names map to empty and are never
      // logged.
      if (previousThermalState == null || previousThermalState != currentThermalState) {
        val thermalState =
            when (currentThermalState) {
              DeviceThermalState.DEVICE_THERMAL_STATE_SEVERE -> "DEVICE_THERMAL_STATE_SEVERE"
              DeviceThermalState.DEVICE_THERMAL_STATE_CRITICAL -> "DEVICE_THERMAL_STATE_CRITICAL"
              DeviceThermalState.DEVICE_THERMAL_STATE_SHUTDOWN -> "DEVICE_THERMAL_STATE_SHUTDOWN"
              else -> ""
            }
        // Reported as a SYSTEM_ERROR with the state name as its reason, using the callId argument
        // rather than currentCallId.
        if (thermalState.isNotEmpty() && !currentCallId.isNullOrEmpty()) {
          handleSystemErrorMessage(callId, thermalState, null)
        }
      }
    }

    // Same presence-bit rule as thermal, under its own mask.
    val previousHinge =
        if (previousDeviceState != null && (previousDeviceState.bitField0_ and 1) != 0) {
          DeviceStateHelpers.hingeStateOf(previousDeviceState)
        } else {
          null
        }

    // Only opened and closed are logged; any other hinge value maps to empty and is skipped.
    if ((currentDeviceState.bitField0_ and 1) != 0) {
      val currentHinge = DeviceStateHelpers.hingeStateOf(currentDeviceState)
      if (previousHinge == null || previousHinge != currentHinge) {
        val state =
            when (currentHinge) {
              HingeState.GLASSES_HINGE_STATE_OPENED -> "GLASSES_HINGE_STATE_OPENED"
              HingeState.GLASSES_HINGE_STATE_CLOSED -> "GLASSES_HINGE_STATE_CLOSED"
              else -> ""
            }
        if (state.isNotEmpty() && !currentCallId.isNullOrEmpty()) {
          handleCallEventMessage(
              callEventMessage =
                  buildCallEventMessage(
                      callEvent = CallEvent.HINGE_STATE_CHANGED,
                      errorMessage = state,
                      callReason = null,
                      callId = callId,
                  ),
          )
        }
      }
    }

    // Unlike thermal and hinge, the previous EMG state is taken without checking a presence bit,
    // so an unset field reads as its default number.
    val previousEmgConnectionState =
        previousDeviceState?.let {
          EmgConnectionState.forNumber(it.deviceEmgConnectionState_)
              ?: EmgConnectionState.UNRECOGNIZED
        }

    // Every change is logged, with unknown values reported as CONNECTION_STATE_UNKNOWN.
    if ((currentDeviceState.bitField0_ and 0x400) != 0) {
      val currentEmgConnectionState =
          EmgConnectionState.forNumber(currentDeviceState.deviceEmgConnectionState_)
              ?: EmgConnectionState.UNRECOGNIZED
      if (previousEmgConnectionState == null ||
          previousEmgConnectionState != currentEmgConnectionState) {
        val state =
            when (currentEmgConnectionState) {
              EmgConnectionState.CONNECTION_STATE_CONNECTED -> "CONNECTION_STATE_CONNECTED"
              EmgConnectionState.CONNECTION_STATE_DISCONNECTED -> "CONNECTION_STATE_DISCONNECTED"
              else -> "CONNECTION_STATE_UNKNOWN"
            }
        handleCallEventMessage(
            callEventMessage =
                buildCallEventMessage(
                    callEvent = CallEvent.EMG_CONNECTION_CHANGED,
                    errorMessage = state,
                    callReason = null,
                    callId = callId,
                ),
        )
      }
    }
  }

  override fun handleVideoActionEventMessage(
      callId: String,
      errorMessage: String?,
      callReason: String?,
      callActionId: String?,
  ) {
    val callEventMessage =
        buildCallEventMessage(
            callEvent = CallEvent.VIDEO_ACTION,
            errorMessage = errorMessage,
            callReason = callReason,
            callId = callId,
            callActionId = callActionId,
        )
    val connectedDeviceId = activeWearableDeviceIdentifier ?: ""
    val deviceInfo = wearableDevices[connectedDeviceId]
    val deviceType = deviceInfo?.deviceType ?: defaultUnknown

    // Skipped only when the active device's type is "hammerhead". With no active device the lookup
    // key is empty, and the event is logged with an empty device id that falls back to the
    // last-used wearable.
    if (deviceType != "hammerhead") {
      handleCallEventMessage(
          callEventMessage = callEventMessage,
          remoteId = connectedDeviceId,
      )
    }
  }

  /**
   * A body that fails to parse is logged as an error and dropped. A parsed one skips
   * handleCallEventMessage entirely: no gap tracking, no C50 retirement, and legacy call and
   * device resolution.
   */
  override fun handleCallEventMessageBypassCheckForMissingLogs(body: ByteBuffer) {
    val callEventMessage =
        try {
          CallEventMessage.parseFrom(body)
        } catch (exception: InvalidProtocolBufferException) {
          Logger.error("WarpMessengerEventLogger", "Failed to parse log message", exception)
          return
        }
    logCallEventMessage(callEventMessage)
  }

  /**
   * deviceSerial travels as immutable info holding only the serial; outside C50 attribution it is
   * logged only by filling a blank serial in the record for deviceId.
   */
  override fun handleConnectivityErrorMessage(
      errorMessage: String?,
      errorReason: String?,
      deviceId: String?,
      deviceSerial: String?,
      callId: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.CONNECTIVITY_ERROR,
                errorMessage = errorMessage,
                callReason = errorReason,
                deviceSerial = deviceSerial,
                callId = callId,
            ),
        remoteId = deviceId,
    )
  }

  override fun handleConnectivitySoftErrorMessage(
      errorMessage: String?,
      errorReason: String?,
      deviceId: String?,
      deviceSerial: String?,
      callId: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.CONNECTIVITY_SOFT_ERROR,
                errorMessage = errorMessage,
                callReason = errorReason,
                deviceSerial = deviceSerial,
                callId = callId,
            ),
        remoteId = deviceId,
    )
  }

  override fun handleSoftErrorMessage(
      callId: String,
      errorMessage: String?,
      errorReason: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.SOFT_ERROR,
                errorMessage = errorMessage,
                callReason = errorReason,
                callId = callId,
            ),
    )
  }

  override fun handleConnectivityTracingMessage(
      errorMessage: String?,
      errorReason: String?,
      deviceId: String?,
      deviceSerial: String?,
      callId: String?,
  ) {
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.CONNECTIVITY_TRACING,
                errorMessage = errorMessage,
                callReason = errorReason,
                deviceSerial = deviceSerial,
                callId = callId,
            ),
        remoteId = deviceId,
    )
  }

  /**
   * A null deviceId logs a SOFT_ERROR and stores nothing. Otherwise the device becomes active and
   * gets a fresh record, a new session id, and cleared app fields, replacing any earlier record
   * for the same id.
   */
  override fun onWearableConnected(
      callId: String?,
      deviceId: String?,
      remoteNodeId: Int?,
      deviceSerial: String?,
      deviceFirmwareVersion: String?,
      deviceOSBuildFlavor: String?,
      deviceType: String?,
      socVersion: String?,
  ) {
    val callEvent: CallEvent
    val callDeviceState: String
    var id: String? = null
    if (deviceId == null) {
      Logger.info(
          "WarpMessengerEventLogger",
          "wearable device connected but serial or deviceIdentifier is null")
      callEvent = CallEvent.SOFT_ERROR
      callDeviceState = "wearable device connected but deviceIdentifier is null"
    } else {
      callEvent = CallEvent.WEARABLE_CONNECTED
      callDeviceState = "deviceType: ${deviceType} connected"
      id = deviceId
      // Only connect maps a node id; discover, ready and not-ready don't, so remote logs from a
      // node are attributed only after this.
      if (remoteNodeId != null) {
        remoteNodeIdToDeviceIdMap[remoteNodeId] = deviceId
      }
      activeWearableDeviceIdentifier = deviceId

      wearableDevices[deviceId] =
          WearableDeviceInfo(
              sessionId = UniqueIds.newUniqueId(),
              deviceFirmwareVersion = deviceFirmwareVersion,
              deviceOSBuildFlavor = deviceOSBuildFlavor,
              socVersion = socVersion,
              deviceSerial = deviceSerial,
              deviceType = deviceType,
              deviceIdentifier = deviceId,
              appBuildNumber = null,
              appVersion = null,
              callEngineVersion = -1,
          )
      // active was just set to deviceId, so this updates only when the last-used id was another
      // device or none. When the same id reconnects, lastUsedWearableDeviceInfo keeps pointing at
      // the earlier record object.
      if (lastUsedWearableDeviceIdentifier == null ||
          !lastUsedWearableDeviceIdentifier.equals(activeWearableDeviceIdentifier)) {
        lastUsedWearableDeviceIdentifier = deviceId
        lastUsedWearableDeviceInfo = wearableDevices[deviceId]
      }
    }
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = callEvent,
                errorMessage = callDeviceState,
                callReason = null,
                callId = callId,
            ),
        remoteId = id,
    )
  }

  /**
   * Like connect without a node mapping: the device becomes active and its record is replaced. The
   * event reason is the last-used device type, read after the update, so a newly switched device
   * reports its own type.
   */
  override fun onWearableDiscovered(
      callId: String?,
      deviceId: String,
      deviceSerial: String?,
      deviceFirmwareVersion: String?,
      deviceOSBuildFlavor: String?,
      deviceType: String?,
      socVersion: String?,
  ) {
    activeWearableDeviceIdentifier = deviceId
    wearableDevices[deviceId] =
        WearableDeviceInfo(
            sessionId = UniqueIds.newUniqueId(),
            deviceFirmwareVersion = deviceFirmwareVersion,
            deviceOSBuildFlavor = deviceOSBuildFlavor,
            socVersion = socVersion,
            deviceSerial = deviceSerial,
            deviceType = deviceType,
            deviceIdentifier = deviceId,
            appBuildNumber = null,
            appVersion = null,
            callEngineVersion = -1,
        )
    if (lastUsedWearableDeviceIdentifier == null ||
        !lastUsedWearableDeviceIdentifier.equals(activeWearableDeviceIdentifier)) {
      lastUsedWearableDeviceIdentifier = deviceId
      lastUsedWearableDeviceInfo = wearableDevices[deviceId]
    }
    val lastUsedDeviceType = lastUsedWearableDeviceInfo?.deviceType ?: ""
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.WEARABLE_DISCOVERED,
                errorMessage = lastUsedDeviceType,
                callReason = null,
                callId = callId,
            ),
        remoteId = deviceId,
    )
  }

  /**
   * No record or active state changes; socVersion becomes the reason and the model with type the
   * subreason.
   */
  override fun onWearableIneligible(
      callId: String?,
      deviceId: String,
      remoteNodeId: String?,
      deviceType: String?,
      socVersion: String?,
      deviceModel: String?,
  ) {
    val extendDeviceModel = "${deviceModel}, deviceType: ${deviceType}"
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.WEARABLE_INELIGIBLE,
                errorMessage = socVersion,
                callReason = extendDeviceModel,
                callId = callId,
            ),
        remoteId = deviceId,
    )
  }

  override fun onWearableNotReady(
      callId: String?,
      deviceId: String,
      deviceSerial: String?,
      deviceFirmwareVersion: String?,
      deviceOSBuildFlavor: String?,
      deviceType: String?,
      socVersion: String?,
      reason: String?,
  ) {
    // A record is created only if none exists, so an existing session id and app fields survive.
    // The active device is not changed.
    if (wearableDevices[deviceId] == null) {
      wearableDevices[deviceId] =
          WearableDeviceInfo(
              sessionId = UniqueIds.newUniqueId(),
              deviceFirmwareVersion = deviceFirmwareVersion,
              deviceOSBuildFlavor = deviceOSBuildFlavor,
              socVersion = socVersion,
              deviceSerial = deviceSerial,
              deviceType = deviceType,
              deviceIdentifier = deviceId,
              appBuildNumber = null,
              appVersion = null,
              callEngineVersion = -1,
          )
    }

    val extendServerErrorType = "deviceType: ${deviceType}"

    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.WEARABLE_NOT_READY,
                errorMessage = reason,
                callReason = extendServerErrorType,
                callId = callId,
            ),
        remoteId = deviceId,
    )
  }

  override fun onWearableReady(
      callId: String?,
      deviceId: String,
      deviceSerial: String?,
      deviceFirmwareVersion: String?,
      deviceOSBuildFlavor: String?,
      deviceType: String?,
      socVersion: String?,
  ) {
    // Same create-if-absent rule as onWearableNotReady; the active device stays as it was.
    if (wearableDevices[deviceId] == null) {
      wearableDevices[deviceId] =
          WearableDeviceInfo(
              sessionId = UniqueIds.newUniqueId(),
              deviceFirmwareVersion = deviceFirmwareVersion,
              deviceOSBuildFlavor = deviceOSBuildFlavor,
              socVersion = socVersion,
              deviceSerial = deviceSerial,
              deviceType = deviceType,
              deviceIdentifier = deviceId,
              appBuildNumber = null,
              appVersion = null,
              callEngineVersion = -1,
          )
    }

    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = CallEvent.WEARABLE_READY,
                errorMessage = "deviceType: ${deviceType}",
                callReason = null,
                callId = callId,
            ),
        remoteId = deviceId,
    )

    // Log once the constellation tracker reports the ready devices for the call
    val trackedCallId = callId ?: currentCallId
    // The tracker is keyed with currentCallId when callId is null, but the emitted event still
    // carries the original callId.
    if (constellationTracker.trackReadyDevice(deviceType, trackedCallId)) {
      handleCallEventMessage(
          callEventMessage =
              buildCallEventMessage(
                  callEvent = CallEvent.CONSTELLATION_READY,
                  errorMessage = "deviceType: ${deviceType}",
                  callReason = constellationTracker.getReadyDeviceTypes().joinToString(", "),
                  callId = callId,
              ),
          remoteId = deviceId,
      )
    }
  }

  override fun onWearableDisconnected(
      callId: String?,
      deviceId: String,
      extendServerErrorType: String?,
  ) {
    val callEvent = CallEvent.WEARABLE_DISCONNECTED

    // Logged before the record is removed, so this event still gets the device's session and
    // fields.
    handleCallEventMessage(
        callEventMessage =
            buildCallEventMessage(
                callEvent = callEvent,
                errorMessage = null,
                callReason = null,
                callId = callId,
            ),
        remoteId = deviceId,
    )

    // Cleared even if another device was active. lastUsedWearableDeviceInfo is kept, so later
    // events fall back to it.
    activeWearableDeviceIdentifier = null
    wearableDevices.remove(deviceId)
    // Drops every node id mapped to this device, so later logs from those nodes lose device
    // attribution.
    remoteNodeIdToDeviceIdMap.entries.removeAll { it.value == deviceId }
  }

  /**
   * Logs nothing and leaves the active and last-used devices as they are. An unknown id gets a new
   * record built from the arguments; a known one has only its non-empty arguments overwritten.
   */
  override fun onWearableDeviceInfoUpdated(
      deviceId: String,
      deviceSerial: String?,
      deviceFirmwareVersion: String?,
      deviceOSBuildFlavor: String?,
      deviceType: String?,
      socVersion: String?,
  ) {
    val contains = wearableDevices.containsKey(deviceId)
    val deviceInfo =
        wearableDevices[deviceId]
            ?: WearableDeviceInfo(
                    sessionId = UniqueIds.newUniqueId(),
                    deviceFirmwareVersion = deviceFirmwareVersion,
                    deviceOSBuildFlavor = deviceOSBuildFlavor,
                    socVersion = socVersion,
                    deviceSerial = deviceSerial,
                    deviceType = deviceType,
                    deviceIdentifier = deviceId,
                    appBuildNumber = null,
                    appVersion = null,
                    callEngineVersion = -1,
                )
                .also { wearableDevices[deviceId] = it }

    // Skipped for a just-created record, which already holds these values.
    if (contains) {
      if (deviceSerial?.isNotEmpty() == true) {
        deviceInfo.deviceSerial = deviceSerial
      }
      if (deviceFirmwareVersion?.isNotEmpty() == true) {
        deviceInfo.deviceFirmwareVersion = deviceFirmwareVersion
      }
      if (deviceOSBuildFlavor?.isNotEmpty() == true) {
        deviceInfo.deviceOSBuildFlavor = deviceOSBuildFlavor
      }
      if (deviceType?.isNotEmpty() == true) {
        deviceInfo.deviceType = deviceType
      }
      if (socVersion?.isNotEmpty() == true) {
        deviceInfo.socVersion = socVersion
      }
    }
  }

  abstract override fun onRingLeaseDecision(decision: RingLeaseDecision)

  /**
   * authId becomes the reason and the address is passed as the device attribution; the same shape
   * is used by the Wi-Fi Direct callbacks below.
   */
  override fun onAppLinkConnectedStateChanged(
      callId: String?,
      address: String,
      isConnected: Boolean,
      authId: String?,
  ) {
    val eventName = if (isConnected) CallEvent.APP_LINK_CONNECTED else CallEvent.APP_LINK_DISCONNECTED
    handleCallEventMessage(
        buildCallEventMessage(
            callEvent = eventName,
            errorMessage = authId,
            callReason = null,
            callId = callId,
        ),
        remoteId = address,
    )
  }

  override fun onWifiDirectConnectedStateChanged(
      callId: String?,
      address: String,
      isConnected: Boolean,
      authId: String?,
  ) {
    val eventName = if (isConnected) CallEvent.WIFI_DIRECT_CONNECTED else CallEvent.WIFI_DIRECT_DISCONNECTED
    handleCallEventMessage(
        buildCallEventMessage(
            callEvent = eventName,
            errorMessage = authId,
            callReason = null,
            callId = callId,
        ),
        remoteId = address,
    )
  }

  override fun onWifiDirectConnecting(
      callId: String?,
      address: String,
      authId: String?,
  ) {
    handleCallEventMessage(
        buildCallEventMessage(
            callEvent = CallEvent.WIFI_DIRECT_CONNECTING,
            errorMessage = authId,
            callReason = null,
            callId = callId,
        ),
        remoteId = address,
    )
  }

  override fun onWifiDirectConnectionFailed(
      callId: String?,
      address: String,
      authId: String?,
  ) {
    handleCallEventMessage(
        buildCallEventMessage(
            callEvent = CallEvent.WIFI_DIRECT_CONNECTION_FAILED,
            errorMessage = authId,
            callReason = null,
            callId = callId,
        ),
        remoteId = address,
    )
  }

  /**
   * A body that fails to parse is logged as an error and dropped. Call-event logs go through the
   * full path with overrideChecks true; console logs only reach the local Logger.
   */
  override fun handleLoggingEventMessage(remoteNodeId: Int, body: ByteBuffer) {
    val logMessage =
        try {
          LogMessage.parseFrom(body)
        } catch (exception: InvalidProtocolBufferException) {
          Logger.error("WarpMessengerEventLogger", "Failed to parse log message", exception)
          return
        }

    when (LogType.forNumber(logMessage.logType_) ?: LogType.UNRECOGNIZED) {
      LogType.LOG_TYPE_CALL_EVENT -> {
        val callEventMessage =
            if (logMessage.payloadCase_ == 3) {
              logMessage.payload_ as CallEventMessage
            } else {
              CallEventMessage.getDefaultInstance()
            }
        // Null when the node was never mapped by onWearableConnected, which falls back to the
        // active or last-used wearable.
        val deviceId = remoteNodeIdToDeviceIdMap[remoteNodeId]
        // Stored before handling, so a RELIABLE_CHANNEL_RECEIVE in this very message queries stats
        // for this node.
        this.lastLogEventRemoteNodeId = remoteNodeId
        // Logs from the MOBILE_C50 node use only their own call id and device info, through the
        // C50 cache.
        val bypassDeviceAttribution = remoteNodeId == GlassesCapabilityKey.MOBILE_C50.number
        handleCallEventMessage(
            callEventMessage,
            deviceId,
            true,
            bypassDeviceAttribution,
        )
      }
      LogType.LOG_TYPE_CONSOLE -> {
        // Same payload-case check as above, with 2 for console messages.
        val consoleMessage =
            if (logMessage.payloadCase_ == 2) {
              logMessage.payload_ as ConsoleMessage
            } else {
              ConsoleMessage.getDefaultInstance()
            }
        handleConsoleEventMessage(remoteNodeId, consoleMessage)
      }
      else -> {
        Logger.info("WarpMessengerEventLogger", "Unsupported message type")
      }
    }
  }

  /**
   * Public variant with no context, so any synthetic MISSING_LOGS or stats event uses legacy call
   * and device resolution.
   */
  fun checkForMissingLogs(info: CallEventMessage, shouldUpdate: Boolean) {
    checkForMissingLogs(
        info = info,
        shouldUpdate = shouldUpdate,
        callEventLogContext = null,
    )
  }

  /**
   * errorMessage goes to the event reason and callReason to the subreason; null arguments leave
   * fields unset, and an empty callActionId is not set. A deviceSerial creates immutable info
   * holding only that serial.
   */
  fun buildCallEventMessage(
      callEvent: CallEvent,
      errorMessage: String?,
      callReason: String?,
      deviceSerial: String? = null,
      callId: String? = null,
      callActionId: String? = null,
  ): CallEventMessage {
    return CallEventMessage.newBuilder()
        .apply {
          setCallEvent(callEvent)
          if (errorMessage != null) {
            setCallEventReason(errorMessage)
          }

          if (callReason != null) {
            setCallEventSubreason(callReason)
          }

          if (deviceSerial != null) {
            setImmutableDeviceInfo(
                ImmutableDeviceInfoMessage.newBuilder().setDeviceSerial(deviceSerial).build())
          }

          if (callId != null) {
            setCallId(callId)
          }

          if (callActionId?.isNotEmpty() == true) {
            setCallActionId(callActionId)
          }
        }
        .build()
  }

  /**
   * Logs one event without gap tracking or C50 handling; remoteId is used as the device id, not
   * the record's remoteId.
   */
  fun logCallEventMessage(
      info: CallEventMessage,
      remoteId: String? = null,
  ) {
    logCallEventMessageWithContext(info, remoteId, null)
  }

  private fun logCallEventMessageWithContext(
      info: CallEventMessage,
      remoteId: String? = null,
      callEventLogContext: CallEventLogContext?,
  ) {
    // A null result logs nothing. A non-null result that is not an AnalyticsEvent makes the cast
    // below throw ClassCastException.
    val msg =
        buildLogByCallEventMessage(
            info = info,
            deviceId = remoteId,
            callEventLogContext = callEventLogContext,
        )

    (msg as AnalyticsEvent?)?.log()
  }

  /**
   * Null or blank ids leave the cache unchanged, so a record keeps the last non-blank session id.
   */
  fun setMediaStreamSessionCache(mediaStreamSessionId: String?) {
    if (mediaStreamSessionId != null && !mediaStreamSessionId.isNullOrBlank()) {
      currentMediaStreamSessionId = mediaStreamSessionId
    }
  }

  /**
   * Receives the flattened record: callEngineVersion is -1 when unknown, and appBuildNumber is 0
   * when unparsable. It must return an AnalyticsEvent or null, as logCallEventMessageWithContext
   * casts the result.
   */
  abstract fun buildLogEvent(
      sessionId: String,
      callEngineVersion: Long,
      callId: String,
      callEventName: String,
      callType: String,
      timeStamp: Long,
      e2eTest: Boolean,
      logSequence: Long,
      callRole: String,
      appBuildNumber: Long,
      appVersion: String,
      batteryLevel: Long,
      deviceOSType: String,
      connectionType: String,
      deviceIdentifier: String,
      deviceSerial: String,
      deviceType: String,
      osBuildNumber: String,
      osBuildFlavor: String,
      socVersion: String,
      thermalState: String,
      timeSync: String,
      upTimeSync: String,
      mediaStreamSessionId: String,
      callEventReason: String,
      callEventSubreason: String,
      remoteId: String,
      callDeviceState: String,
      isGroupCall: Boolean,
      eventAction: String,
  ): Any?

  override val coreTelemetryProxy: FeatureCoreTelemetryProxy =
      CoreTelemetryProxyImpl(this@HeraHostEventLoggerBase)

  /**
   * Like coreTelemetryProxy above, built during construction with this logger, before any subclass
   * initializers have run.
   */
  override val audioTelemetryProxy: FeatureAudioTelemetryProxy =
      AudioTelemetryProxyImpl(
          hostEventLogger = this@HeraHostEventLoggerBase,
      )
}
