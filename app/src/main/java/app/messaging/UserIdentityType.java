package app.messaging;

/** The network a user id belongs to; it is the first part of a UserKey's key string. */
public enum UserIdentityType {
    FACEBOOK,
    WHATSAPP
}
