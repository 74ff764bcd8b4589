/*
 * The display style of an XMA attachment, read from the GraphQL enum field by name. A value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StyleKind {
	UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
	CIRCLE,
	H_SCROLL,
	LIST_DXMA,
	MESSENGER_GENERIC_TEMPLATE,
	PROMPT_RESPONSE_REPLY,
	REELS_XMA,
	SHARED_STACK,
	SQUARE,
	STANDARD_DXMA
}
