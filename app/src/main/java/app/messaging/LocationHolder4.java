/*
 * The interface that LocationNodeWrapper implements under the name LocationHolder, which the first
 * commit also gives to a class (LocationHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface LocationHolder4 {
    LocationFields getLocation();
}
