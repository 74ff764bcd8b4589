/*
 * Binds mention search results, a list of MentionListItem values, into two kinds of horizontal
 * row. getItemViewType picks a view type from the item's class, and onCreateViewHolder builds
 * either a MentionSearchItemView with an image icon or a MentionUserView with a user tile.
 * onBindViewHolder then casts the row view according to the item's class, so each item class must
 * map to the view type whose view that cast expects. MentionUserItem and MentionHeaderItem bind
 * into MentionSearchItemView and MentionPersonItem binds into MentionUserView. Each of these bound
 * rows carries its item as the view tag.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.user.model.User;
import com.facebook.user.tiles.UserTileView;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MentionsSearchAdapter extends RecyclerViewAdapter {
    public Context context;
    public FbUserSession userSession;
    /**
     * When this is null, binding leaves the title and subtitle colors, and the tile border color,
     * as they already are.
     */
    public ThreadViewColorScheme threadColorScheme;
    public MentionTileFactory tileFactory;
    /**
     * Read by position in getItemCount, getItemViewType and onBindViewHolder, so it must be
     * non-null and unchanged between those calls for one layout pass.
     */
    public List results;
    /**
     * Attached to each row when the row is created, not when it is bound, so replacing this field
     * later affects only rows created afterwards.
     */
    public View.OnClickListener itemClickListener;
    public ServiceLocator7 themeProvider;
    public ServiceLocator7 blockCheckerProvider;
    
    public ServiceLocator7 threadProvider;
    public ServiceLocator7 colorSchemeProvider;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions2.checkNotNullAt(holder, 0);
        View view = holder.itemView;
        Preconditions2.checkNotNullValue(view);
        // get throws for a position outside results. An item of any class other than the three
        // handled below binds nothing and leaves the recycled row as it was.
        MentionListItem item = (MentionListItem) this.results.get(position);

        if (item instanceof MentionUserItem) {
            // This cast succeeds only if getItemViewType gave this item a type that
            // onCreateViewHolder builds as MentionSearchItemView.
            MentionSearchItemView userItemView = (MentionSearchItemView) view;
            MentionUserItem mentionItem = (MentionUserItem) item;
            ThreadViewColorScheme colorScheme = this.threadColorScheme;
            FbUserSession userSession = this.userSession;

            String name = mentionItem.getName();
            View nameView;
            int nameViewVisibility;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A null name removes the title from
            // the layout instead of leaving stale text from a recycled row.
            if (name == null) {
                nameView = (View) userItemView.nameView;
                Preconditions2.checkNotNull(nameView);
                nameViewVisibility = 8;
            } else {
                TextView nameTV = userItemView.nameView;
                Preconditions2.checkNotNull(nameTV);
                nameTV.setText(name);
                nameView = (View) userItemView.nameView;
                Preconditions2.checkNotNull(nameView);
                nameViewVisibility = 0;
            }
            nameView.setVisibility(nameViewVisibility);

            String subtitle = mentionItem.getSubtitle();
            View subtitleView;
            int subtitleViewVisibility;
            // The subtitle follows the same rule: null hides it, and any other value is set and
            // shown.
            if (subtitle == null) {
                subtitleView = (View) userItemView.subtitleView;
                Preconditions2.checkNotNull(subtitleView);
                subtitleViewVisibility = 8;
            } else {
                TextView subtitleTV = userItemView.subtitleView;
                Preconditions2.checkNotNull(subtitleTV);
                subtitleTV.setText(subtitle);
                subtitleView = (View) userItemView.subtitleView;
                Preconditions2.checkNotNull(subtitleView);
                subtitleViewVisibility = 0;
            }
            subtitleView.setVisibility(subtitleViewVisibility);

            // Determine mention ring/icon drawable
            Drawable ringDrawable;
            // Items of USER_TYPE show the themed RingBold drawable. Any other type builds a themed
            // drawable from the item's icon, using the thread value and the provided
            // MigColorScheme, and wraps it as described below.
            if (mentionItem.getType() == IntConstants.USER_TYPE) {
                ringDrawable = ThemeResolver3.INSTANCE.resolveDrawable(this.context, userSession, ThemeAttr.RingBold, null);
            } else {
                Drawable actionIcon = LayoutFactory.createThemedDrawable(mentionItem.getIcon(), MessagingHelpers2.getValue(this.threadProvider), InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider));
                Context threadThemeCtx = this.context;
                
                Resources res = threadThemeCtx.getResources();
                int size = res.getDimensionPixelSize(2132410394);
                MigColorScheme colorSchemeVal = InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider);
                int primaryTextColor = colorSchemeVal.getSecondaryButtonEnabledColor();
                colorSchemeVal = InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider);
                colorSchemeVal.getSecondaryButtonEnabledColor();

                // The wrapper takes its size from a dimension resource and a radius of 12, and its
                // paint uses the scheme's secondary-button-enabled color.
                AvatarDrawable avatarDrawable = new AvatarDrawable();
                avatarDrawable.icon = actionIcon;
                avatarDrawable.size = size;
                avatarDrawable.radius = 12;
                avatarDrawable.paint = ViewHelpers3.createPaint();
                avatarDrawable.paint.setColor(primaryTextColor);
                $StoreFenceHelper.DUMMY_VOLATILE = 0; // volatile write fence
                ringDrawable = avatarDrawable;
            }

            // The icon is made visible on every user row because header rows hide it, and both
            // item classes share the MentionSearchItemView type, so a view can be recycled between
            // them.
            View icon = (View) userItemView.iconView;
            Preconditions2.checkNotNull(icon);
            icon.setVisibility(0);
            ImageView mentionIconIV = userItemView.iconView;
            Preconditions2.checkNotNull(mentionIconIV);
            mentionIconIV.setImageDrawable(ringDrawable);
            userItemView.setTag(mentionItem);
            
            // Text colors come from the thread scheme's MigColorScheme only when a scheme is set;
            // that inner scheme must then be non-null.
            if (colorScheme != null) {
                MigColorScheme migScheme = colorScheme.migColorScheme;
                Preconditions2.checkNotNullResult(migScheme);
                TextView mentionNameTV = userItemView.nameView;
                Preconditions2.checkNotNull(mentionNameTV);
                EntrypointRendererHelper.applyTextColor(mentionNameTV, migScheme);
                TextView mentionSubtitleTV = userItemView.subtitleView;
                Preconditions2.checkNotNull(mentionSubtitleTV);
                ComponentIds.applyTextColor(mentionSubtitleTV, migScheme);
                return;
            }
            return;
        } else if (item instanceof MentionHeaderItem) {
            MentionSearchItemView headerItemView = (MentionSearchItemView) view;
            MentionHeaderItem headerItem = (MentionHeaderItem) item;
            ThreadViewColorScheme headerColorScheme = this.threadColorScheme;
            
            // Header title and detail use the same null-means-GONE rule as user rows.
            String headerTitle = headerItem.title;
            if (headerTitle == null) {
                View nameView = (View) headerItemView.nameView;
                Preconditions2.checkNotNull(nameView);
                nameView.setVisibility(8);
            } else {
                TextView headerTitleTV = headerItemView.nameView;
                Preconditions2.checkNotNull(headerTitleTV);
                headerTitleTV.setText(headerTitle);
                View nameView2 = (View) headerItemView.nameView;
                Preconditions2.checkNotNull(nameView2);
                nameView2.setVisibility(0);
            }

            String headerDetail = headerItem.detail;
            if (headerDetail == null) {
                View subtitleView = (View) headerItemView.subtitleView;
                Preconditions2.checkNotNull(subtitleView);
                subtitleView.setVisibility(8);
            } else {
                TextView headerDetailTV = headerItemView.subtitleView;
                Preconditions2.checkNotNull(headerDetailTV);
                headerDetailTV.setText(headerDetail);
                View subtitleView2 = (View) headerItemView.subtitleView;
                Preconditions2.checkNotNull(subtitleView2);
                subtitleView2.setVisibility(0);
            }
            
            headerItemView.setTag(headerItem);
            
            // The icon is hidden first and shown again only when mentionIcon is set, so a header
            // without one never keeps an icon from a recycled row.
            View headerIcon = (View) headerItemView.iconView;
            Preconditions2.checkNotNull(headerIcon);
            headerIcon.setVisibility(8);

            if (headerColorScheme != null) {
                MigColorScheme headerMigScheme = headerColorScheme.migColorScheme;
                Preconditions2.checkNotNullResult(headerMigScheme);
                TextView hName = headerItemView.nameView;
                Preconditions2.checkNotNull(hName);
                EntrypointRendererHelper.applyTextColor(hName, headerMigScheme);
                TextView hDetail = headerItemView.subtitleView;
                Preconditions2.checkNotNull(hDetail);
                ComponentIds.applyTextColor(hDetail, headerMigScheme);
            }
            
            Number mentionIconRes = headerItem.mentionIcon;
            if (mentionIconRes != null) {
                // mentionIcon is passed to getDrawable as a drawable resource id; a null drawable
                // throws instead of leaving the icon empty.
                Drawable headerMentionDrawable = this.context.getDrawable(mentionIconRes.intValue());
                if (headerMentionDrawable == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                View hIcon = (View) headerItemView.iconView;
                Preconditions2.checkNotNull(hIcon);
                hIcon.setVisibility(0);
                ImageView headerIconIV = headerItemView.iconView;
                Preconditions2.checkNotNull(headerIconIV);
                headerIconIV.setImageDrawable(headerMentionDrawable);
                return;
            }
            return;
        } else if (item instanceof MentionPersonItem) {
            // This cast succeeds only if person items get the view type that onCreateViewHolder
            // builds as MentionUserView.
            MentionUserView mentionPersonView = (MentionUserView) view;
            MentionPersonItem personItem = (MentionPersonItem) item;
            ThreadViewColorScheme personColorScheme = this.threadColorScheme;
            FbUserSession personUserSession = this.userSession;

            String personTitle = personItem.title;
            View titleView;
            int titleViewVisibility;
            if (personTitle != null) {
                ServiceLocator5.get(229588);
                TextView titleTV = mentionPersonView.nameText;
                Preconditions2.checkNotNull(titleTV);
                titleTV.setText(personTitle);
                titleView = (View) mentionPersonView.nameText;
                Preconditions2.checkNotNull(titleView);
                titleViewVisibility = 0;
            } else {
                titleView = (View) mentionPersonView.nameText;
                Preconditions2.checkNotNull(titleView);
                titleViewVisibility = 8;
            }
            titleView.setVisibility(titleViewVisibility);

            String personSubtitle = personItem.subtitle;
            User user = personItem.user;
            // When the user's block state is anything other than NOT_BLOCKED and the setting
            // behind blockCheckerProvider is enabled, the subtitle is always shown. An existing
            // subtitle goes through BooleanUtils2.getStringOrDefault with a string resource, and a
            // missing one is replaced by another string resource. Otherwise a null subtitle hides
            // the view. personItem.user must be non-null, since its block state is read first.
            if (user.getBlockState() != BlockState.NOT_BLOCKED && ((SettingsHolder) ServiceLocator7.resolve(this.blockCheckerProvider)).isEnabled()) {
                Context ctx2 = this.context;
                if (personSubtitle != null) {
                    personSubtitle = BooleanUtils2.getStringOrDefault(ctx2, personSubtitle, 2132036716);
                } else {
                    personSubtitle = ctx2.getString(2132019814);
                }
                TextView subTV = mentionPersonView.subtitleView;
                Preconditions2.checkNotNull(subTV);
                subTV.setText(personSubtitle);
                View subView = (View) mentionPersonView.subtitleView;
                Preconditions2.checkNotNull(subView);
                subView.setVisibility(0);
            } else if (personSubtitle == null) {
                View subView2 = (View) mentionPersonView.subtitleView;
                Preconditions2.checkNotNull(subView2);
                subView2.setVisibility(8);
            } else {
                TextView subTV2 = mentionPersonView.subtitleView;
                Preconditions2.checkNotNull(subTV2);
                subTV2.setText(personSubtitle);
                View subView3 = (View) mentionPersonView.subtitleView;
                Preconditions2.checkNotNull(subView3);
                subView3.setVisibility(0);
            }
            
            mentionPersonView.setTag(personItem);
            
            if (personColorScheme != null) {
                Preconditions2.checkNotNullAt(personUserSession, 0);
                MigColorScheme personMigScheme = personColorScheme.migColorScheme;
                Preconditions2.checkNotNullResult(personMigScheme);
                TextView pName = mentionPersonView.nameText;
                Preconditions2.checkNotNull(pName);
                EntrypointRendererHelper.applyTextColor(pName, personMigScheme);
                TextView pSub = mentionPersonView.subtitleView;
                Preconditions2.checkNotNull(pSub);
                ComponentIds.applyTextColor(pSub, personMigScheme);
                UserTileView pTile = mentionPersonView.tileView;
                // tileView is assigned in onCreateViewHolder; a null here throws instead of
                // binding a row without an avatar.
                if (pTile == null) {
                    Preconditions2.throwUninitialized("tileView");
                    throw ExceptionFactory.createAndThrow();
                }
                pTile.setBorderColor(personMigScheme.getSurfaceColor());
            }
            
            // The row data builder is looked up through the session on every bind, and its output
            // is combined with the user into the tile model.
            UserRowDataBuilder rowData = (UserRowDataBuilder) ServiceLocator4.get(personUserSession, 65625);
            RowData built = rowData.build(user, 0, false, true);
            UserTileModel tileModel = UserTileModel.createWithSettings(user, built);
            
            UserTileView tileFinder = mentionPersonView.tileView;
            if (tileFinder == null) {
                Preconditions2.throwUninitialized("tileView");
                throw ExceptionFactory.createAndThrow();
            }
            tileFinder.setModel(tileModel);
            return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNullAt(parent, 0);
        View itemView;
        // Type 1 builds a MentionSearchItemView and type 2 a MentionUserView; any other type
        // throws UnsupportedOperationException from CollectionFactory. Both use orientation 0
        // (horizontal), the same minimum height and background resources, different layouts, and
        // the same ids for their icon, title and subtitle children.
        if (viewType == 1) {
            CallerContext callerContext = MentionSearchItemView.CALLER_CONTEXT;
            Context context = parent.getContext();
            MentionSearchItemView mentionItemView = new MentionSearchItemView(context);
            mentionItemView.setOrientation(0);
            mentionItemView.setMinimumHeight(mentionItemView.getResources().getDimensionPixelSize(2132410424));
            mentionItemView.setBackgroundResource(2132542624);
            AccessibilityTextUtil.applyDefaults(mentionItemView);
            mentionItemView.setLayoutRes(2132804374);
            mentionItemView.iconView = (FbLegacyVitoView) ViewFinder.find(mentionItemView, R.id.mentions_result_action_icon);
            mentionItemView.nameView = (FbTextView) ViewFinder.find(mentionItemView, R.id.mentions_result_title);
            mentionItemView.subtitleView = (FbTextView) ViewFinder.find(mentionItemView, R.id.mentions_result_subtitle);
            itemView = mentionItemView;
        } else if (viewType != 2) {
            throw CollectionFactory.throwUnsupported("Unsupported view Mentions search result view type");
        } else {
            Context userContext = parent.getContext();
            MentionUserView mentionUserView = new MentionUserView(userContext);
            mentionUserView.setOrientation(0);
            mentionUserView.setMinimumHeight(mentionUserView.getResources().getDimensionPixelSize(2132410424));
            mentionUserView.setBackgroundResource(2132542624);
            AccessibilityTextUtil.applyDefaults(mentionUserView);
            mentionUserView.setLayoutRes(2132804375);
            mentionUserView.tileView = (UserTileView) ViewFinder.find(mentionUserView, R.id.mentions_result_action_icon);
            mentionUserView.nameText = (FbTextView) ViewFinder.find(mentionUserView, R.id.mentions_result_title);
            mentionUserView.subtitleView = (FbTextView) ViewFinder.find(mentionUserView, R.id.mentions_result_subtitle);
            itemView = mentionUserView;
        }

        // Both row types get the shared click listener and a ripple before being wrapped in the
        // holder.
        itemView.setOnClickListener(this.itemClickListener);
        CallModelFactory.applyRipple(itemView);
        return new MentionsViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Counts every result, including header items, so each list entry gets exactly one row.
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = results.get(position);
        // Person items map to IntConstants.SEARCH_RESULT_TYPE and all others to DEFAULT_TYPE. A
        // nonzero constant becomes view type 2 and zero becomes view type 1, and
        // onCreateViewHolder builds those as MentionUserView and MentionSearchItemView.
        Integer type = (item instanceof MentionPersonItem) ? IntConstants.SEARCH_RESULT_TYPE : IntConstants.DEFAULT_TYPE;
        return (type.intValue() != 0) ? 2 : 1;
    }
}
