/*
 * The composer's state as one value that composer events carry to their plugins
 * (UpdateGadgetPetNudgeEvent to GadgetPetNudgePlugin, which compares it with what it holds).
 */
package app.messaging;

public final class ComposerStateHolder {
}
