/*
 * One request for a heap dump, handed to HeapDumper.prepareForDump.
 */
package app.messaging;

public final class DumpRequest {
}
