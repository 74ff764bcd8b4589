package app.messaging;

/**
 * The avatar event that a ResultPicker hands on with the chosen sticker key and text.
 */
public class AvatarEvent {
}
