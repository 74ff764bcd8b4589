/*
 * A node that holds an option list.
 */
package app.messaging;

public interface OptionListHolder2 {
    OptionListProvider getOptionList();
}
