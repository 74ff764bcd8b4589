/*
 * The interface that NamedItemNode2 implements under the name NamedItem, which the first commit
 * also gives to a class (NamedItem.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedItem9 {
    ContentProvider3 getNamedItemUri();
}
