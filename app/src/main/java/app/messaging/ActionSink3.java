/*
 * Takes RequestBase values as varargs and a String label, and reports visibility as a boolean.
 */
package app.messaging;

public interface ActionSink3 {
    boolean isVisible();

    void addAll(RequestBase... requestBaseArr);

    void setLabel(String str);
}
