package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class FlowHolders {
    /**
     * The shared list and text state that a failed flow resets: the list to a new empty list and
     * the text to "". Both start out in that reset state.
     */
    public static final MutableStateFlow listFlow = FlowFactory.create(CollectionFactory.newList());
    public static final MutableStateFlow textFlow = FlowFactory.create("");
}
