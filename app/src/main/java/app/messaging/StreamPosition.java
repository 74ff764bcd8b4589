/*
 * Where a StreamSource2 stands in its stream, as getPosition gives it. Only the type is used so
 * far; its members come with the files that read them.
 */
package app.messaging;

public interface StreamPosition {
}
