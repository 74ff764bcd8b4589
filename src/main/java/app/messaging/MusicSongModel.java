/*
 * Song view built from one node. Artist name, display title, audio id and the explicit flag are
 * read directly by key, while cover art, title text and subtitle text are optional children that
 * come back as wrappers or null. Preview URLs are a child collection turned into an immutable
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MusicSongModel extends BaseModel2 implements MusicSong {
   public MusicSongModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getArtistName() {
      return this.ModelRuntime.getString(-2061768941);
   }

   @Override
   public CoverArt getCoverArt() {
      ElementNode node = this.ModelRuntime.getNode(-58807444);
      return node != null ? new CoverArtModel(node) : null;
   }

   /**
    * Separate from getTitleText: this is a plain string on the song node, while getTitleText
    * returns a child node with its own text.
    */
   @Override
   public String getDisplayTitle() {
      return this.ModelRuntime.getString(1128191036);
   }

   @Override
   public TitleText5 getTitleText() {
      ElementNode node = this.ModelRuntime.getNode(1258734948);
      return node != null ? new TitleTextModel(node) : null;
   }

   @Override
   public String getAudioId() {
      return this.ModelRuntime.getString(-900774058);
   }

   @Override
   public ImmutableList getPreviewUrls() {
      // Each preview URL child becomes one PreviewUrlModel, in the order of the collection's
      // iterator.
      AbstractCollection nodes = this.ModelRuntime.getNodeCollection(-1559577924);
      AbstractCollection models = ListCopier2.newSizedCollection(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         models.add(new PreviewUrlModel(MessagingHelpers2.nextElement(iterator)));
      }

      return ImmutableList.copyOf(models);
   }

   @Override
   public SubtitleText getSubtitleText() {
      ElementNode node = this.ModelRuntime.getNode(110371416);
      return node != null ? new SubtitleTextModel(node) : null;
   }

   @Override
   public boolean isExplicit() {
      return this.ModelRuntime.getBoolean(1630845353);
   }
}
