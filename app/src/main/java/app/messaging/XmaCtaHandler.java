/*
 * A view that PollDetailsCtaHandler, ContactSharingCtaHandler, ContactSharingFriendCtaHandler,
 * DailyGameChallengeCtaHandler implement. It holds only the methods that the implementers mark
 * @Override.
 */
package app.messaging;

import android.view.View;

public interface XmaCtaHandler {
    boolean onBindingClick(View view, Binding binding, ContentSubtype contentSubtype);

    boolean onCtaClick(View view, TemplateBinding cta, ContentSubtype contentSubtype);
}
