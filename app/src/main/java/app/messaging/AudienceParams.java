/*
 * Immutable display data for one notes audience option: its control type, id, two icon glyphs and
 * a marker.
 */
package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;

public final class AudienceParams {
   public final NotesAudienceControlType type;
   public final String id;
   public final IconGlyph primaryIcon;
   public final Marker082 marker;
   public final IconGlyph secondaryIcon;

   public AudienceParams(IconGlyph primaryIcon, IconGlyph secondaryIcon, Marker082 marker, NotesAudienceControlType type, String id) {
      // Only id is checked; the icons, marker and type are stored unchecked, in a different order
      // from the constructor's arguments.
      Preconditions2.checkNotNullParameter(id);
      this.type = type;
      this.id = id;
      this.primaryIcon = primaryIcon;
      this.marker = marker;
      this.secondaryIcon = secondaryIcon;
   }
}
