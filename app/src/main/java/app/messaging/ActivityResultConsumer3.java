/*
 * The interface that ActivityResultCallback2 implements under the name ActivityResultConsumer,
 * which the first commit also gives to a class (ActivityResultConsumer.java); it stands here under
 * its own name.
 */
package app.messaging;

public interface ActivityResultConsumer3 {
    void accept(Object obj);
}
