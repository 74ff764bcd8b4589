/*
 * Event and failure callbacks return booleans; updateAnnotation takes three strings and returns
 * nothing.
 */
package app.messaging;

public interface AnnotationListener {
    boolean onEvent(int i, String str, boolean z);

    boolean onFailureEvent(int i, String str, String str2, int i2, String str3);

    void updateAnnotation(String str, String str2, String str3);
}
