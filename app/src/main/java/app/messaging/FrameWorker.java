/*
 * Worker that FrameWorkerHolder keeps; its callers use no members of it.
 */
package app.messaging;

public class FrameWorker {
}
