/*
 * Holds three int values, zero by default, and a raw List.
 */
package app.messaging;

import java.util.List;

public final class ScanResultSummary {
    public int first;

    public int second;

    public int third;

    public List list;
}
