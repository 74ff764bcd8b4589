/*
 * Pairs a Uri with a title string as list-cell text; both fields take part in equality and
 * hashing.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriTitle extends DataClassSuper implements ListCellTextData {
  public String title;
  public Uri uri;

  public UriTitle() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof UriTitle) {
        UriTitle other = (UriTitle) obj;
        // Both fields must match, and the uri is checked first.
        if (Preconditions2.areEqual(this.uri, other.uri) && Preconditions2.areEqual(this.title, other.title)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The two parts are simply added with no multiplier. A title hash of 10 and a uri hash of 3
    // give 13.
    int hashOrZero = MiscUtils.hashCodeOrZero(this.title);
    return CoroutineUtils.hashOf(this.uri) + hashOrZero;
  }
}
