/*
 * Outcome of an autofill scan: MappedResult carries the found values, other results tell that
 * none came back.
 */
package app.messaging;

public interface ScanResult2 {
}
