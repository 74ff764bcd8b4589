/*
 * Node interface with item history, option and menu holders, plus a SizeScale.
 */
package app.messaging;

public interface HistoryOptions extends GraphQlNodeMarker {
    ItemHistory getItemHistory();
    OptionListHolder getOptions();
    SizeScale getSizeScale();
    MenuListHolder getMenuItems();
}
