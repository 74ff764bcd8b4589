package com.facebook.wearable.mediastream.sessionx.data.models

/** Part of a streaming session's SessionConfigs. */
class AudioConfig
