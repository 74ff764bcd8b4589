/*
 * Gives typed access to the voice loggers held by ActiveLoggerSet, under its own log tag.
 */
package app.messaging

import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger

class AiVoiceLoggingController(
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
   * Casts the base lookup's result: a null result stays null, and a logger of another type throws
   * ClassCastException.
   */
  fun getVoiceLogger(intentCode: Int?): FOAMessagingAiVoiceLogger? {
    return super.getLogger(intentCode) as FOAMessagingAiVoiceLogger?
  }

  override fun getTAG(): String = "FBFOAMessagingAiVoiceLoggingController"
}
