/*
 * A gadget pet, as the pet stores, cards and states keep it.
 */
package com.facebook.messaging.gadget.data.model;

public class GadgetPet {
}
