/*
 * Link span that runs the standard URLSpan click handling and then calls onLinkClicked on the
 * owner's fragment; owner must be set before any click.
 */
package app.messaging;

import android.text.style.URLSpan;
import android.view.View;

public final class ClickableUrlSpan extends URLSpan {
    public CommunityStandardsClickHandler owner;

    @Override
    public final void onClick(View v) {
        Preconditions2.checkNotNull(v);
        super.onClick(v);
        this.owner.fragment.onLinkClicked();
    }

    public ClickableUrlSpan(String str) {
        super(str);
    }
}
