/*
 * A header row with a title and subtitle. Every constructor calls initViews, which sets the
 * content layout and then looks up both text views by id. Both fields are public and assigned
 * once.
 */
package com.facebook.payments.ui;

import app.messaging.ActionRowBase;
import app.messaging.ChatHeadUtils;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterTextView;

public class PaymentsFormHeaderView extends ActionRowBase {
    public BetterTextView subtitleView;
    public BetterTextView titleView;

    public PaymentsFormHeaderView(Context context) {
        super(context);
        initViews();
    }

    public PaymentsFormHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public PaymentsFormHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    private void initViews() {
        setContentLayout(2132804869);
        this.titleView = ChatHeadUtils.findBetterTextView(this, R.id.title);
        this.subtitleView = ChatHeadUtils.findBetterTextView(this, R.id.subtitle);
    }
}
