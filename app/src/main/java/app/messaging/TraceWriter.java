/*
 * A trace writer, as SizedFactory makes it from two sizes. Its makers read no member of it.
 */
package app.messaging;

public class TraceWriter {
}
