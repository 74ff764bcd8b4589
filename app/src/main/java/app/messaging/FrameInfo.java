/*
 * One frame that frame listeners are told about when it is added, removed, started or finished.
 * Only the type is used so far; its members come with the files that read them.
 */
package app.messaging;

public class FrameInfo {
}
