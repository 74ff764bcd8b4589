/*
 * The accessory that a gadget pet wears, as its snapshot, overlay state and sheet state hold it (null
 * when it wears none). No caller names a constant, so none is declared.
 */
package com.facebook.messaging.gadget.data.model;

public enum PetAccessoryType {
}
