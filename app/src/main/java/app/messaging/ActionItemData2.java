/*
 * The interface that ActionItem9 implements under the name ActionItemData, which the first
 * commit also gives to a class (ActionItemData.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionItemData2 {
    MarkerLinkC getMarkerLink();
}
