/*
 * Renders an audio-message row. It finds the item's AdminMessageGroup, takes background colours
 * for that group from the LabelFormatter, and builds an accessible, clickable label box. All of
 * this goes into a new AudioRowComponent. The label uses a fixed placeholder string for
 * placeholder groups, and otherwise a formatted string naming the sender. The row type is always
 * AUDIO_MESSAGE, whatever the fields hold.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class AudioMessageRowFactory implements Renderer {
    public FbUserSession session;
    public SelectionPredicate selectionPredicate;
    public LabelFormatter colorScheme;
    public boolean selectionEnabled;

    @Override
    public RowType getType() {
        return MediaStackType.AUDIO_MESSAGE;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        boolean isSelectedFor = AnimationFinisher.isSelectedFor(componentContext2, bidiWrapper, componentContextRef);
        AdminMessageGroup messageGroup = (AdminMessageGroup) UiFactory.extractProperty(list, componentContextRef);
        FbUserSession fbUserSession = this.session;
        boolean isSelectionEnabled = this.selectionEnabled;
        SelectionPredicate selectionPredicate2 = this.selectionPredicate;
        boolean z = false;
        // matchesSelection is true only when a predicate is set and it accepts this group. A null
        // predicate means no row matches.
        if (selectionPredicate2 != null && selectionPredicate2.matches(messageGroup)) {
            z = true;
        }
        LabelFormatter labelFormatter = this.colorScheme;
        Context context = componentContext2.androidContext;
        // Both colours are computed with the group as the thread info, so the scheme's archived
        // and annotation rules apply to it.
        int backgroundColor = labelFormatter.getBackgroundColor(context, messageGroup);
        int secondaryBackground = labelFormatter.getSecondaryBackground(context, messageGroup);
        ComponentBox importantForAccessibilityYes = LayoutSize.importantForAccessibilityYes(ComponentBox.DEFAULT);
        String string;
        if (messageGroup.isPlaceholder) {
            string = componentContext2.getString(2132036735);
        } else {
            ParticipantInfo participantInfo = messageGroup.sender;
            String name = participantInfo.displayName;
            // displayName is used when present. Otherwise name is used and must be non-null, or
            // checkNotNull fails.
            if (name == null) {
                name = participantInfo.name;
                Preconditions2.checkNotNull(name);
            }
            string = ViewHelpers.getFormattedString(componentContext2, name, 2132035293);
        }
        // The box is built from the inside out. The accessible default box gets the label as
        // button text, then a resource colour, then a height from a dimension resource, then a
        // background built with the selected flag. It is finally wrapped as clickable, with null
        // for its three extra arguments.
        ComponentBox box = ClickableBox.wrap(BackgroundBuilder.build(BoxUtils.height(UiFactory.applyResourceColor(componentContext2, ComponentFactory2.withButtonTextAfter(importantForAccessibilityYes, string), 2132410446), StringResolver.resolveDimension(componentContext2, 2132410389)), isSelectedFor),
                null, null, null);
        // The session is checked only after every lookup and the box have been built.
        Preconditions2.requireNonNullAt(fbUserSession, 0);
        AudioRowComponent audioRowComponent = new AudioRowComponent();
        audioRowComponent.userSession = fbUserSession;
        audioRowComponent.item = componentContextRef;
        audioRowComponent.selectionEnabled = isSelectionEnabled;
        audioRowComponent.matchesSelection = z;
        audioRowComponent.backgroundColor = backgroundColor;
        audioRowComponent.secondaryBackground = secondaryBackground;
        audioRowComponent.bidi = bidiWrapper;
        audioRowComponent.box = box;
        // store fence so the fields written above are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return audioRowComponent;
    }
}
