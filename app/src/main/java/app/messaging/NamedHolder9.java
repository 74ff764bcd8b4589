/*
 * The interface that NamedNode14 implements under the name NamedHolder, which the first commit
 * also gives to a class (NamedHolder.java); it stands here under its own name. LabeledNode5
 * implements it too, under the name NamedHolderB (also a class, NamedHolderB.java).
 */
package app.messaging;

public interface NamedHolder9 {
    String getName();
}
