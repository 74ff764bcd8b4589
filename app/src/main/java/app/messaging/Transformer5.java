/*
 * Maps one untyped input object to an untyped output object through one method.
 */
package app.messaging;

public interface Transformer5 {
    Object transform(Object input);
}
