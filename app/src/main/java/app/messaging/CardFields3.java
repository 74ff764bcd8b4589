/*
 * The interface that CardNode3 implements under the name CardFields, which the first commit also
 * gives to a class (CardFields.java); it stands here under its own name.
 */
package app.messaging;

public interface CardFields3 {
    CodeNode2Api getActionList();
    NamedFields getPrimaryImage();
    String getId();
    String getTitleText();
    SummaryNode7Api getFooter();
    boolean isEnabled();
}
