package app.messaging;

import java.util.List;

/**
 * What its implementers give: title, footer, items, subtitle, count, pinned, name.
 */
public interface ListOption {
    String getTitle();

    String getFooter();

    List getItems();

    String getSubtitle();

    Integer getCount();

    Boolean getPinned();

    String getName();
}
