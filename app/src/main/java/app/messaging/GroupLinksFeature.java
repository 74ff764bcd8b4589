/*
 * The group links feature of the mail store that a GroupLinksCallback belongs to. No file calls a
 * member on it: the callback only holds it.
 */
package app.messaging;

public interface GroupLinksFeature {
}
