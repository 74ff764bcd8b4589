/*
 * Data class wrapping a single list of message items, stored as given without checks.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MessageItems extends DataClassSuper {
    public final List items;

    public MessageItems(List list) {
        super(0);
        this.items = list;
    }
}
