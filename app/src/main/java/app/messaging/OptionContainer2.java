/*
 * A container of options: the holder of its option list.
 */
package app.messaging;

public interface OptionContainer2 {
    OptionHolder2 getOptionHolder();
}
