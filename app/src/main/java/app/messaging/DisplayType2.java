/*
 * The interface that NoneDisplay implements under the name DisplayType, which the first commit
 * also gives to an enum (DisplayType.java); it stands here under its own name.
 */
package app.messaging;

public interface DisplayType2 {
}
