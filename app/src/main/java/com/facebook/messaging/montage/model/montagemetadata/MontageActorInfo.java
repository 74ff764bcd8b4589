package com.facebook.messaging.montage.model.montagemetadata;

/**
 * Who or what posted a story card: the actor's kind, the id of the content, and the card's
 * montage-init value as stored.
 */
public final class MontageActorInfo {
    public final String actorType;
    public final String contentId;
    public final String isMontageInit;

    public MontageActorInfo(String actorType, String contentId, String isMontageInit) {
        this.actorType = actorType;
        this.contentId = contentId;
        this.isMontageInit = isMontageInit;
    }
}
