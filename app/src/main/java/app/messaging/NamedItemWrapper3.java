/*
 * The interface that NamedItemWrapper2 implements under the name NamedItemWrapper, which the first
 * commit also gives to a class (NamedItemWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedItemWrapper3 {
    NamedItemHolder3 getNamedHolder();
}
