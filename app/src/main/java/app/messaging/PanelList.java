package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What ItemListNode4 gives (the interface its callers read it through).
 */
public interface PanelList {
    ImmutableList getPanels();
}
