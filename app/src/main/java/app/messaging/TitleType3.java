/*
 * The interface that TitleNode15 implements under the name TitleType, which the first commit also
 * gives to an enum (TitleType.java); it stands here under its own name.
 */
package app.messaging;

public interface TitleType3 {
}
