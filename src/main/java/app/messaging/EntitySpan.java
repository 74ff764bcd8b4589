/*
 * Marks a matched entity range as tappable and coloured, and before that may record an impression
 * of the entity. Impressions need a non-empty id and a known type. One config flag chooses the
 * path: when it is off, a keyed task is launched at most once per key; when it is on, an
 * impression is logged straight through the entity service, and failures are dropped. The
 * clickable span reads this handler's session, surface and handlers when tapped.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import android.text.SpannableStringBuilder;

import java.util.concurrent.CancellationException;

public final class EntitySpan extends AbstractSpanHandler {
    public TitleProvider session;
    public EntryView surface;
    public ActionHandlers spanTags;
    /**
     * When true, applyStyleRange skips all impression work and only applies spans.
     */
    public boolean logged;

    public EntitySpan(int color, int style) {
        super(color, style);
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder sb, NamedValueBase capture, int start,
            int end, int flags, int spanCount, int charCount) {
        EntityData entityData = (EntityData) capture;
        // Empty or inverted ranges return before any impression work, so they neither log nor
        // launch tasks.
        if (start >= end) {
            return;
        }
        if (!this.logged) {
            TitleProvider titleProvider = this.session;
            String entityId = entityData.entityId;
            EntityType entityType = EntityType.fromValue(entityData.typeName);
            // Entities with an empty id or an UNKNOWN type are never reported, but are still made
            // clickable.
            if (!(entityId.length() == 0) && entityType != EntityType.UNKNOWN) {
                boolean enabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72342857177051454L);
                if (!enabled) {
                    // The key joins title, type value and id with colons, for example "T:page:42".
                    String spanKey = StringUtils2.concatFiveStrings(
                            titleProvider.getTitle(), ":", entityType.value, ":", entityId);
                    // Dedup: only the first occurrence of this key starts the task.
                    if (SafeSetRegistry.concurrentKeySet.add(spanKey)) {
                        CoroutineScope scope = (CoroutineScope) SafeSetRegistry.secondLookup.getValue();
                        CoroutineLauncher2.launch(
                                new QuicksnapPublishCoroutine(titleProvider, entityType, spanKey, entityId, null),
                                scope);
                    }
                } else {
                    try {
                        EntityService service = (EntityService) ServiceLocator4.getService(titleProvider, 83646);
                        ((EntityLogger) SafeSetRegistry.firstLookup.getValue()).logImpression(titleProvider, service, entityType, entityId);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so it is not swallowed by the catch-all below.
                        throw e;
                    } catch (Throwable th) {
                        // Failures here are ignored; the span is still applied.
                    }
                }
            }
        }
        // Spans are applied whatever the impression path did.
        EntityClickableSpan clickSpan = new EntityClickableSpan(this, entityData);
        int effectiveColor = this.resolvedIndex;
        sb.setSpan(clickSpan, start, end, flags);
        UiFactory.applyForegroundSpan(sb, effectiveColor, start, end, flags);
    }
}
