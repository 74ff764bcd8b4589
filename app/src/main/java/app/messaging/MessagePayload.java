/*
 * The payload of a message, as the helper and spec holders keep it beside their helper.
 */
package app.messaging;

public class MessagePayload {
}
