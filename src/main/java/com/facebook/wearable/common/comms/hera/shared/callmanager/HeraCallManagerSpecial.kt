/*
 * Maps each engine state emitted by base to the call whose id matches the engine's current call
 * id, or to null. For each state it finds the packed CallCoreState module. It reuses a parsed copy
 * from the shared ProtobufAny cache, keyed by a hash of the packed bytes, or else parses the
 * module and caches the result.
 */
package com.facebook.wearable.common.comms.hera.shared.callmanager

import android.util.Log
import app.messaging.MethodToInvoke
import app.messaging.Parser
import app.messaging.ProtobufAny
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Call
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreState
import com.meta.wearable.comms.calling.hera.engine.base.EngineState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val HeraCallManager.currentCallFlow: Flow<Call?>
  get() =
    base
      .map { engineState: EngineState? ->
        if (engineState == null) return@map null // no current engine state, do not ask the engine
        // A state with no current call id yields null before any module is unpacked.
        val currentCallId = engine.getCurrentCallId(engineState) ?: return@map null
        val defaultInstance = CallCoreState.DEFAULT_INSTANCE
        // first throws if no module has this type, and that exception ends the flow for its
        // collector.
        val anyCallCoreState =
          engineState.moduleStates_.first { anyModuleState ->
            anyModuleState.type_ == "CallCoreState"
          }
        // Parsed module states are cached by a hash of the packed bytes
        val cacheKey = ProtobufAny.hasher.hashBytes(anyCallCoreState.toByteArray())
        val cache = ProtobufAny.cache
        val cached = cache.get(cacheKey)
        val callCoreState =
          if (cached is CallCoreState) {
            cached
          } else {
            // A non-null entry of another type means different bytes gave the same hash. It is
            // logged, then overwritten below.
            if (cached != null) {
              Log.e(
                "ProtobufAny.unpack",
                "Unpacking LRU cache hashing collision! Cached value is ignored.")
            }
            val parsed =
              (defaultInstance.dynamicMethod(MethodToInvoke.GET_PARSER, null, null) as Parser<*>)
                .parseFrom(anyCallCoreState.value_) as CallCoreState
            cache.put(cacheKey, parsed)
            parsed
          }
        // Null when the decoded state lists no call with the current id.
        callCoreState.calls_.firstOrNull { call -> call.id_ == currentCallId }
      }
