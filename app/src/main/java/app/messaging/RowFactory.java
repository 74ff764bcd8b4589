/*
 * Builds HeaderModel and RowModel from requests, and an Integer priority from ThreadFlags.
 */
package app.messaging;

public interface RowFactory {
    HeaderModel buildHeader(HeaderRequest headerRequest);

    RowModel createRow(ComponentInput rowRequest);

    Integer getPriority(ThreadFlags threadFlags);
}
