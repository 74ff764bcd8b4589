package com.facebook.wearable.mediastream.sessionx.data.models

// Data class holding all the flags and initialization parameters of a streaming session
data class SessionConfigs(
  var appPlatformType: Int = 0,
  var configAppType: Int = 5,
  var controlChannelTransport: Int = 1,
  var bypassSessionLifecycleManagement: Boolean = false,
  var isDat: Boolean = false,
  var reconnectionEnabled: Boolean = false,
  var giveUpTimeoutSec: Int = 30,
  var doffCheckEnabled: Boolean = false,
  var inactivtiyTimerSec: Int = 1200,
  var allowFrameCapture: Boolean = true,
  var allowOcrStreaming: Boolean = false,
  var applicationNameType: String = "",
  var streamModeType: Int = 1,
  var videoConfig: VideoConfig = VideoConfig(),
  var audioConfig: AudioConfig? = null,
  var frameRateABRConfig: FrameRateABRConfig = FrameRateABRConfig(),
  var minSNFirmware: String = "",
  var minHNFirmware: String = "",
  var minMakoFirmware: String = "",
)
