/*
 * Forwards and saves files of AI agent artifacts. Each finished download is kept in downloadJobs
 * under the URL of the file it was started for, with the cache file and the URL it came from.
 */
package com.facebook.messaging.aiagent.artifact;

import app.messaging.ThreadKeyHolder11;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessengerArtifactFileForwardHandler {
    public final Map<String, ThreadKeyHolder11> downloadJobs = new ConcurrentHashMap<>();

    public MessengerArtifactFileForwardHandler() {
    }
}
