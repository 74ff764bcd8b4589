/*
 * The successful outcome of an encrypted-backups step, holding the value the step produced (Unit
 * where it produces none).
 */
package app.messaging;

public final class SuccessResult5 implements Result2 {
    public final Object value;

    public SuccessResult5(Object value) {
        this.value = value;
    }
}
