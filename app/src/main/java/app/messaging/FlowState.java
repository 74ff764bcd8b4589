package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * The state of a flow (held by FlowStateHolder): the id of the user flow that points are marked
 * on, 0 while no flow is running; whether it is loading or failed, the version of its content,
 * the sections it shows with their tags and footer, the state of each idea's action keyed by idea
 * id, and what the landing page's input allows.
 */
public final class FlowState {
    public long flowId;
    public boolean isLoading;
    public boolean hasError;
    public int version;
    /** Raised by one when a refresh asks for it. */
    public int count;
    public List sections;
    public ImmutableMap tagMap;
    public boolean showFooter;
    /** An idea id with no entry counts as idle. */
    public ImmutableMap accounts;
    public boolean hasPrompt;
    public boolean isInputValid;
    public boolean hasChanges;
}
