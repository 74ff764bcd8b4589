/*
 * The progress of the full-text message index, as IndexProgressListener receives it. Only the
 * type is used so far; its fields come with the files that read them.
 */
package com.facebook.messaging.search.lists.model;

public class FTSMessageIndexProgress {
}
