/*
 * The model of a profile card, the prop that SessionOxkComponentBuilder sets on ProfileCard4; its
 * callers here read nothing of it.
 */
package app.messaging;

public final class ProfileCardModel {
}
