/*
 * Reads values of a registered type; a TypeRegistry keeps its reader.
 */
package app.messaging;

public interface TypeReader {
}
