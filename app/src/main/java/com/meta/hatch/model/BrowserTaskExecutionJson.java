/*
 * The nested execution object of a browser task as it comes in JSON: its kind ("vm" or
 * "local_device") and its session id. BrowserTaskPresentationParser reads both to choose where
 * the task runs.
 */
package com.meta.hatch.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserTaskExecutionJson {
    public static final BrowserTaskExecutionJson$Companion Companion = new BrowserTaskExecutionJson$Companion(0);
    public String kind;
    public String sessionId;
}
