/*
 * Song item with an optional song and optional settings; the song is found by the type name
 * "MusicSong" and a key, and each getter returns null when its child is absent.
 */
package app.messaging;

public final class SongItemModel extends BaseModel2 implements SongItem {
   public SongItemModel(ElementNode node) {
      super(node);
   }

   @Override
   public MusicSong getSong() {
      ElementNode node = this.ModelRuntime.getNodeOfType("MusicSong", -1900880710);
      return node != null ? new MusicSongModel(node) : null;
   }

   @Override
   public SongSettings getSettings() {
      ElementNode node = this.ModelRuntime.getNode(-378918638);
      return node != null ? new SongSettingsModel(node) : null;
   }
}
