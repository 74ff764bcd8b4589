/*
 * Hosts the mention suggestion strip: a vertical custom layout that inflates its content, looks up
 * a LithoView for suggestions, a divider and a switch, and attaches a MentionSuggestionController
 * built on this view to a Disposable3. Every constructor ends in initViews, so the same setup runs
 * whether the view is built in code or inflated with attributes. The static bindSuggestions then
 * fills the LithoView with a horizontal section of users. That section carries the session, the
 * list and this view's eventListener, which is read at bind time.
 */
package com.facebook.messaging.montage.composer.mention;

import app.messaging.ComponentContext;
import app.messaging.ComponentContext7;
import X.ComponentTreeBuilder2;
import X.Disposable3;
import X.ItemSourceK;
import X.MentionEventListener;
import app.messaging.MentionSuggestionController;
import X.MentionSuggestionDelegate;
import app.messaging.MentionSuggestionHScrollSection;
import app.messaging.Provider4;
import X.RowStyle;
import X.RowStyleBuilder;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbSwitch;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.collect.ImmutableList;

public final class MentionSuggestionView extends CustomLinearLayout {
    public Provider4 mentionController;
    public Provider4 viewProvider;
    /**
     * Resolved during instance field initialisation, which runs after the superclass constructor
     * and before initViews.
     */
    public final ServiceLocator7 injectedService = ServiceLocator8.get(147643);
    public LithoView suggestionsView;
    public View dividerView;

    public Disposable3 disposable;
    public FbSwitch fbSwitch;
    public MentionEventListener eventListener;
    public MentionSuggestionDelegate delegate;
    public int state;
    /**
     * One immutable style shared by every bindSuggestions call; it is built once in the static
     * block below with type 0.
     */
    public static final RowStyle ROW_STYLE;

    static {
        RowStyleBuilder builder = new RowStyleBuilder();
        builder.type = 0;
        ROW_STYLE = builder.build();
    }

    /**
     * setContentView must run before the requireView lookups, because the child views exist only
     * after the layout is inflated. The Disposable3 is created before its listener is set, and the
     * controller receives this view.
     */
    private void initViews() {
        this.viewProvider = ServiceLocator8.get(231642);
        this.mentionController = ServiceLocator8.get(149204);
        setContentView(2132804492);
        this.suggestionsView = (LithoView) ViewFinder.requireView(this, R.id.mention_autocomplete);
        this.dividerView = ViewFinder.requireView(this, R.id.mention_divider);
        this.fbSwitch = (FbSwitch) ViewFinder.requireView(this, R.id.mention_in_story_switch);
        this.disposable = new Disposable3(this);
        this.disposable.setListener(new MentionSuggestionController(this));
    }

    public MentionSuggestionView(Context context) {
        super(context);
        initViews();
    }

    public MentionSuggestionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    public MentionSuggestionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Static, so the target view is passed in explicitly. If suggestionsView is null it returns
     * without effect. Otherwise each call builds a fresh component and replaces whatever the
     * LithoView showed before. A null eventListener is passed on to the section as null.
     */
    public static final void bindSuggestions(FbUserSession fbUserSession, MentionSuggestionView mentionSuggestionView, ImmutableList users) {
        LithoView lithoView = mentionSuggestionView.suggestionsView;
        if (lithoView != null) {
            ComponentContext componentContext = lithoView.componentContext;
            ItemSourceK itemSourceK = ComponentTreeBuilder2.create(componentContext);
            itemSourceK.setStyle(ROW_STYLE);
            new ComponentContext7(componentContext);
            MentionSuggestionHScrollSection mentionSuggestionHScrollSection = new MentionSuggestionHScrollSection();
            mentionSuggestionHScrollSection.userSession = fbUserSession;
            mentionSuggestionHScrollSection.users = users;
            mentionSuggestionHScrollSection.suggestionState = mentionSuggestionView.eventListener;
            itemSourceK.setProps(mentionSuggestionHScrollSection);
            itemSourceK.markReady();
            // The height is fixed at 96.0 whatever the size of the users list.
            itemSourceK.setHeight(96.0f);
            lithoView.setComponent(itemSourceK.build());
        }
    }
}
