/*
 * The interface that BodyHolderModel implements under the name BodyHolder, which the first commit
 * also gives to a class (BodyHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface BodyHolder4 {
    NodeListContainer getBody();
}
