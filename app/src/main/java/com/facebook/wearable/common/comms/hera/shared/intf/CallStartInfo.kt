package com.facebook.wearable.common.comms.hera.shared.intf

/** What the engine tells a call-state listener when a call starts. */
class CallStartInfo
