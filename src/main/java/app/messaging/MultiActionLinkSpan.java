/*
 * A single ClickableSpan class serves many unrelated links, and the integer kind fixed at
 * construction picks the behavior. The untyped target is cast to a different type in each branch
 * of onClick and of updateDrawState, so kind and target must be chosen as a pair. A mismatch
 * throws ClassCastException only when the link is drawn or tapped. Kinds without their own click
 * branch pass the target to LinkClickHelpers. Kinds without their own draw branch return without
 * touching the paint, so their text is drawn with no link color or underline change.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;

import dalvik.annotation.optimization.NeverInline;

public final class MultiActionLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    @NeverInline
    public MultiActionLinkSpan(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(view);
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                // A null listener is tolerated; the tap then does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 1:
                // For kind 1 the target is a warning fragment. Its listener must be set; otherwise
                // NullChecks.fail reports the missing field and an exception is thrown.
                WarningListener warningListener = ((SafeBrowsingWarningFragment) this.target).warningListener;
                if (warningListener != null) {
                    FragmentManager childFragmentManager = ((Fragment) warningListener.fragment).getChildFragmentManager();
                    if (childFragmentManager != null) {
                        // The warning is popped off the child back stack first. Only then is the
                        // help page opened and the acknowledgement flag set.
                        childFragmentManager.popBackStack();
                        HelpLinkState helpLinkState = warningListener.links;
                        helpLinkState.navigator.openUrl("https://www.social.example/help/messenger-app/1147987549394223?ref=learn_more");
                        helpLinkState.state.acknowledged = true;
                        WarningCallback warningCallback = warningListener.callback;
                        if (warningCallback != null) {
                            String str = warningListener.warningText;
                            NullChecks.checkNotNullValue(str);
                            // The callback is optional, but when one is present the warning text
                            // must be non-null before it is passed on.
                            warningCallback.onWarningConfirmed(str);
                        }
                        // Dismissal runs whether or not a callback was registered.
                        WarningListener.dismiss(warningListener);
                        return;
                    }
                    // A null child fragment manager ends in a thrown exception, and no page is
                    // opened.
                    throw CollectionFactory.throwNullIllegalState();
                }
                NullChecks.fail("warningListener");
                throw ExceptionFactory.createAndThrow();
            case 2:
                return;
            case 3:
                SecondaryClickHandler.handleClick((SecondaryClickHandler) this.target);
                return;
            case 4:
                ResourceHelper.refresh(((RenderContext) this.target).androidContext);
                return;
            case 6:
                return;
            case 7:
                GeneratedThemeFragmentHolderB generatedThemeFragmentHolderB = ((ThemeHolder) this.target).holder;
                MessengerBrowserLauncher browserLauncher = UiHelpers.getBrowserLauncher();
                GeneratedThemeCreationFragment generatedThemeCreationFragment = generatedThemeFragmentHolderB.fragment;
                FbUserSession fbUserSession = generatedThemeCreationFragment.userSession;
                // Opening the AI themes terms page needs the fragment's user session. Without a
                // session the tap throws instead of opening the browser.
                if (fbUserSession != null) {
                    DrawableFactory.openBrowser(generatedThemeCreationFragment.requireContext(), UriParser.parse("https://www.social.example/policies/other-policies/ais-terms"), fbUserSession, browserLauncher, EntryPoint.CONSENT_FLOW_AI_THEMES);
                    return;
                }
                CoroutineUtils.throwNoSession();
                throw ExceptionFactory.createAndThrow();
            case 8:
                ActionDispatcher.dispatch((ActionHost) this.target, 35);
                return;
            case 10:
                ViewModel viewModel = (ViewModel) this.target;
                ViewModelLauncher.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 7);
                return;
            case 11:
                ((CallbackHolder) this.target).callback.invoke(StringTable11.getString(1));
                return;
            default:
                LinkClickHelpers.onLinkClicked(this.target);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 1:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            case 2:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                // Kind 2 draws in fake bold, using a resource color looked up through the render
                // context's Android context.
                textPaint.setColor(((RenderContext) this.target).androidContext.getColor(2132345171));
                textPaint.setFakeBoldText(true);
                return;
            case 3:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setColor(((SecondaryClickHandler) this.target).colorScheme.getSecondaryTextColor());
                textPaint.setUnderlineText(false);
                // Typeface style 1 is Typeface.BOLD, so kind 3 draws bold text in the scheme's
                // secondary text color.
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                return;
            case 4:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                // Kind 4 resolves the blue link color from the render context and explicitly
                // clears fake bold.
                textPaint.setColor(ColorResolver3.resolveColor((RenderContext) this.target, BackgroundType.BLUE_LINK));
                textPaint.setFakeBoldText(false);
                return;
            case 6:
                // Kind 6 skips both the null check and super, and sets the color and underline
                // directly from the view holder's context.
                textPaint.setColor(DrawableFactory.getColor(((LinkViewHolder) this.target).itemView.getContext(), BackgroundType.BLUE_LINK));
                textPaint.setUnderlineText(false);
                return;
            case 10:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                long j = VoiceSessionViewModel.ONE_SECOND_MILLIS;
                return;
            case 11:
                NullChecks.checkNotNullOrDefault(textPaint, 0);
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                return;
        }
    }
}
