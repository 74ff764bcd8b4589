/*
 * The container level of a profile tree: it holds the node with the section.
 */
package app.messaging;

public interface ProfileHolderD {
    SectionHolder getSection();
}
