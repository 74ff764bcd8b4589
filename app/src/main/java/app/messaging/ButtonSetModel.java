package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A set of buttons: its tooltip, button text, icon name and footers.
 */
public interface ButtonSetModel extends GraphQlNodeMarker {
    String getTooltip();

    String getButtonText();

    String getIconName();

    ImmutableList getFooters();
}
