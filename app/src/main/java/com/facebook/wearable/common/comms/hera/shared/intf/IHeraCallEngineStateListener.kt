package com.facebook.wearable.common.comms.hera.shared.intf

/** The call engine's state callbacks, one listener kind each; HeraCallManager keeps a list of each. */
interface IHeraCallEngineStateListener {
    interface ICallStateListener {
        suspend fun onCallStart(callId: String, callStartInfo: CallStartInfo)

        suspend fun onCallActive(callId: String)

        suspend fun onCallEnd(callId: String)
    }

    interface IDeviceStateListener {
        fun onDeviceStateChanged(devices: List<*>)
    }

    interface ICodecAvatarStateListener
}
