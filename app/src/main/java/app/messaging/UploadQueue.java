/*
 * The bug-report flow queue (service 148539) that the report writer hands each report part to;
 * the holders keep it, and no caller in the build uses a member of it yet.
 */
package app.messaging;

public interface UploadQueue {
}
