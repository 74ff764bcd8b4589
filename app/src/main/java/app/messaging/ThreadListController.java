/*
 * Drives the thread list of an inbox screen (a fragment's threadListController).
 */
package app.messaging;

public class ThreadListController {
}
