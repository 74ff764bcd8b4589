/*
 * Payload that carries a raw, untyped list in its entries field.
 */
package app.messaging;

import java.util.List;

public final class ItemListPayload extends PayloadBase {
   public List entries;
}
