package app.messaging;

import java.util.List;

import X._361;

/**
 * List state starting visible with id -1. items and alias are set to the same _361.A00 object.
 */
public final class ListState10 {
    public boolean visible = true;
    public List alias;

    public List items;

    public long id = -1;

    public ListState10() {
        _361 emptyList = _361.A00;
        this.items = emptyList;
        this.alias = emptyList;
    }
}
