/*
 * Builds the inbox search bar component for a given filter type. For a business filter that the
 * gating rules out, it returns a centered label column instead. Otherwise it returns a
 * SearchBarComponent assembled from colors, an optional AI hint, hint text, an action handler and
 * config flags. The factory passes itself into SearchBarActions, and its single
 * InboxSearchBarCallback routes taps back to the fragment in the holder.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;

public final class InboxSearchBarFactory {
   public final InboxFragmentHolder holder;
   public final FbUserSession session;
   public final FragmentManager owner;
   public final SearchBarCallback callback;

   public InboxSearchBarFactory(FragmentManager owner, FbUserSession session, InboxFragmentHolder holder) {
      Preconditions2.checkNotNullParameter(owner, 2);
      this.holder = holder;
      this.session = session;
      this.owner = owner;
      // One callback per factory, created with this factory so taps reach the holder's fragment.
      this.callback = new InboxSearchBarCallback(this);
   }

   public final Component2 createSearchBar(LithoContext lithoContext, FilterType filterType, MigColorScheme colorScheme, boolean isBlue) {
      Preconditions2.checkNotNullParameter(colorScheme, 1);
      Preconditions2.checkNotNullParameter(filterType, 2);
      FbUserSession session = this.session;
      // The filter state comes from a session service. The gating checks below use the state's own
      // session, while the label uses this factory's session.
      FilterState2 filterState = (FilterState2) ServiceLocator4.getService(session, 131362);
      ColorSchemeProvider2 gatingProvider = new ColorSchemeProvider2(147574);
      if (filterState.hasBusinessFilter()) {
         BusinessFilterGating gating = (BusinessFilterGating) gatingProvider.get();
         FbUserSession filterSession = filterState.userSession;
         // The label path is taken only when isEnabled is false and, in addition, either isActive
         // is false or the type is not BUSINESS_INBOX_FOLLOW_UP. For example, with isEnabled
         // false, isActive true and type BUSINESS_INBOX_FOLLOW_UP, the search bar is built
         // instead.
         if (!gating.isEnabled(filterSession)
               && (!((BusinessFilterGating) ServiceLocator7.resolve(filterState.gatingProvider)).isActive(filterSession)
                  || filterState.type != FilterType.BUSINESS_INBOX_FOLLOW_UP)) {
            // Business filters show a label header in place of the search bar
            ServiceLocator5.getService(231344);
            Alignment3 containerAlignment = Alignment3.CENTER;
            ComponentBoxBase emptyBox = ComponentBox.EMPTY;
            // Outer container: a zero-flex box with SMALL padding on two sides, a fixed 36dp
            // height and centered children.
            ComponentBox flexBox = FlexStyles.withFlex(emptyBox, null, null, 0.0F, null);
            SpacingSize spacing = SpacingSize.SMALL;
            // Dimension is built from the raw bit pattern of the double spacing value, not from
            // the number itself.
            long paddingBits = Double.doubleToRawLongBits(spacing.value());
            Dimension2 padding = new Dimension2(paddingBits);
            long otherPaddingBits = Double.doubleToRawLongBits(spacing.value());
            ComponentBox containerBox = SpacingStyles.withHeight(
               SpacingStyles.withPadding(flexBox, null, null, null, padding, null, new Dimension2(otherPaddingBits), null, null, null),
               Component2.dp(36.0F)
            );
            ArrayList children = new ArrayList<>();
            Alignment3 labelAlignment = Alignment3.FLEX_START;
            long marginBits = Double.doubleToRawLongBits(spacing.value());
            // The label column grows with flex 1.0 and has a SMALL margin; its content is aligned
            // to flex start.
            ComponentBox labelBox = FlexStyles.withFlex(
               SpacingStyles.withMargin(emptyBox, null, null, null, new Dimension2(marginBits), null, null, null, null, null), null, 1.0F, null, null
            );
            ArrayList labelChildren = new ArrayList<>();
            Object[] formatArgs = new Object[1];
            Context context = lithoContext.androidContext;
            formatArgs[0] = FilterState2.getLabel(context, session, filterType);
            // The filter's display label is the only format argument of the header string
            // resource.
            String label = context.getString(2132036501, formatArgs);
            TextStyle2 textStyle = TextStyle2.BODY_1_EMPHASIZED;
            TextColor textColor = TextColor.SECONDARY;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            TextTypeface typeface = TextTypefaces.DEFAULT;
            VerticalAlignment verticalGravity = VerticalAlignment.TOP;
            // Emphasized body text in the secondary color, truncated at the end.
            labelChildren.add(new TextComponent(alignment, truncateAt, typeface, null, null, null, verticalGravity, textColor, null, textStyle, colorScheme, null, null, label,
               null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
               false, false, false));
            children.add(new ColumnComponent(labelBox, null, null, null, null, labelAlignment, null, null, null, labelChildren, false));
            return new ColumnComponent(containerBox, null, null, null, null, containerAlignment, null, null, null, children, false);
         }
      }

      // Search bar path, taken for non-business filters and for business filters the gating
      // allows.
      SearchBarColors colors = new SearchBarColors(colorScheme);
      ServiceLocator5.getService(82392);
      ServiceLocator6.ensureService(163914);
      AiSearchSettings aiSearchSettings = (AiSearchSettings) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114693);
      boolean experimentEnabled = InboxExperiments.isEnabled(session);
      AiSearchHint aiSearchHint = null;
      // The 6.0 top margin applies only when the experiment is on and the layout is not compact;
      // otherwise it is null.
      Float topMarginOverride = experimentEnabled && !LayoutUtils.isCompact(lithoContext.androidContext) ? Float.valueOf(6.0F) : null;
      // The AI hint is created only when AI search is enabled and a config long is nonzero, and it
      // uses the scheme held by SearchBarColors.
      if (AiSearchGating.isAiSearchEnabled(session) && (int) ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getLongValue(72621853956637647L) != 0) {
         MigColorScheme hintColorScheme = colors.colorScheme;
         aiSearchHint = new AiSearchHint(session, hintColorScheme);
      }

      SearchBarCallback callback = this.callback;
      ServiceLocator5.getService(229779);
      TimestampValue timestamp = new TimestampValue(2000L);
      // SearchBarActions receives this factory, the context and isBlue; the same isBlue also goes
      // to the component itself.
      SearchBarActions actions = new SearchBarActions(session, timestamp, lithoContext, this, isBlue);
      SearchAiNullstateComponent barContent = new SearchAiNullstateComponent(session, actions);
      boolean metaAiSearchHint = Settings.metaAiSearchHint(aiSearchSettings.getSettings(session));
      // The hint text resource is chosen by the user's metaAiSearchHint setting.
      String hint = lithoContext.getResources().getString(metaAiSearchHint ? 2132036498 : 2132033101);
      // Tagged "search_bar" and filled with the scheme's surface color.
      ComponentBox box = ComponentBoxStyles.withTag(ComponentBoxStyles.withColor(ComponentBox.EMPTY, colorScheme.getSurfaceColor()), "search_bar");
      // Fading is read as a session-scoped config boolean.
      boolean fadingEnabled = ((MobileConfigUnsafeContext) ((ValueHolder23) ServiceLocator4.getService(session, 66369)).payload).getBooleanValue(72344961709785904L);
      return new SearchBarComponent(barContent, aiSearchHint, box, null, callback, null, null, null, colors, topMarginOverride, hint, null, 6, true, false, false, isBlue, fadingEnabled);
   }
}
