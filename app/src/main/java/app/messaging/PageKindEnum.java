/*
 * The kind of a post or social world (key -985752863), as Post3 and SocialWorldDetail read it. A
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PageKindEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
