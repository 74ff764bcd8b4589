/*
 * Section data: title, subtitle, hint, NuxActions header, raw item List, boxed min and max counts,
 * collapse and expand flags and a ThemedSpecFactory action; the cards, footer and section-title
 * getters default to null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface SectionModel {
    CharSequence getHint();

    NuxActions getHeader();

    List getItems();

    Integer getMaxCount();

    Integer getMinCount();

    CharSequence getSubtitle();

    CharSequence getTitle();

    boolean isCollapsible();

    boolean isExpanded();

    ThemedSpecFactory getAction();
    default ImmutableList getSectionCards() { return null; }
    default FooterModel getSectionFooter() { return null; }
    default String getSectionTitle() { return null; }
}
