/*
 * The input a KeyDescriber describes; no member of it is read.
 */
package app.messaging;

public class KeyInput {
}
