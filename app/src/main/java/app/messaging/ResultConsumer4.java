/*
 * The interface that ResultDispatcher4 implements under the name ResultConsumer, which the first
 * commit also gives to a class (ResultConsumer.java); it stands here under its own name.
 */
package app.messaging;

public interface ResultConsumer4 {
    void onResult(Object value);
}
