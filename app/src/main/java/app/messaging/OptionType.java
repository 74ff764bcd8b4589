/*
 * The kind of an option; NoneOption is the kind that stands for no option.
 */
package app.messaging;

public interface OptionType {
}
