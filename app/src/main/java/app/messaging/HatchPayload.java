/*
 * A card's payload as NodeCardParser decodes it from a card envelope (HatchCodeStatus, HatchRangeSpec,
 * HatchTitledText …) and the notification composables render it.
 */
package app.messaging;

public interface HatchPayload {
}
