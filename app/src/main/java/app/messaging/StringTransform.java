/*
 * Maps one String to another String through a single transform method.
 */
package app.messaging;

public interface StringTransform {
    String transform(String str);
}
