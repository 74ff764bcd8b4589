package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What its implementers give: count, link type, label node, text node, title node, uri node, uri
 * alt node, tags, is active, is visible.
 */
public interface LinkNode43Model {
    int getCount();

    String getLinkType();

    LinkLabel3Model getLabelNode();

    LinkTextModel2 getTextNode();

    LinkTitleModel getTitleNode();

    LinkUri4Model getUriNode();

    LinkUriAltModel getUriAltNode();

    ImmutableList getTags();

    boolean getIsActive();

    boolean getIsVisible();
}
