/*
 * The interface that SubmitCallback2 implements under the name SubmitCallback, which the first
 * commit also gives to a class (SubmitCallback.java); it stands here under its own name.
 */
package app.messaging;

public interface SubmitCallback3 {
    void onSubmit(Integer mode);
}
