/*
 * A node that owns an option list holder.
 */
package app.messaging;

public interface OptionListOwner {
    OptionListHolder2 getOptionListHolder();
}
