/*
 * Bundles one frame's byte buffer, presentation time in microseconds and IDR-slice flag.
 */
package com.facebook.wearable.mediastream.sessionx.data.models

import java.nio.ByteBuffer

data class FrameData(
    val buffer: ByteBuffer,
    val presentationTimeUs: Long,
    val isIDRSlice: Boolean
)
