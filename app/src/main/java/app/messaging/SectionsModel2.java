/*
 * The interface that SectionsFields implements under the name SectionsModel, which the first
 * commit also gives to a class (SectionsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface SectionsModel2 {
    SectionContainerModel getSections();
}
