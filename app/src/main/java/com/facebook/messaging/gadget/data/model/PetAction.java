/*
 * What the user can do with a gadget pet. PetActionUtils maps each to its icon and strings by
 * ordinal: FEED gets the fork and knife, SLEEP the moon, PLAY and PET the happy face.
 */
package com.facebook.messaging.gadget.data.model;

public enum PetAction {
    FEED,
    PLAY,
    SLEEP,
    PET
}
