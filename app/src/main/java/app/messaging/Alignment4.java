/*
 * The alignment of a HeaderConfig: it is only stored, compared and hashed there.
 */
package app.messaging;

public interface Alignment4 {
}
