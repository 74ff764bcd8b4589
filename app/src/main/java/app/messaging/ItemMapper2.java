/*
 * Produces a raw ImmutableList from a ScanResultSet and an untyped Object.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemMapper2 {
    ImmutableList mapItems(ScanResultSet scanResultSet, Object obj);
}
