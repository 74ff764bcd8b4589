/*
 * The enum value a comment mutation carries; its setters only pass it on into the call's
 * arguments, and no code names one of its values.
 */
package app.messaging;

public enum MutationEnum {
}
