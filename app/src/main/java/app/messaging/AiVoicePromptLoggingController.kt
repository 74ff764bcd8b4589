/*
 * Gives typed access to the voice prompt loggers held by ActiveLoggerSet, under its own log tag.
 */
package app.messaging

import com.meta.foa.performancelogging.aibot.promptlogger.FOAMessagingAiVoicePromptLogger

class AiVoicePromptLoggingController(
  requireListener: Boolean,
  requireAppVisible: Boolean,
  flproxy: DefaultFlagProvider,
  maxActiveLoggers: Int
) : ActiveLoggerSet(
  requireListener,
  requireAppVisible,
  flproxy,
  maxActiveLoggers
) {
  @JvmField
  var config: TitleProvider? = null

  /**
   * A null result stays null, and a stored logger of another type throws ClassCastException.
   */
  fun getPromptLogger(intentCode: Int?): FOAMessagingAiVoicePromptLogger? {
    return super.getLogger(intentCode) as FOAMessagingAiVoicePromptLogger?
  }

  override fun getTAG(): String = "FOAMessagingAiVoicePromptLoggingController"
}
