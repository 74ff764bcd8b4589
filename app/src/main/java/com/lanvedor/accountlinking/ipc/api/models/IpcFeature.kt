/*
 * Each constant goes over the IPC as its SerialName string, not its Kotlin name, so a constant can
 * be renamed freely, but changing a SerialName breaks agreement with any app still using the old
 * string.
 */
package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The features whose eligibility an app asks for over the IPC, under their wire names. */
@Serializable
enum class IpcFeature {
    @SerialName("quick_sends") QUICK_SENDS,
    @SerialName("ig_reel_to_status_crosspost") IG_REEL_TO_STATUS_CROSSPOST,
    @SerialName("ig_post_to_status_crosspost") IG_POST_TO_STATUS_CROSSPOST,
    @SerialName("fb_story_to_status_crosspost") FB_STORY_TO_STATUS_CROSSPOST,
    @SerialName("fb_reel_to_status_crosspost") FB_REEL_TO_STATUS_CROSSPOST,
    @SerialName("fb_post_to_status_crosspost") FB_POST_TO_STATUS_CROSSPOST,
    @SerialName("ig_story_to_status_crosspost") IG_STORY_TO_STATUS_CROSSPOST,
    @SerialName("ig_reel_to_status_inline_playback") IG_REEL_TO_STATUS_INLINE_PLAYBACK,
}
