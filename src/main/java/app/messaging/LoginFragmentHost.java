/*
 * Sets custom animations and FirstPartySsoSessionInfo on a host.
 */
package app.messaging;

import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;

public interface LoginFragmentHost {
    void setCustomAnimations(CustomAnimations customAnimations);

    void setSsoSessionInfo(FirstPartySsoSessionInfo firstPartySsoSessionInfo);
}
