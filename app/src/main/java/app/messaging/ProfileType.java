/*
 * The kind of profile picture (pog) whose sizes a ProfileSizeSpec gives; TextStyles pairs the
 * immersive profile's pog with its spec.
 */
package app.messaging;

public enum ProfileType {
    IMMERSIVE_PROFILE_POG
}
