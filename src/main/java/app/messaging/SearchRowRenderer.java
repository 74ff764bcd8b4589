/*
 * Turns each kind of search result item into an Android row view; like RowTypeMapper, it
 * implements SearchRowFactory. Each visit method receives the item plus a previously created view
 * or null. On null it builds and inflates a new view and caches its child views in fields, then
 * binds the item's data and returns the view. Binds set visibility, text and color on both
 * branches where they can change, because a recycled view may carry state from another item. The
 * session, context, accent color and color scheme provider are shared by all rows.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.contacts.picker.ContactPickerSingleTapActionButton;
import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel;
import com.facebook.messaging.ui.name.ThreadNameView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.tiles.UserTileView;
import com.facebook.widget.tiles.ThreadTileView;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class SearchRowRenderer implements SearchRowFactory {
    public final Context context;
    public final FbUserSession session;
    public int accentColor;
    public final Provider4 colorSchemeProvider;

    @Override
    public Object visitMessageResult(MessageResultItem messageResultItem, Object obj) {
        // obj is a recycled row or null; a non-null view of another class throws
        // ClassCastException here. The null branch inflates the layout and caches child views in
        // fields, so later binds skip the lookups.
        UserRowView userRowView = (UserRowView) ((View) obj);
        if (userRowView == null) {
            userRowView = new UserRowView(this.context, null, R.attr.attr_0x7f040265);
            userRowView.textFormatterProvider = InjectorLookup.lazy(83368);
            userRowView.inflateLayout(2132803874);
            userRowView.setMinimumHeight(ThemeAttrResolver.getDimensionPixelSize(userRowView.getContext(), R.attr.attr_0x7f040268, 0));
            userRowView.userTileView = (UserTileView) ViewFinder.requireView(userRowView, R.id.id_0x7f0b0b8a);
            userRowView.nameView = ViewCasts.findTextView(userRowView, R.id.id_0x7f0b0b8c);
            userRowView.snippetView = ViewCasts.findTextView(userRowView, R.id.id_0x7f0b0b88);
            userRowView.subtitleView = ViewCasts.findTextView(userRowView, R.id.id_0x7f0b0b8b);
        }
        // Rebinding runs only when a different item instance arrives, so the same item object with
        // changed fields is not redrawn.
        if (userRowView.item != messageResultItem) {
            userRowView.item = messageResultItem;
            userRowView.userTileView.setParams(messageResultItem.userTileParams);
            // A null name sets null text instead of passing null to the formatter.
            userRowView.nameView.setText(userRowView.item.name != null ? ((TextFormatter) LazyProvider4.get(userRowView.textFormatterProvider)).format(userRowView.item.name, userRowView.nameView.getTextSize()) : null);
            userRowView.subtitleView.setText(userRowView.item.subtitle);
            String snippet = userRowView.item.snippet;
            SpannableStringBuilder builder = new SpannableStringBuilder(snippet);
            ImmutableCollection matchRanges = userRowView.item.matchRanges;
            if (matchRanges != null) {
                Iterator iterator = matchRanges.iterator();
                while (iterator.hasNext()) {
                    MessageSearchMatchRangesModel model = (MessageSearchMatchRangesModel) iterator.next();
                    // Bold and tint each matched range of the snippet
                    StyleSpan span = new StyleSpan(1);
                    // Span ends are exclusive: offset 4 with length 3 covers characters 4 to 6. A
                    // range that runs past the snippet makes setSpan throw
                    // IndexOutOfBoundsException.
                    int start = model.offset;
                    int end = start + model.length;
                    builder.setSpan(span, start, end, 33);
                    int color = userRowView.getContext().getColor(2132345120);
                    builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
                }
            }
            // Formatting runs on the styled builder after all spans are set, at the snippet view's
            // own text size.
            userRowView.snippetView.setText(((TextFormatter) LazyProvider4.get(userRowView.textFormatterProvider)).format(builder, userRowView.snippetView.getTextSize()));
            // Collapsed snippets show at most 3 lines; expanded ones are unlimited.
            userRowView.snippetView.setMaxLines(userRowView.item.expanded ? Integer.MAX_VALUE : 3);
            if (userRowView.item.highlighted) {
                userRowView.setBackgroundColor(userRowView.getContext().getColor(2132345005));
                return userRowView;
            }
            // Clearing the background undoes a highlight left by an earlier item on a recycled
            // row.
            userRowView.setBackground(null);
        }
        return userRowView;
    }

    @Override
    public Object visitThreadResult(ThreadResultItem threadResultItem, Object obj) {
        ThreadResultView threadResultView = (ThreadResultView) ((View) obj);
        // Built the same way as the message row: theme attribute, lazy formatter, layout, then
        // cached child views.
        if (threadResultView == null) {
            threadResultView = new ThreadResultView(this.context, null, R.attr.attr_0x7f040265);
            threadResultView.textFormatterProvider = InjectorLookup.lazy(83368);
            threadResultView.inflateLayout(2132803875);
            threadResultView.setMinimumHeight(ThemeAttrResolver.getDimensionPixelSize(threadResultView.getContext(), R.attr.attr_0x7f040268, 0));
            threadResultView.nameView = ViewCasts.findTextView(threadResultView, R.id.id_0x7f0b0b8c);
            threadResultView.threadTileView = (ThreadTileView) ViewFinder.requireView(threadResultView, R.id.id_0x7f0b0b8a);
            threadResultView.matchCountView = ViewCasts.findTextView(threadResultView, R.id.id_0x7f0b0b89);
        }
        FbUserSession fbUserSession = this.session;
        // Uses the same identity check as message rows. The session only selects the tile data
        // factory.
        if (threadResultView.item != threadResultItem) {
            threadResultView.item = threadResultItem;
            threadResultView.nameView.setText(((TextFormatter) LazyProvider4.get(threadResultView.textFormatterProvider)).format(threadResultView.item.name, threadResultView.nameView.getTextSize()));
            ThreadTileDataFactory tileDataFactory = ThreadTileFactories.get(fbUserSession);
            threadResultView.threadTileView.setTileData(tileDataFactory.create(threadResultView.item.threadSummary));
            // The match count is boxed and formatted into a resource string by ResourceStrings.
            threadResultView.matchCountView.setText(ResourceStrings.format(threadResultView.getResources(), Integer.valueOf(threadResultView.item.matchCount), 2132028502));
        }
        return threadResultView;
    }

    @Override
    public Object visitPlatformSearch(PlatformSearchItem platformSearchItem, Object obj) {
        PlatformSearchView platformSearchView = (PlatformSearchView) ((View) obj);
        if (platformSearchView == null) {
            platformSearchView = new PlatformSearchView(this.context, null, R.attr.attr_0x7f040265);
            platformSearchView.badgeResolverProvider = InjectorLookup.lazy(116264);
            platformSearchView.inflateLayout(2132804717);
            platformSearchView.contentStub = CallModelFactory.createStubHolder(platformSearchView, R.id.id_0x7f0b0cfe);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        FbUserSession fbUserSession = this.session;
        platformSearchView.item = platformSearchItem;
        // The stub is shown on every bind, and the child views below are looked up after show()
        // each time rather than cached in fields.
        platformSearchView.contentStub.show();
        UserTileView userTileView = (UserTileView) ViewFinder.requireView(platformSearchView, R.id.id_0x7f0b0cfd);
        NameTextView nameView = (NameTextView) ViewFinder.requireView(platformSearchView, R.id.id_0x7f0b0cfa);
        TextView subtitleView = ViewCasts.findTextView(platformSearchView, R.id.id_0x7f0b0cfc);
        View extraView = ViewFinder.requireView(platformSearchView, R.id.id_0x7f0b0cfb);
        PicSquare picSquare = platformSearchView.item.data.picSquare;
        UserTileParams tileParams;
        // Only a picture square produces tile params, with a badge resolved for this session;
        // otherwise the tile gets null params.
        if (picSquare != null) {
            TileBadge badge = ((BadgeResolver) platformSearchView.badgeResolverProvider.get()).resolve(fbUserSession, platformSearchView.item.data);
            TileType tileType = TileType.PIC_SQUARE;
            tileParams = new UserTileParams(null, null, picSquare, tileType, null, badge, null, 0, false);
        } else {
            tileParams = null;
        }
        userTileView.setParams(tileParams);
        String displayName = platformSearchView.item.data.name.displayName;
        // A missing display name is shown as empty text.
        nameView.setName(displayName == null ? "" : displayName);
        Provider4 badgeResolverProvider = platformSearchView.badgeResolverProvider;
        badgeResolverProvider.get();
        PlatformSearchData data = platformSearchView.item.data;
        String subtitle = null;
        // Only user results with non-empty secondary text get a subtitle: a localized prefix
        // string joined directly to that text.
        if (data instanceof PlatformSearchUserData) {
            String secondaryText = ((PlatformSearchUserData) data).secondaryText;
            if (!Strings.isNullOrEmpty(secondaryText)) {
                subtitle = ((Resources) ServiceLocator.get(114918)).getString(2132039229).concat(secondaryText);
            }
        }
        int visibility;
        // Without a subtitle the view is set to GONE; text from an earlier bind is left in place
        // but not shown.
        if (!Strings.isNullOrEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            visibility = 0;
        } else {
            visibility = 8;
        }
        subtitleView.setVisibility(visibility);
        badgeResolverProvider.get();
        // The extra view is hidden on every bind.
        extraView.setVisibility(8);
        return platformSearchView;
    }

    @Override
    public Object visitLoadingMore(ItemKind2 itemKind2, Object obj) {
        // Uses the same identity test as RowTypeMapper; other kinds yield null.
        if (itemKind2 == DefaultValueHolder.defaultValue) {
            // A recycled view is returned as is, with no cast and no rebinding, since the loading
            // row carries no item data.
            if (obj == null) {
                LoadingView loadingView = new LoadingMoreView(this.context, null, 0);
                loadingView.setContentView(2132804719);
                return loadingView;
            }
            return obj;
        }
        return null;
    }

    @Override
    public Object visitSectionHeader(SectionHeaderItem sectionHeaderItem, Object obj) {
        SectionHeaderView sectionHeaderView = (SectionHeaderView) ((View) obj);
        // Creation records the button's original text color, so the bind below can restore it.
        if (sectionHeaderView == null) {
            sectionHeaderView = new SectionHeaderView(this.context, null, 0);
            sectionHeaderView.setContentView(2132804685);
            Button headerButton = (Button) ViewFinder.requireView(sectionHeaderView, R.id.id_0x7f0b0d8a);
            sectionHeaderView.actionButton = headerButton;
            TextView titleView = ViewCasts.findTextView(sectionHeaderView, R.id.id_0x7f0b0d8b);
            sectionHeaderView.titleView = titleView;
            titleView.setAccessibilityHeading(true);
            ClickListeners.attach(headerButton, sectionHeaderView, 147);
            sectionHeaderView.defaultButtonColor = headerButton.getCurrentTextColor();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        String str = sectionHeaderItem.title;
        // A section header must have a title; a null title is rejected here.
        NullChecks.requireNonNull(str);
        sectionHeaderView.titleView.setText(str);
        // The title color is read from the color scheme on every bind, so scheme changes reach
        // recycled headers.
        sectionHeaderView.setTextColor(((MigColorScheme) this.colorSchemeProvider.get()).getPrimaryTextColor());
        str = sectionHeaderItem.actionText;
        View.OnClickListener onClickListener = sectionHeaderItem.onClickListener;
        Button button;
        // The action button is shown only when both action text and a listener exist. It then
        // takes the accent color resolved from the theme, with a color resource as fallback.
        if (!Strings.isNullOrEmpty(str) && onClickListener != null) {
            button = sectionHeaderView.actionButton;
            button.setText(str);
            button.setVisibility(!Strings.isNullOrEmpty(str) ? 0 : 8);
            sectionHeaderView.onClickListener = onClickListener;
            sectionHeaderView.actionButton.setTextColor(ThemeAttrResolver.getColor(this.context, R.attr.attr_0x7f0409df, 2132345411));
        } else {
            button = sectionHeaderView.actionButton;
            button.setText(null);
            button.setVisibility(8);
            sectionHeaderView.actionButton.setTextColor(sectionHeaderView.defaultButtonColor);
        }
        return sectionHeaderView;
    }

    public SearchRowRenderer(FbUserSession fbUserSession, Context context) {
        // The accent color is resolved once here, from a theme attribute with a color resource as
        // fallback, and passed to every contact row.
        this.context = context;
        this.session = fbUserSession;
        this.colorSchemeProvider = UiFactory.createPool();
        this.accentColor = ThemeAttrResolver.getColor(context, R.attr.attr_0x7f0409df, 2132345411);
    }

    @Override
    public Object visitGroupRow(ThreadRowItem threadRowItem, Object obj) {
        ThreadRowView threadRowView = (ThreadRowView) ((View) obj);
        // First creation zeroes the horizontal padding, fixes the view id and caches the children.
        // The name view's default color is kept for unselected rows.
        if (threadRowView == null) {
            threadRowView = new ThreadRowView(this.context, null, R.attr.attr_0x7f040265);
            threadRowView.colorSchemeProvider = ColorSchemeProvider2.lazy(231194);
            threadRowView.inflateLayout(2132804714);
            threadRowView.setPadding(0, threadRowView.getPaddingTop(), 0, threadRowView.getPaddingBottom());
            threadRowView.setId(R.id.id_0x7f0b04ba);
            ThreadNameView nameView = (ThreadNameView) ViewFinder.requireView(threadRowView, R.id.id_0x7f0b08a1);
            threadRowView.nameView = nameView;
            threadRowView.defaultNameColor = nameView.getTextColor();
            threadRowView.secondaryNameView = (ThreadNameView) ViewFinder.requireView(threadRowView, R.id.id_0x7f0b0899);
            threadRowView.threadTileView = (ThreadTileView) ViewFinder.requireView(threadRowView, R.id.id_0x7f0b04bb);
            threadRowView.iconView = (ImageView) ViewFinder.requireView(threadRowView, R.id.id_0x7f0b0f04);
            Context rowContext = threadRowView.getContext();
            // The checkbox tint comes from a theme attribute, with a color resource as fallback.
            int checkBoxColor = ThemeAttrResolver.getColor(rowContext, R.attr.attr_0x7f040225, rowContext.getColor(2132345411));
            CheckBox checkBox = (CheckBox) ViewFinder.requireView(threadRowView, R.id.id_0x7f0b09ce);
            threadRowView.checkBox = checkBox;
            // Loads the lazy dependency before the drawable is built
            threadRowView.colorSchemeProvider.get();
            checkBox.setButtonDrawable(new CheckBoxDrawableFactory(rowContext).create(Integer.valueOf(checkBoxColor), null));
            threadRowView.extraStub = (ViewStub) ViewFinder.requireView(threadRowView, R.id.id_0x7f0b0621);
            threadRowView.actionButtonStub = CallModelFactory.createStubHolder(threadRowView, R.id.id_0x7f0b119e);
        }
        FbUserSession fbUserSession = this.session;
        threadRowView.item = threadRowItem;
        ThreadSummary threadSummary = threadRowItem.threadSummary;
        // Name data is computed once and shared by the primary name view and, when present, the
        // secondary one.
        ThreadNameData nameData = CallModelFactory.getThreadNameData(threadSummary, fbUserSession);
        threadRowView.nameView.setData(nameData);
        threadRowView.nameView.setVisibility(0);
        ThreadTileDataFactory tileDataFactory = ThreadTileFactories.get(fbUserSession);
        threadRowView.threadTileView.setTileData(tileDataFactory.create(threadSummary));
        threadRowView.threadTileView.setVisibility(0);
        boolean hasSecondaryName = ThreadSummaryUtil.hasSecondaryName(threadSummary);
        ThreadNameView secondaryNameView = threadRowView.secondaryNameView;
        if (hasSecondaryName) {
            secondaryNameView.setData(nameData);
            threadRowView.secondaryNameView.setVisibility(0);
        } else {
            secondaryNameView.setVisibility(8);
        }
        // The icon is always hidden for group rows.
        threadRowView.iconView.setVisibility(8);
        ThreadRowItem rowItem = threadRowView.item;
        // The item must be a SelectableThreadRowItem; any other ThreadRowItem class throws
        // ClassCastException here.
        boolean checkBoxVisible = ((SelectableThreadRowItem) rowItem).checkBoxVisible;
        View checkBoxView = threadRowView.checkBox;
        if (checkBoxVisible) {
            checkBoxView.setVisibility(0);
            threadRowView.checkBox.setChecked(rowItem.selected);
        } else {
            checkBoxView.setVisibility(8);
        }
        boolean selected = threadRowView.item.selected;
        // Selected rows take a fixed color resource; others get the color recorded at creation.
        threadRowView.nameView.setTextColor(selected ? threadRowView.getContext().getColor(2132345411) : threadRowView.defaultNameColor);
        ThreadRowItem actionItem = threadRowView.item;
        // With an action button, the stub's view is updated in place: DONE when the action was
        // taken, INITIAL otherwise. If the stub returns no view, nothing is updated.
        if (actionItem.showActionButton) {
            ContactPickerSingleTapActionButton button = (ContactPickerSingleTapActionButton) threadRowView.actionButtonStub.getView();
            if (button != null) {
                button.setVisibility(0);
                button.item = actionItem;
                Integer state;
                if (actionItem.isActionTaken()) {
                    state = ButtonStates.DONE;
                } else {
                    RealtimeSinceBootClock.A00.now();
                    state = ButtonStates.INITIAL;
                }
                ContactPickerSingleTapActionButton.updateState(button, state, false);
            }
            return threadRowView;
        }
        // Without an action button the stub is hidden, so a recycled row drops the button.
        threadRowView.actionButtonStub.hide();
        return threadRowView;
    }

    @Override
    public Object visitContact(ContactItem contactItem, Object obj) {
        ContactRowView contactRowView = (ContactRowView) ((View) obj);
        if (contactRowView == null) {
            // Contact rows are built by their own constructor with the session rather than
            // inflated here.
            contactRowView = new ContactRowView(this.session, this.context);
        }
        FbUserSession fbUserSession = this.session;
        contactRowView.item = contactItem;
        // bind receives the view with its new item already assigned.
        ContactRowView.bind(fbUserSession, contactRowView);
        int i = this.accentColor;
        // Colors and layout are refreshed only when the renderer's accent color differs from the
        // row's, for example after accentColor is reassigned. This avoids that work on every bind.
        if (contactRowView.accentColor != i) {
            contactRowView.accentColor = i;
            ContactRowView.updateColors(contactRowView);
            ContactRowView.updateLayout(contactRowView);
        }
        return contactRowView;
    }
}
