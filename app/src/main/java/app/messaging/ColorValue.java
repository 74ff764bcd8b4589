/*
 * A colour value that colour nodes hold and colour schemes read.
 */
package app.messaging;

public class ColorValue {
}
