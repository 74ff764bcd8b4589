/*
 * The interface that StringValueSupplier implements under the name StringSupplier, which the first
 * commit also gives to a class (StringSupplier.java); it stands here under its own name.
 */
package app.messaging;

public interface StringSupplier3 {
    String getString();
}
