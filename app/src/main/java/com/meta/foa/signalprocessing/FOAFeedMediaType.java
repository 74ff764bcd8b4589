package com.meta.foa.signalprocessing;

/**
 * The kind of media a feed item is; FOAFeedItem keys an item by it and writes it by name.
 */
public enum FOAFeedMediaType {
    VIDEO
}
