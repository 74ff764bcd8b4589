package app.messaging;

/** The accessory at the end of a list cell (a counted switch, toggle or flag), as the list cells take it. */
public interface AccessoryState2 {
}
