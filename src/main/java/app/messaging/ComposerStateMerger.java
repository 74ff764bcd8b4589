/*
 * Folds a stream of ThemeOutput values into one. The first value passes through unchanged. Each
 * later value supplies every field of the result except ctaPayload, which is merged from the
 * previous and current payloads through styleSet.
 */
package app.messaging;

import com.facebook.messaging.composer.stax.theme.model.MigComposerColorTheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComposerStateMerger implements BinaryOperator2 {
    public final ContextMerger styleSet;

    public ComposerStateMerger() {
        this(EmptyList2.INSTANCE);
    }

    public ComposerStateMerger(List styleProviders) {
        // An empty provider list selects the shared ContextMerger.EMPTY instead of building a new
        // merger. The no-arg constructor always takes this path.
        this.styleSet = styleProviders.isEmpty() ? ContextMerger.EMPTY : new ContextMerger(styleProviders);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        ThemeOutput previous = (ThemeOutput) obj;
        ThemeOutput current = (ThemeOutput) obj2;
        Intrinsics.checkNotNullParameter(current, "value");
        // With no previous value there is nothing to merge with, so current is returned as is,
        // including its own ctaPayload.
        if (previous == null) {
            return current;
        }
        // The merged payload must be non-null. A null result aborts the merge with an
        // IllegalStateException instead of producing a theme without a payload.
        CtaPayload ctaPayload = this.styleSet.mergeWith(previous.ctaPayload, current.ctaPayload);
        if (ctaPayload == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        MigComposerColorTheme theme = current.theme;
        ThemeSection section = current.section;
        Capabilities capabilities = current.capabilities;
        DialogParams dialogParams = current.dialogParams;
        SuggestionTray suggestionTray = current.suggestionTray;
        ThemeOptions options = current.options;
        ThemeVariant2 variant2 = current.variant;
        Intrinsics.checkNotNullParameter(dialogParams, "dialogParams");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(variant2, "variant");
        return new ThemeOutput(theme, dialogParams, capabilities, section, suggestionTray, variant2, options, ctaPayload);
    }
}
