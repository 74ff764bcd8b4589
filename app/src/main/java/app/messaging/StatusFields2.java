/*
 * The interface that StatusNode17 implements under the name StatusFields, which the first commit
 * also gives to a class (StatusFields.java); it stands here under its own name.
 */
package app.messaging;

public interface StatusFields2 {
    String getStatusText();
    boolean isStatusActive();
}
