/*
 * Builds an inline markup rule on each call, with the stored index passed to the style's
 * constructor. Kind 0 gives a rule for code spans between single backticks, and every other kind
 * gives a plain-text rule whose pattern is empty.
 */
package app.messaging;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class MarkdownRuleProvider extends LambdaBase implements Function0 {
  public final int kind;
  /**
   * Passed unchanged to the constructor of whichever style the kind selects.
   */
  public final int index;
  public MarkdownRuleProvider(int index, int kind) { super(0); this.kind = kind; this.index = index; }

  @Override
  public Object invoke() {
    switch(kind) {
case 0: {
            // Like the triple-backtick rule in LazyProvider but for single backticks; it also
            // allows '~' around the span and a word character after it, so "`a`b" matches.
            final Pattern compile = Pattern.compile("(?<=[\\s*_~'\"(]|^)(`)(\\S(?:.*?\\S)??)(`)(?=[\\s\\w*_~,.;:!?'\")]|$)");
            Preconditions2.checkNotNull(compile);
            final InlineCodeStyle style = new InlineCodeStyle(index);
            return new InlineStyleRule(InlineStyleRule.DEFAULT_MATCHER, style, compile, false, true, true);
}
default: {
            // An empty pattern matches the empty string at every position.
            final Pattern compile = Pattern.compile("");
            Preconditions2.checkNotNull(compile);
            final PlainTextStyle style = new PlainTextStyle(index);
            return new InlineStyleRule(InlineStyleRule.DEFAULT_MATCHER, style, compile, true, true, true);
}
}
}
}
