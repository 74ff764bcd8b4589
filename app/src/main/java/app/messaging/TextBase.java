/*
 * The base of the text helper classes such as NumberParsing, which are used through their static
 * members.
 */
package app.messaging;

public abstract class TextBase {
}
