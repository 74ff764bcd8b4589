/*
 * The holder of an option list.
 */
package app.messaging;

public interface OptionHolder2 {
    default OptionList3 getOptionList() {
        return getItem();
    }

    default OptionList3 getItem() {
        return null;
    }
}
