/*
 * Song settings node with one boolean enabled value, read by field key.
 */
package app.messaging;

public final class SongSettingsModel extends BaseModel2 implements SongSettings {
   public SongSettingsModel(ElementNode node) {
      super(node);
   }

   @Override
   public boolean isEnabled() {
      return this.ModelRuntime.getBoolean(-1635218214);
   }
}
