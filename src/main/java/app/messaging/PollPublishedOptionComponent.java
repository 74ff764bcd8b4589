/*
 * Builds the layout for one published poll option: a header with the option text as a toggle-style
 * title and a facepile of voters, followed by a rounded progress bar filled to this option's share
 * of all voters. onCreateLayout copies the props into locals first. A single showVotes flag then
 * sets the title's checked state, the facepile's selected and filled state, and whether the bar is
 * indeterminate. The header and bar are hidden from accessibility, and the row is announced
 * through one description built from the option text, percent and voter names. A non-empty
 * description prop puts an image in front of the whole row.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PollPublishedOptionComponent extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String description;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public long pollId;
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence text;
    /**
     * Voter keys. The name loop casts each entry it reads to UserKey, and the whole list also
     * feeds the facepile image source.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList users;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ActionSource voteChangeHandler;
    /**
     * Votes for this option. It drives the facepile progress, the bar fraction and how many voter
     * names are spoken.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int voteCount;
    /**
     * Total voters across the poll, used as the bar's denominator. A value of zero or less leaves
     * the bar at 0 instead of dividing.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int votersOverallCount;

    public PollPublishedOptionComponent() {
        super("PollPublishedOptionComponent");
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        FbUserSession userSession = this.userSession;
        CharSequence text = this.text;
        ImmutableList immutableList = this.users;
        int voteCount = this.voteCount;
        int votersOverallCount = this.votersOverallCount;
        long pollId = this.pollId;
        String description = this.description;
        ActionSource actionSource = this.voteChangeHandler;
        // Kept as an int because setCheckedFlag takes one; the other uses compare it with 0 to get
        // a boolean.
        int showVotes = AnimationFinisher.shouldShowVotes(componentContext, userSession, text) ? 1 : 0;
        Preconditions2.checkSize(immutableList, 3);
        Preconditions2.checkNotNull(actionSource);
        NameHelper nameHelper = (NameHelper) ServiceLocator3.getService(16676);
        UserCache userCache = (UserCache) ServiceLocator4.getService(userSession, 65589);
        MigColorScheme migColorScheme = actionSource.getColorScheme();
        Edge center = Edge.CENTER;
        EmptyComponentStyle emptyStyle = ComponentBox.EMPTY;
        ComponentBox fullWidthStyle = BoxUtils.widthPercent(emptyStyle, 100.0F);
        SizeEnum small = SizeEnum.SMALL;
        // The header spans the full width with a small top margin, and the same small size also
        // spaces the title.
        ComponentBox headerStyle = BoxUtils.marginTop(fullWidthStyle, Dimension2.of(small));
        ArrayList headerChildren = CollectionFactory.newArrayList();
        ToggleAccessibilityBuilder titleBuilder = ToggleFactory.create(componentContext, 0);
        titleBuilder.reset();
        titleBuilder.setEnabled();
        titleBuilder.setTitle(text);
        titleBuilder.setColorScheme(migColorScheme);
        titleBuilder.setCheckedFlag(showVotes);
        UiFactory.applySpacing(titleBuilder, small);
        titleBuilder.setAlpha(1.0F);
        // The title toggle is attached to headerChildren first, so it sits above the facepile in
        // the header column.
        AppointmentEventHelper.attachTo(titleBuilder, headerChildren);
        ImageSpecBuilder imageSpecBuilderCreate = ImageSpec.create(componentContext);
        imageSpecBuilderCreate.setUserSession(userSession);
        float progress = 0.0F;
        imageSpecBuilderCreate.setElevation(0.0F);
        imageSpecBuilderCreate.setImageSource(ImageSourceFactory.create(immutableList));
        ViewHelpers2.setDefaultSpacing(imageSpecBuilderCreate);
        imageSpecBuilderCreate.setMaxLines(3);
        imageSpecBuilderCreate.setSelected(showVotes != 0);
        imageSpecBuilderCreate.setColorScheme(migColorScheme);
        ImageSpec facepile = imageSpecBuilderCreate.component;
        // Facepile progress takes the raw vote count, not the fraction computed further down.
        facepile.progress = voteCount;
        facepile.filled = showVotes != 0;
        facepile.color = migColorScheme.getMessageBubbleColor();
        headerChildren.add(imageSpecBuilderCreate.build());
        ColumnComponent columnComponentBuild = new ColumnComponent(headerStyle, null, null, null, null, center, null, null, null, headerChildren, false);
        // Example: 3 votes of 12 voters gives 0.25, while 15 of 10 would give 1.5 and is clamped
        // to 1.0.
        if (votersOverallCount > 0) {
            progress = Math.min((float) voteCount / votersOverallCount, 1.0F);
        }
        int colorRes = actionSource.getColorRes();
        int lineColor = migColorScheme.getLineColor();
        ComponentBox rowStyle = BoxUtils.widthPercent(emptyStyle, 100.0F);
        String textString = text.toString();
        // At most three voter names are listed, or two when more than three people voted
        int shownVoters = Math.min(voteCount > 3 ? Math.min(2, voteCount) : Math.min(voteCount, 3), immutableList.size());
        // Example: 5 votes with 3 keys gives min(2,3)=2 names and 3 remaining. 3 votes with 3 keys
        // gives 3 names and 0 remaining. 2 votes with 1 key gives 1 name and 1 remaining.
        int remainingVoters = voteCount - shownVoters;
        int percent = ResultWrapper.toPercent(100.0F, progress);
        StringBuilder sbNewStringBuilder = CollectionFactory.newStringBuilder();
        // Only indexes below shownVoters are read, and shownVoters never exceeds users.size().
        // RuntimeHelpers.isFirst lets appendName treat the first name differently from later ones.
        for (int index = 0; index < shownVoters; index++) {
            ViewResetter.appendName(nameHelper.getName(userCache.getUser((UserKey) immutableList.get(index)), false), sbNewStringBuilder, CollectionFactory.isFirst(index));
        }
        int descriptionRes;
        Object[] objArr;
        // The resource and the argument count are chosen together. No votes gives just the option
        // text, all voters named adds the percent and names, and otherwise the count of unnamed
        // voters is appended too.
        if (voteCount == 0) {
            descriptionRes = 2132018254;
            objArr = new Object[]{textString};
        } else if (remainingVoters == 0) {
            descriptionRes = 2132018255;
            objArr = new Object[]{textString, percent, sbNewStringBuilder};
        } else {
            descriptionRes = 2132018256;
            objArr = new Object[]{textString, percent, sbNewStringBuilder, remainingVoters};
        }
        ComponentBox describedRowStyle = AccessibilityStyles.contentDescription(rowStyle, componentContext.getString(descriptionRes, objArr));
        ArrayList rowChildren = CollectionFactory.newArrayList();
        // No-hide-descendants removes the header and bar from the accessibility tree, so the outer
        // row's content description is the only thing announced.
        ComponentBox hiddenStyle = AccessibilityStyles.importantForAccessibilityNoHideDescendants(emptyStyle);
        ArrayList arrayListListOf = ProviderFactory.listOf(columnComponentBuild);
        ProgressSpecBuilder progressSpecBuilderCreate = ProgressSpec.create(componentContext);
        progressSpecBuilderCreate.setProgress(progress);
        ProgressSpec progressSpec = progressSpecBuilderCreate.component;
        progressSpec.trackColor = lineColor;
        progressSpecBuilderCreate.setCornerRadius(8.0F);
        progressSpec.colors = new int[]{colorRes};
        progressSpec.indeterminate = showVotes != 0;
        // The automation id is "poll" joined with the poll id, so each poll's bar carries its own
        // id.
        progressSpec.automationId = StringConcat.concatStringLong("poll", pollId);
        progressSpecBuilderCreate.setWidth(100.0F);
        progressSpecBuilderCreate.setStrokeWidth(6.0F);
        arrayListListOf.add(progressSpecBuilderCreate.build());
        rowChildren.add(new ComponentBox(hiddenStyle, null, null, null, null, null, null, null, arrayListListOf, false));
        ComponentResult componentResultBuild = new ComponentBox(describedRowStyle, null, null, null, null, null, null, null, rowChildren, false);
        // A null or empty description leaves the row as the result. Otherwise the row is wrapped
        // in a centered container after a 48-size image sourced from the description key, spaced
        // on its right.
        if (description != null && description.length() != 0) {
            ArrayList arrayListNewArrayList4 = CollectionFactory.newArrayList();
            ImageSpecBuilder imageSpecBuilderCreate2 = ImageSpec.create(componentContext);
            imageSpecBuilderCreate2.setUserSession(userSession);
            imageSpecBuilderCreate2.setColorScheme(migColorScheme);
            imageSpecBuilderCreate2.setSize(48.0F);
            imageSpecBuilderCreate2.setImageSource(ImageSourceFactory.create(ImmutableList.of(ProviderFactory.lowInt(description))));
            imageSpecBuilderCreate2.setAlignment(center);
            MarginEdge right = MarginEdge.RIGHT;
            UiFactory.applyEdgeSpacing(imageSpecBuilderCreate2, SizeEnum.MEDIUM, right);
            arrayListNewArrayList4.add(imageSpecBuilderCreate2.build());
            arrayListNewArrayList4.add(componentResultBuild);
            componentResultBuild = new ColumnComponent(emptyStyle, null, null, null, center, center, null, null, null, arrayListNewArrayList4, false);
        }
        return componentResultBuild;
    }

    @Override
    public final Object[] getProps() {
        // Lists all eight props; a prop added to the class but left out here is not part of the
        // returned array.
        return new Object[]{this.description, this.userSession, Long.valueOf(this.pollId), this.text, this.voteChangeHandler, Integer.valueOf(this.votersOverallCount), this.users, Integer.valueOf(this.voteCount)};
    }
}
