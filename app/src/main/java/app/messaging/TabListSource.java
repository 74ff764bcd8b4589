package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from TabListModel, TabListTreeNode and TabListTreeNodeWrapper through this
 * type; each implementer answers its own fields and the rest read as empty.
 */
public interface TabListSource {
    ImmutableList getTabs();

    default ImmutableList getSecondaryTabs() {
        return null;
    }

    default int getStartIndex() {
        return 0;
    }

    default int getEndIndex() {
        return 0;
    }
}
