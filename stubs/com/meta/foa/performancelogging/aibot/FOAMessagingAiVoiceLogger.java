/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): the logger
 * of an AI voice session, as AiVoiceLoggingController hands it out.
 */
package com.meta.foa.performancelogging.aibot;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface FOAMessagingAiVoiceLogger extends FOAMessagingPerformanceLogger {
}
