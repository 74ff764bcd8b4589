/*
 * Makes the preview of a downloaded attachment; the preview holders keep one to hand on.
 */
package app.messaging;

public class PreviewGenerator {
}
