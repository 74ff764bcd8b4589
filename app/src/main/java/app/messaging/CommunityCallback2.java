/*
 * Same signature as CommunityListener.onCommunity, yet an instance of one type is not assignable
 * to the other.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.model.Community;

/** Single-Community result delivery. */
public interface CommunityCallback2 {
  void onCommunity(Community community);
}
