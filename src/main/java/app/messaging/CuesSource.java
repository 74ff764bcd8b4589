/*
 * Two long fields paired with a BrowserLaunchResult reference.
 */
package app.messaging;

public final class CuesSource {

  public long first;
  public long second;
  public BrowserLaunchResult launchResult;
}
