/*
 * The interface that ActionItemTree implements under the name ActionItem4, which the first commit
 * also gives to a class (ActionItem4.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ActionItem10 {
    ActionKind getKind();
    ActionPriority getPriority();
    ActionStatus getStatus();
    ImmutableList getTags();
    LinkPair4 getLinkPair();
    String getBadge();
    String getCaption();
    String getFooter();
    String getLocale();
    String getRank();
    String getRegion();
    String getSummary();
    boolean hasScore();
    boolean hasVisible();
    boolean isEnabled();
    boolean isVisible();
    double getScore();
}
