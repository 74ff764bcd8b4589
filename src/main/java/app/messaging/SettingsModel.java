/*
 * Settings record with nine public fields (two lists, a set, four flags, a BrireNexSavesFilter and
 * a title); equals compares every field, and hashCode folds all nine into one int in declaration
 * order, so the two stay consistent.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Set;

public final class SettingsModel extends DataClassSuper implements ShareMarkerFifteen {
   public List ids;
   public Set tags;
   public boolean muted;
   public boolean hidden;
   public List lines;
   public BrireNexSavesFilter config;
   public boolean archived;
   public boolean pinned;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SettingsModel && Preconditions2.areEqual(this.ids, ((SettingsModel)other).ids) && Preconditions2.areEqual(this.tags, ((SettingsModel)other).tags) && this.muted == ((SettingsModel)other).muted && this.hidden == ((SettingsModel)other).hidden && Preconditions2.areEqual(this.lines, ((SettingsModel)other).lines) && Preconditions2.areEqual(this.config, ((SettingsModel)other).config) && this.archived == ((SettingsModel)other).archived && this.pinned == ((SettingsModel)other).pinned && Preconditions2.areEqual(this.title, ((SettingsModel)other).title)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // ids seeds the hash; each later line folds in one field and passes the running value h on
      // to the next.
      int h = CoroutineUtils.hashOf(this.ids);
      h = StringFormatter3.combineHash(this.tags, h);
      h = BooleanHashHelper.combineBooleanWith(this.muted, h);
      h = BooleanHashHelper.combineBooleanWith(this.hidden, h);
      h = StringFormatter3.combineHash(this.lines, h) + StringFormatter3.hashOrZero(this.config);
      // The explicit * 31 scales the lines-plus-config sum before archived is folded in, because
      // config's hash was only added on the line above, not scaled.
      h = BooleanHashHelper.combineBooleanWith(this.archived, h * 31);
      h = BooleanHashHelper.combineBooleanWith(this.pinned, h);
      // title is folded in last through MessagingHelpers2.hashWithSeed.
      return MessagingHelpers2.hashWithSeed(this.title, h);
   }

   public SettingsModel() {
      super(0);
   }
}
