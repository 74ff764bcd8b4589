package app.messaging;

import com.facebook.common.util.TriState;

import java.util.List;

/**
 * Immutable result of a TriState, a LabelState2, a list and a count. The count is passed
 * separately and is never checked against the list size.
 */
public final class ResultHolder8 {
    public final int count;
    public final List items;

    public final LabelState2 label;

    public final TriState state;

    public ResultHolder8(TriState triState, LabelState2 labelState2, List list, int i) {
        this.state = triState;
        this.items = list;
        this.label = labelState2;
        this.count = i;
    }
}
