/*
 * A reference node as ContentRoot reads it: it leads to a section holder (Reference2 reinterprets
 * its child into SectionHolder2).
 */
package app.messaging;

public interface Reference3 {
    default SectionHolder4 getSectionHolder() {
        return null;
    }

    default SectionHolder4 getDetail() {
        return null;
    }
}
