/*
 * The interface that UriHolderNode3 implements under the name InfoHolder, which the first commit
 * also gives to a class (InfoHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface InfoHolder3 {
    InfoUri getUriNode();
}
