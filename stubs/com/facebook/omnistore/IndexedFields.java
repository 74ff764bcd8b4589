/*
 * Stand-in for the maker's on-device collection store library (not available): the index fields
 * that an indexer builds for one stored object. Its callers only name the type; none reads or
 * writes its fields yet.
 */
package com.facebook.omnistore;

public final class IndexedFields {
}
