/*
 * Queries over a String that return an int code, a validity check and a presence check.
 */
package app.messaging;

public interface StringQuery {
    int getCodeFor(String str);

    boolean checkStringValid(String str);

    boolean checkHasString(String str);
}
