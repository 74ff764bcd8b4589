/*
 * Per-ComponentContextRef action callback, label and selection state, plus a TextStyle2 from
 * getLayout, a TextColor from getSection and a ComponentBox target per thread.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface ModelBinder {
    Function0 getAction(ComponentContextRef componentContextRef);

    TextStyle2 getLayout();

    ComponentBox getTarget(MessageThreadInfo messageThreadInfo, boolean z);

    TextColor getSection();

    String getLabel(ComponentContextRef componentContextRef);

    boolean isSelected(ComponentContextRef componentContextRef);
}
