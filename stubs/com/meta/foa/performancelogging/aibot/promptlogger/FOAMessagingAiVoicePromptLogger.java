/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): the logger
 * of one prompt of an AI voice session, as AiVoicePromptLoggingController hands it out.
 */
package com.meta.foa.performancelogging.aibot.promptlogger;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface FOAMessagingAiVoicePromptLogger extends FOAMessagingPerformanceLogger {
}
