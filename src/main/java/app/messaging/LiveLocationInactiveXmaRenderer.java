/*
 * Binds an inactive live-location attachment into a LiveLocationInactiveXMAView that createView
 * inflates from a layout. bindView casts the given view, reads the target of the message's story
 * attachment and picks one of two states. When a location child with a node value is present, it
 * shows a title and a subtitle built from the target's timestamp. Otherwise it hides the subtitle
 * and shows a fallback title. Colors from the action source's scheme, if any, are applied last.
 * Every view field read here must already be set, or the uninitialized-property helper throws.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.livelocation.xma.LiveLocationInactiveXMAView;
import com.facebook.messaging.model.messages.Message;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class LiveLocationInactiveXmaRenderer implements XmaViewBinder, XmaViewFactory {
    public LiveLocationInactiveXmaRenderer() {}

    @Override
    public void bindView(View view, FbUserSession fbUserSession, ActionSource actionSource, MessageRowData messageRowData, ViewTouchListener2 viewTouchListener2) {
        Preconditions2.checkNotNull(fbUserSession, 0);
        Preconditions2.checkNotNull(messageRowData, 2);
        Message message = messageRowData.message;
        MessageAttachmentSource messageAttachmentSource = message.attachmentSource;
        // The message must carry an attachment source; binding fails fast with
        // IllegalStateException instead of rendering a half-filled row.
        if (messageAttachmentSource == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        // The view must be the one createView produced; any other type fails this cast with
        // ClassCastException.
        LiveLocationInactiveXMAView liveLocationInactiveXMAView = (LiveLocationInactiveXMAView) view;
        // A message without attachment info is rejected the same way as a missing attachment
        // source.
        if (message.attachmentInfo == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        MediaNode18 storyAttachment = messageAttachmentSource.getStoryAttachment();
        // The view's validator must be initialized before any binding happens, even though binding
        // never calls it.
        if (liveLocationInactiveXMAView.liveLocationXMAValidator == null) {
            Preconditions2.throwUninitializedProperty("liveLocationXMAValidator");
            throw ExceptionFactory.createAndThrow();
        }
        StoryAttachmentTarget target;
        GraphQlTree locationTree;
        // The chain short-circuits, so a missing attachment, target, location child or node value
        // all fall through to the fallback branch.
        if (storyAttachment != null && (target = storyAttachment.getTarget()) != null && (locationTree = CoroutineUtils.getChildTree(target, GraphQlTreeType.class, -905962955, -1753023504)) != null && locationTree.getNodeValue() != null) {
            // The stored value is in seconds and Date expects milliseconds, so 1,500 seconds
            // becomes 1,500,000 ms.
            long convert = TimeUnit.SECONDS.toMillis(target.getTimeValue(767170141));
            Date date = new Date(convert);
            TextView textView = liveLocationInactiveXMAView.subtitle;
            if (textView == null) {
                Preconditions2.throwUninitializedProperty("subtitle");
                throw ExceptionFactory.createAndThrow();
            }
            Context context = liveLocationInactiveXMAView.context;
            if (context == null) {
                Preconditions2.throwUninitializedProperty("context");
                throw ExceptionFactory.createAndThrow();
            }
            Resources resources = context.getResources();
            DateFormatProvider dateFormatProvider = liveLocationInactiveXMAView.dateFormatProvider;
            // The string resource takes two arguments, the date part and then the time part, both
            // formatted from the same Date through the provider's two formatters.
            textView.setText(resources.getString(2132026941, dateFormatProvider.getDateFormat().format(date), dateFormatProvider.getTimeFormat().format(date)));
            View subtitleView = liveLocationInactiveXMAView.subtitle;
            if (subtitleView == null) {
                Preconditions2.throwUninitializedProperty("subtitle");
                throw ExceptionFactory.createAndThrow();
            }
            // The subtitle is made visible explicitly because the fallback branch hides it, and a
            // reused view may still carry that state.
            subtitleView.setVisibility(0);
            TextView textView3 = liveLocationInactiveXMAView.title;
            if (textView3 == null) {
                Preconditions2.throwUninitializedProperty("title");
                throw ExceptionFactory.createAndThrow();
            }
            Context context2 = liveLocationInactiveXMAView.context;
            if (context2 == null) {
                Preconditions2.throwUninitializedProperty("context");
                throw ExceptionFactory.createAndThrow();
            }
            // The title text is resolved through ProviderFactory from the view's context
            // resources.
            textView3.setText(context2.getResources().getString(2132026942));
        } else {
            View subtitleView = liveLocationInactiveXMAView.subtitle;
            if (subtitleView == null) {
                Preconditions2.throwUninitializedProperty("subtitle");
                throw ExceptionFactory.createAndThrow();
            }
            // INVISIBLE (4) rather than GONE keeps the subtitle's space in the layout, so the card
            // height stays the same in both states.
            subtitleView.setVisibility(4);
            TextView textView4 = liveLocationInactiveXMAView.title;
            if (textView4 == null) {
                Preconditions2.throwUninitializedProperty("title");
                throw ExceptionFactory.createAndThrow();
            }
            // This overload takes a string resource id directly, so the TextView resolves the text
            // itself.
            textView4.setText(2132026920);
        }
        // Colors change only when a scheme is supplied; without one, the colors from the layout or
        // an earlier bind remain.
        if (actionSource != null && actionSource.getColorScheme() != null) {
            MigColorScheme colorScheme = actionSource.getColorScheme();
            Preconditions2.checkNotNull(colorScheme, 0);
            liveLocationInactiveXMAView.setBackgroundColor(colorScheme.getSurfaceColor());
            TextView textView5 = liveLocationInactiveXMAView.title;
            if (textView5 == null) {
                Preconditions2.throwUninitializedProperty("title");
                throw ExceptionFactory.createAndThrow();
            }
            textView5.setTextColor(colorScheme.getPrimaryTextColor());
            TextView textView6 = liveLocationInactiveXMAView.subtitle;
            if (textView6 == null) {
                Preconditions2.throwUninitializedProperty("subtitle");
                throw ExceptionFactory.createAndThrow();
            }
            textView6.setTextColor(colorScheme.getSecondaryTextColor());
        }
    }

    @Override
    public void recycle() {
        throw CollectionFactory.notImplemented();
    }

    @Override
    public View createView(ViewGroup viewGroup, FbUserSession fbUserSession) {
        // Inflating with a null root attaches nothing to the parent and applies none of its layout
        // params; the caller adds the returned view.
        View inflate = View.inflate(viewGroup.getContext(), 2132804284, null);
        Preconditions2.checkNotNullValue(inflate);
        return inflate;
    }

    @Override
    public void onViewDetached(View view) {
        throw CollectionFactory.notImplemented();
    }

    public LiveLocationInactiveXmaRenderer(int unused) {}
}
