/*
 * A gadget pet's mood, which picks its sprite and its mood text. The order follows the mood texts
 * that PetMoodStrings maps by ordinal (their resource ids run in the moods' alphabetical order).
 */
package com.facebook.messaging.gadget.data.model;

public enum PetMood {
    IDLE,
    HUNGRY,
    EATING,
    SLEEPING,
    BORED,
    PLAYING,
    SLEEPY
}
