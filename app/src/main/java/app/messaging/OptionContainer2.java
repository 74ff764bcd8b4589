/*
 * A container of options: the holder of its option list.
 */
package app.messaging;

public interface OptionContainer2 {
    default OptionHolder2 getOptionHolder() {
        return getItemWrapper();
    }

    default OptionHolder2 getItemWrapper() {
        return null;
    }
}
