/*
 * One entry of an option list (OptionListNode2.getOptions): whether it is selected and the option
 * values it holds. (PredictionResponseHandler builds a class of its own under this name.)
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionEntry {
    boolean isSelected();

    ImmutableList getOptions();
}
