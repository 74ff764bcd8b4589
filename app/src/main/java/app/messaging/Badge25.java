/*
 * The interface that Badge implements under the name Badge2, which the first
 * commit also gives to a class (Badge2.java); it stands here under its own name.
 */
package app.messaging;

public interface Badge25 {
    String getKey();
}
