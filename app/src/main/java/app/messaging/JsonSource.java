/*
 * JSON input that a ValueReader2 reads from.
 */
package app.messaging;

public interface JsonSource {
}
