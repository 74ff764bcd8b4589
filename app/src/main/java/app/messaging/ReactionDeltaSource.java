package app.messaging;

import java.util.List;
import java.util.Set;

/**
 * What its implementers give: sequence id, thread id, selected keys, title, message ids.
 */
public interface ReactionDeltaSource extends ThreadViewLabelSource {
    long getSequenceId();

    String getThreadId();

    Set getSelectedKeys();

    String getTitle();

    List getMessageIds();
}
