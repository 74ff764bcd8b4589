/*
 * Hands a Community model to the implementer; it shares its method shape with CommunityCallback2
 * but is a distinct type.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.model.Community;

/** Callback delivering a Community object. */
public interface CommunityListener {
  void onCommunity(Community community);
}
