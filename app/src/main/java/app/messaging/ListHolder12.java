/*
 * Keeps the List given to the constructor itself, not a copy, in a final field.
 */
package app.messaging;

import java.util.List;

public final class ListHolder12 {

    public final List value;

    public ListHolder12(List value) {
        this.value = value;
    }
}
