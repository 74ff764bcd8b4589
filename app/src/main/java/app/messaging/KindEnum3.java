package app.messaging;

/**
 * The mood or activity of a gadget pet, which picks its sprite; UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * stands for a value the data doesn't give or this build doesn't know.
 */
public enum KindEnum3 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    IDLE,
    BORED,
    EATING,
    HUNGRY,
    PLAYING,
    SLEEPING,
    SLEEPY
}
