/*
 * Mutable list model holding an id, a model reference and items; all three start null.
 */
package app.messaging;

import java.util.List;

public final class ListModel {
    public String id;
    public ModelRef model;
    public List items;

    public ListModel() {
    }

    public ListModel(int i) {
    }
}
