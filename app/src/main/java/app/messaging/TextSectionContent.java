/*
 * The content of a text section that TextViewModel holds; the model uses no members of it.
 */
package app.messaging;

public class TextSectionContent {
}
