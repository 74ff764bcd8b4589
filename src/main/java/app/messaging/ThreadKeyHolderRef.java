/*
 * Wraps one ThreadKeyHolder2 in the final field value, set by the constructor.
 */
package app.messaging;

public final class ThreadKeyHolderRef {

    public final ThreadKeyHolder2 value;

    public ThreadKeyHolderRef(ThreadKeyHolder2 threadKeyHolder2) {
        this.value = threadKeyHolder2;
    }
}
