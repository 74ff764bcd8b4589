package app.messaging;

import java.util.List;

public final class CountSourceList {

    /**
     * Nothing ties count to items.size(); the two can disagree.
     */
    public int count;
    public List items;
    public ListSource source;
}
