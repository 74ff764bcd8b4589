/*
 * Forwards every ConnectionStatus2 query to a wrapped delegate, except that getSecondaryText
 * always returns null and isWrapper always returns true. The constructor does not set delegate, so
 * it must be assigned before any getter, equals or hashCode call. Equality and hash code come from
 * the delegate alone, so two wrappers around equal delegates are equal.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

public final class DelegatingUserProfile extends DataClassSuper implements ConnectionStatus2 {

  /**
   * The wrapped profile that every forwarding getter reads through, and the only field equals and
   * hashCode look at.
   */
  public ConnectionStatus2 delegate;

  public DelegatingUserProfile() {
    super(0);
  }

  @Override
  public final String getDisplayName() {
    return delegate.getDisplayName();
  }

  @Override
  public final ImmutableList getDisplayNames() {
    return delegate.getDisplayNames();
  }

  /**
   * The three size arguments pass through unchanged in the same order.
   */
  @Override
  public final Uri getPictureUri(int i2, int i3, int i4) {
    return delegate.getPictureUri(i2, i3, i4);
  }

  @Override
  public final int getBadgeType() {
    return delegate.getBadgeType();
  }

  @Override
  public final PicSquare getPicSquare() {
    return delegate.getPicSquare();
  }

  @Override
  public final MediaExtra getMediaExtra() {
    return delegate.getMediaExtra();
  }

  @Override
  public final String getSecondaryText() {
    // Returns null whatever the delegate holds, so any secondary text of the delegate is hidden.
    return null;
  }

  @Override
  public final IconSpec getIconSpec() {
    return delegate.getIconSpec();
  }

  @Override
  public final Integer getStatus() {
    return delegate.getStatus();
  }

  @Override
  public final int getColor() {
    return delegate.getColor();
  }

  @Override
  public final ImmutableList getPictureUris(int i2, int i3) {
    return delegate.getPictureUris(i2, i3);
  }

  @Override
  public final ImmutableList getParticipants() {
    return delegate.getParticipants();
  }

  @Override
  public final boolean isEnabled() {
    return delegate.isEnabled();
  }

  @Override
  public final boolean isWrapper() {
    // Always true; the delegate's own answer is never consulted.
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof DelegatingUserProfile)) {
        return false;
      }
      DelegatingUserProfile delegatingUserProfile = (DelegatingUserProfile) obj;
      if (!Preconditions2.areEqual(delegate, delegatingUserProfile.delegate)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }
}
