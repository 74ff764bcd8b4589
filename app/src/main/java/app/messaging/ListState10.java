package app.messaging;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * List state starting visible with id -1. items and alias are set to the same EmptyList.INSTANCE object.
 */
public final class ListState10 {
    public boolean visible = true;
    public List alias;

    public List items;

    public long id = -1;

    public ListState10() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = emptyList;
        this.alias = emptyList;
    }
}
