/*
 * Builds the set of span formatters that a DigestTextFormatter applies. Seven formatters are
 * always listed, and eleven more are included only when a flag on the formatter or on this
 * instance enables them; otherwise their slot holds null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FormatterListProvider extends LambdaBase implements Function0 {
    public final DigestTextFormatter this$0;
    public final boolean $shouldApplyMonospaceFormatter;
    public final boolean $shouldApplyCodeFormatters;
    public final boolean $shouldApplyBlockFormatters;
    public final boolean $shouldApplyMarkdownURLFormatter;
    public final boolean $shouldApplyRawURLFormatter;

    /**
     * Monospace and code formatting are always on here and raw URL formatting is always off; only
     * block and markdown URL formatting come from the caller.
     */
    public FormatterListProvider(DigestTextFormatter digestTextFormatter, boolean shouldApplyBlockFormatters, boolean shouldApplyMarkdownURLFormatter) {
        super(0);
        this.this$0 = digestTextFormatter;
        this.$shouldApplyMonospaceFormatter = true;
        this.$shouldApplyCodeFormatters = true;
        this.$shouldApplyBlockFormatters = shouldApplyBlockFormatters;
        this.$shouldApplyMarkdownURLFormatter = shouldApplyMarkdownURLFormatter;
        this.$shouldApplyRawURLFormatter = false;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        DigestTextFormatter digestTextFormatter = this.this$0;
        boolean applyMonospace = this.$shouldApplyMonospaceFormatter;
        boolean applyCode = this.$shouldApplyCodeFormatters;
        boolean applyBlock = this.$shouldApplyBlockFormatters;
        boolean applyMarkdownUrl = this.$shouldApplyMarkdownURLFormatter;
        boolean applyRawUrl = this.$shouldApplyRawURLFormatter;
        // Each ternary evaluates only its chosen branch, so getValue is called only for enabled
        // formatters. Math needs both mathEnabled and mathRenderingEnabled, the code flag covers
        // inline code and code blocks, and the block flag covers block and block quote. Example:
        // block true and markdown URL false gives the seven fixed entries plus monospace, inline
        // code, code block, block and block quote, while spoiler, highlight, table and math depend
        // on the formatter.
        return SetFactory2.createFromArray(new SpanFormatter[]{(SpanFormatter) digestTextFormatter.boldFormatter.getValue(), (SpanFormatter) digestTextFormatter.italicFormatter.getValue(), (SpanFormatter) digestTextFormatter.strikethroughFormatter.getValue(), (SpanFormatter) digestTextFormatter.underlineFormatter.getValue(), (SpanFormatter) digestTextFormatter.headingFormatter.getValue(), (SpanFormatter) digestTextFormatter.listFormatter.getValue(), (SpanFormatter) digestTextFormatter.mentionFormatter.getValue(), (SpanFormatter) (digestTextFormatter.spoilerEnabled ? digestTextFormatter.spoilerFormatter.getValue() : null), (SpanFormatter) (digestTextFormatter.highlightEnabled ? digestTextFormatter.highlightFormatter.getValue() : null), (SpanFormatter) (digestTextFormatter.tableEnabled ? digestTextFormatter.tableFormatter.getValue() : null), (SpanFormatter) (digestTextFormatter.mathEnabled && digestTextFormatter.mathRenderingEnabled ? digestTextFormatter.mathFormatter.getValue() : null), (SpanFormatter) (applyMonospace ? digestTextFormatter.monospaceFormatter.getValue() : null), (SpanFormatter) (applyCode ? digestTextFormatter.inlineCodeFormatter.getValue() : null), (SpanFormatter) (applyCode ? digestTextFormatter.codeBlockFormatter.getValue() : null), (SpanFormatter) (applyBlock ? digestTextFormatter.blockFormatter.getValue() : null), (SpanFormatter) (applyBlock ? digestTextFormatter.blockQuoteFormatter.getValue() : null), (SpanFormatter) (applyMarkdownUrl ? digestTextFormatter.markdownUrlFormatter.getValue() : null), (SpanFormatter) (applyRawUrl ? digestTextFormatter.rawUrlFormatter.getValue() : null)});
    }
}
