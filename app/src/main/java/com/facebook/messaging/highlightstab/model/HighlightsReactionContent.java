package com.facebook.messaging.highlightstab.model;

/**
 * One reaction to a highlight, ordered by when it was made (newest first in the reactor lists).
 */
public final class HighlightsReactionContent {
    public long timestamp;
}
