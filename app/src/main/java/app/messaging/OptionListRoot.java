/*
 * A node that holds an option list owner.
 */
package app.messaging;

public interface OptionListRoot {
    OptionListOwner getOptionListOwner();
}
