/*
 * Groups five holders for attachment, media, participants, sticker and sticker pack, and
 * ReactionHolder4 returns it.
 */
package app.messaging;

public interface Holder11 extends GraphQlNodeMarker {
   AttachmentHolder5 getHolderA();
   MediaHolder9 getHolderB();
   ParticipantsHolder getHolderC();
   StickerHolder2 getHolderD();
   StickerHolder22 getHolderE();
}
