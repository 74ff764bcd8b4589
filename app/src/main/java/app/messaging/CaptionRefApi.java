/*
 * A caption's reference to its author (ItemNode19.getCaptionRef): what a NameRefApi gives, plus the
 * owner's parody status.
 */
package app.messaging;

public interface CaptionRefApi extends NameRefApi {
    TypedInfo getOwner();
}
