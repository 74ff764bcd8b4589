/*
 * The interface that SectionHolderNode3 implements under the name SectionHolderWrapper, which the
 * first commit also gives to a class (SectionHolderWrapper.java); it stands here under its own
 * name. VideoInfoSource.getPrimaryThumbnail returns one.
 */
package app.messaging;

public interface SectionHolderWrapper2 {
    SectionHolder getSection();

    String getSectionTitle();
}
