/*
 * Runs one of four deferred actions on a stored target, chosen by the integer type given at
 * construction. Type 0 styles a FastMessageReactionsPanelView, type 1 dismisses a
 * MessageReactionsOverlayFragment, type 2 refreshes a stale attachment entry in a
 * MessageAttachmentActionProvider, and any other type refreshes a ThreadOutput. run() casts the
 * target to the class its type expects, so pairing a type with the wrong target fails with a
 * ClassCastException when run() is called. Nothing is kept between runs, and each call reads the
 * target's current fields.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.facebook.messaging.reactions.FastMessageReactionsPanelView;
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class ReactionsSetupTask implements Task {

    /**
     * The object the action is applied to; its runtime class must match what run() casts it to for
     * the chosen type.
     */
    public final Object target;
    /**
     * Selects the branch in run(): 0, 1 and 2 are specific actions, and every other value falls
     * through to the ThreadOutput refresh.
     */
    public final int type;

    @NeverInline
    public ReactionsSetupTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Applies the theme colors, elevation and outline to the reactions panel
                FastMessageReactionsPanelView view = (FastMessageReactionsPanelView) target;
                // Each required field is checked before use. A null field reports its name and
                // then throws, and none of these first three checks has changed the view yet.
                ReactionsBackgroundFactory factory = view.backgroundFactory;
                if (factory == null) {
                    Preconditions2.checkFieldNotNull("messageReactionsBackgroundFactory");
                    throw ExceptionFactory.createAndThrow();
                }
                Drawable background = view.backgroundDrawable;
                if (background == null) {
                    Preconditions2.checkFieldNotNull("backgroundDrawable");
                    throw ExceptionFactory.createAndThrow();
                }
                ThemeEnabledComponent themeComponent = view.themeEnabledComponent;
                if (themeComponent == null) {
                    Preconditions2.checkFieldNotNull("themeEnabledComponent");
                    throw ExceptionFactory.createAndThrow();
                }
                ActionSource source = themeComponent.source;
                // This resolver comes through the factory's provider, not from
                // view.colorSchemeResolver, which the paint steps below use.
                ThreadColorSchemeResolver resolver = (ThreadColorSchemeResolver) ServiceLocator7.get(factory.provider);
                ColorScheme colorScheme = resolver.resolveMigScheme(source);
                int color = colorScheme.getColor();
                // SRC_IN keeps the drawable's alpha shape and replaces its color with the scheme
                // color, so the background is tinted in one solid color.
                background.setColorFilter(color, PorterDuff.Mode.SRC_IN);

                Resources res = view.getResources();
                view.setElevation(res.getDimensionPixelSize(2132410372));
                // A default outline provider is set first and is then replaced by the inset
                // provider whenever createOutline returns one.
                view.setOutlineProvider(OutlineProviders.createOutlineProvider());
                Drawable outlineDrawable = view.backgroundDrawable;
                if (outlineDrawable == null) {
                    Preconditions2.checkFieldNotNull("backgroundDrawable");
                    throw ExceptionFactory.createAndThrow();
                }
                // The inset is a pixel size read from a dimension resource and is handed to
                // InsetOutlineProvider along with the drawable.
                int inset = res.getDimensionPixelSize(2132410493);
                InsetOutlineProvider provider = createOutline(outlineDrawable, inset);
                if (provider != null) {
                    view.setOutlineProvider(provider);
                }

                // The fill paint takes primaryColor from resolveColorScheme, which is a different
                // call from the resolveMigScheme used for the tint above.
                Paint bgPaint = new Paint();
                bgPaint.setStyle(Paint.Style.FILL);
                bgPaint.setAntiAlias(true);
                ThreadColorSchemeResolver resolver2 = view.colorSchemeResolver;
                if (resolver2 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ThemeEnabledComponent themeComponent2 = view.themeEnabledComponent;
                if (themeComponent2 == null) {
                    Preconditions2.checkFieldNotNull("themeEnabledComponent");
                    throw ExceptionFactory.createAndThrow();
                }
                bgPaint.setColor(resolver2.resolveColorScheme(themeComponent2.source).primaryColor);
                view.backgroundPaint = bgPaint;

                // TextPaint(1) passes Paint.ANTI_ALIAS_FLAG, whose value is 1. The text color
                // below comes from the same resolveMigScheme path as the background tint.
                TextPaint textPaint = new TextPaint(1);
                textPaint.setTextSize(res.getDimensionPixelSize(2132410415));
                Context ctx = ProviderFactory.contextOf(view);
                Typeface typeface = FontFamily.ROBOTO_REGULAR.getTypeface(ctx);
                textPaint.setTypeface(typeface);
                ThreadColorSchemeResolver resolver3 = view.colorSchemeResolver;
                if (resolver3 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ThemeEnabledComponent themeComponent3 = view.themeEnabledComponent;
                if (themeComponent3 == null) {
                    Preconditions2.checkFieldNotNull("themeEnabledComponent");
                    throw ExceptionFactory.createAndThrow();
                }
                ColorScheme textColorScheme = resolver3.resolveMigScheme(themeComponent3.source);
                textPaint.setColor(textColorScheme.getTextColor());
                view.textPaint = textPaint;
                // The new paints are only stored on the view, so invalidate() is what makes it
                // redraw with them.
                view.invalidate();
                break;
            }
            case 1:
                MessageReactionsOverlayFragment.dismissOverlay((MessageReactionsOverlayFragment) target);
                break;
            case 2: {
                // Re-resolves the pending entry when its attachment is stale
                MessageAttachmentActionProvider provider = (MessageAttachmentActionProvider) target;
                String pendingKey = provider.pendingKey;
                // Nothing happens when there is no pending key, when no entry exists for it, or
                // when the entry's attachment is not stale.
                if (pendingKey != null) {
                    Map<String, AttachmentEntry> entries = provider.entries;
                    AttachmentEntry entry = entries.get(pendingKey);
                    if (entry != null) {
                        ResolvedAttachment attachment = entry.attachment;
                        if (attachment.isStale) {
                            // A resolver is fetched from the provider on every refresh, and it
                            // resolves config.key, not the pending key.
                            AttachmentResolver resolver = (AttachmentResolver) provider.resolverProvider.get();
                            MessageAttachmentConfig config = provider.config;
                            ResolvedAttachment resolved = resolver.resolve(config.key);
                            // pendingKey is read again for the new entry, and put() replaces the
                            // existing entry under that key.
                            String key = provider.pendingKey;
                            entries.put(key, new AttachmentEntry(resolved, key));
                        }
                    }
                }
                break;
            }
            default:
                // This is the fallback for every type other than 0, 1 and 2.
                ThreadOutput.refresh((ThreadOutput) target);
                break;
        }
    }

    /**
     * Wraps the drawable in an InsetOutlineProvider with the given inset and a fixed third
     * argument of 1.
     */
    @NeverInline
    public static final InsetOutlineProvider createOutline(Drawable drawable, int inset) {
        return new InsetOutlineProvider(drawable, inset, 1);
    }
}
