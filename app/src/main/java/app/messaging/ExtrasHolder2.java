/*
 * The interface that ExtrasBundle implements under the name ExtrasHolder, which the first commit
 * also gives to a class (ExtrasHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ExtrasHolder2 {
    Extras getExtras();
    TagSet8 getTagSet();
}
