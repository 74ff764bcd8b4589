/*
 * The holder of an option list.
 */
package app.messaging;

public interface OptionHolder2 {
    OptionList3 getOptionList();
}
