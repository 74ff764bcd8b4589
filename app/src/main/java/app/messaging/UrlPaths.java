/*
 * Builds a URL's request target: the path cut from the raw text, plus "?" and the encoded query
 * when there is one; the fragment is never included.
 */
package app.messaging;

public abstract class UrlPaths {
   public static final String requestPathWithQuery(ParsedUrl url) {
      Preconditions2.requireNotNull(url);
      String raw = url.raw;
      int schemeLength = url.scheme.length();
      // Starting at scheme length + 3 skips the "://" after the scheme; with scheme "http" the
      // search begins at index 7.
      int pathStart = StringUtils.indexOfChar(raw, '/', schemeLength + 3);
      int pathEnd = DelimiterFinder.findDelimiter(raw, "?#", pathStart, raw.length());
      String path = raw.substring(pathStart, pathEnd);
      String query = url.encodedQuery();
      if (query != null) {
         StringBuilder builder = CollectionFactory.newStringBuilder(path);
         path = CollectionFactory.joinWith(query, builder.append('?'));
      }

      return path;
   }
}
