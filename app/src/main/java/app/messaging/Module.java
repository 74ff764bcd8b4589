package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A module: its header, its entries and whether it is enabled.
 */
public interface Module {
    ModuleHeader getHeader();

    ImmutableList getEntries();

    boolean isEnabled();
}
