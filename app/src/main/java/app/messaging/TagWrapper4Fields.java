/*
 * What TagWrapper4 answers: its tag node.
 */
package app.messaging;

public interface TagWrapper4Fields {
    TagNode15Fields getTag();
}
