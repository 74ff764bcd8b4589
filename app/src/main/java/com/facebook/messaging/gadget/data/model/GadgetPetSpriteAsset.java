/*
 * One sprite of a gadget pet, per sprite kind in GadgetPet.spriteAssets: the remote sprite URL and
 * the local file it was saved to, if any. The disk cache stores and restores only localPath.
 */
package com.facebook.messaging.gadget.data.model;

public final class GadgetPetSpriteAsset {
    public String url;
    public String localPath;
}
