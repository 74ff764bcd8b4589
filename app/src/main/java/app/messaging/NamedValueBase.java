/*
 * A matched entity in a text (a link, a mention) that span handlers style and entry matchers bind.
 */
package app.messaging;

public class NamedValueBase {
}
