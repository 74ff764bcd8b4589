/*
 * The mode in which a SourceMode2 shows its content source.
 */
package app.messaging;

public interface ContentMode {
}
