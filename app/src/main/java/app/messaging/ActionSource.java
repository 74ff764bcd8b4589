/*
 * Decoration spec carrying a thread's key, customization, theme id, color scheme and typeface,
 * with setters and registration of dismissers. setCustomization updates the customization and
 * theme info alone, while setThreadCustomization also takes the ThreadKey. addDismisser and
 * removeDismisser take the same Dismisser type, so callers pair them.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.util.UUID;
import com.google.common.collect.ImmutableList;

public interface ActionSource extends DecorationSpec {
   void addDismisser(Dismisser dismisser);

   String getText59();

   ThreadCustomization getCustomization();

   String getText60();

   MigColorScheme getColorScheme();

   ThreadKey getThreadKey2();

   Typeface getTypeface();

   void removeDismisser(Dismisser dismisser);

   void reset2();

   /**
    * Takes a ThreadViewColorScheme, while getColorScheme returns a MigColorScheme.
    */
   void setColorScheme(ThreadViewColorScheme threadViewColorScheme);

   void setCustomization(ThreadCustomization threadCustomization, ThreadThemeInfo threadThemeInfo);

   void setThreadCustomization(ThreadKey threadKey, ThreadCustomization threadCustomization,
                               ThreadThemeInfo threadThemeInfo);

   UUID getThemeId();

    BubbleStyle getBubbleStyle();

    int getBackgroundColor();

    int getPrimaryColor();

    int getTextColor();

    ThreadViewColorScheme getThreadViewColorScheme();

    int getSecondaryColor();

    int getFontWeight();

    int getOutgoingColor();

    int getIconColor();

    void reset();

    boolean isDefaultTheme();

    int getIncomingColor(Integer num);

    int getColorOverride(Integer num);

    int getGradientColor(Integer num, Integer num2);

    int getLinkColor();

    String getThemeName();

    ImmutableList getThemeOptions();

    ThreadThemeInfo getThemeInfo();

    String getThemeKey();

    ThreadKey getThreadKey();
}
