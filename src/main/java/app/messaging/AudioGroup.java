/*
 * Top of the audio chain: AudioGroup to AudioList to AudioEntry to AudioHolder3 to AudioRef2 to
 * Details2.
 */
package app.messaging;

public final class AudioGroup extends BaseModel2 implements AlbumView {
   @Override
   public AudioListModel getGroup() {
      ElementNode node = AlertBuilderFactory.getChildNode(this);
      return node != null ? new AudioList(node) : null;
   }

   public AudioGroup(ElementNode element) {
      super(element);
   }
}
