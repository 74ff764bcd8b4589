/*
 * Splits a search query into terms after normalizing it and keeps a space-free form of the
 * normalized text, plus two lazily computed values.
 */
package app.messaging;

import java.util.List;

public final class SearchTerms {
   public final String normalized;
   public final List terms;
   public final LazyValue4 joinedLazy;
   public final String joined;
   public final LazyValue4 termsLazy;

   public SearchTerms(String query) {
      LinkFilter splitter = TextHelpers.SPLITTER;
      String normalizedQuery = TextNormalizer.normalize(query);
      this.normalized = normalizedQuery;
      List words;
      // An empty normalized query gives the shared empty list instead of calling the splitter.
      if (normalizedQuery.length() == 0) {
         words = EmptyList2.EMPTY;
      } else {
         words = ViewHelpers4.splitByDelimiter(normalizedQuery, " ");
      }

      this.terms = words;
      // joined comes from normalized, not from the raw query.
      this.joined = TextHelpers.replace(this.normalized, " ", "");
      Integer mode = LazyMode.LAZY;
      // Both lazies use LazyMode.LAZY and receive this only after normalized, terms and joined are
      // set.
      this.termsLazy = LazyFactory2.createLazy(mode, new TermsLambda(this, 110));
      this.joinedLazy = LazyFactory2.createLazy(mode, new TermsLambda(this, 111));
   }
}
