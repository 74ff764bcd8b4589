/*
 * Carries theme data for a thread: a ThemeSource, ThemeMapper, ThreadThemeInfo, an item list and a
 * long timestamp, all final and stored unchecked.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

public final class ThemeDataHolder {
   public final ThemeSource source;
   /**
    * The only mutable field; the constructor leaves it false, so it stays false until set
    * elsewhere.
    */
   public boolean applied;
   public final ThemeMapper mapper;
   public final long timestamp;
   public final ThreadThemeInfo themeInfo;
   public final ImmutableList items;

   public ThemeDataHolder(ThemeSource themeSource, ThemeMapper themeMapper, ThreadThemeInfo info, ImmutableList itemList, long time) {
      this.source = themeSource;
      this.mapper = themeMapper;
      this.timestamp = time;
      this.themeInfo = info;
      this.items = itemList;
   }
}
