/*
 * Validates https URIs and derives a lowercase file extension and a MIME type from a name or path.
 * Invalid input yields null from parseHttpsUri and an empty string, never null, from
 * getFileExtension.
 */
package app.messaging;

import android.net.Uri;

import java.util.Locale;

public abstract class UrlMimeUtils {
  public static final LinkFilter extensionPattern = new LinkFilter("[a-z0-9]{1,16}");

  public static final Uri parseHttpsUri(String str) {
    if (!StringChecks.isNullOrEmpty(str)) {
      Uri parse = Uri.parse(str);
      if (parse != null) {
        String scheme = parse.getScheme();
        if (scheme != null && scheme.equalsIgnoreCase("https")) {
          String host = parse.getHost();
          // A scheme alone is not enough; null or empty hosts are rejected.
          if (host == null || StringChecks.isNullOrEmpty(host)) {
            return null;
          }
          return parse;
        }
        return null;
      }
      return null;
    }
    return null;
  }

  public static final String getFileExtension(String str) {
    String str2;
    if (str != null) {
      String trimmed = CommonHelpers.trimToString(str);
      if (trimmed != null) {
        String extension = StringUtils.extensionOf(trimmed);
        if (extension != null) {
          // Locale.ROOT keeps the lowercasing independent of the device language, so results
          // compare against the pattern the same way everywhere.
          Locale locale = Locale.ROOT;
          NullChecks.checkNotNull(locale);
          str2 = extension.toLowerCase(locale);
          // The extension is checked against extensionPattern ([a-z0-9]{1,16}); a non-matching one
          // returns an empty string.
          if (extensionPattern.matches(str2)) {
            return str2;
          }
          return "";
        }
        return "";
      }
      return "";
    }
    str2 = "";
    return str2;
  }

  public static final String getMimeType(String str) {
    String fileExtension = getFileExtension(str);
    // equals after the hash match rules out other strings that share a hash; for example, "pdf"
    // hashes to 110834 and then matches exactly. htm and html share one result, and any other
    // extension, including empty, falls to the default.
    switch (fileExtension.hashCode()) {
      case 99640:
        if (fileExtension.equals("doc")) {
          return "application/msword";
        }
        break;
      case 103649:
        if (fileExtension.equals("htm")) {
          return IndexedStrings.getStringByIndex(130);
        }
        break;
      case 110834:
        if (fileExtension.equals("pdf")) {
          return "application/pdf";
        }
        break;
      case 3088960:
        if (fileExtension.equals("docx")) {
          return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        break;
      case 3213227:
        if (fileExtension.equals("html")) {
          return IndexedStrings.getStringByIndex(130);
        }
        break;
    }
    return SharedStrings.getString(39);
  }
}
