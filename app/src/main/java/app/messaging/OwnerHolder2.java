/*
 * The interface that OwnerNode11 implements under the name OwnerHolder, which the first commit
 * also gives to a class (OwnerHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface OwnerHolder2 {
    IdentifiedHolder getOwnerNode();

    String getDisplayName();
}
