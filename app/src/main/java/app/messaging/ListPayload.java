/*
 * Payload that carries a raw, untyped list in its items field.
 */
package app.messaging;

import java.util.List;

public final class ListPayload extends PayloadBase {
   public List items;
}
