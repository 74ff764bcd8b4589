/*
 * Groups a MusicPlayerController, a MusicHelper and a MusicHolder with a boolean flag.
 */
package app.messaging;

public final class ServiceTriple {
    public MusicPlayerController service;
    public MusicHelper helper;
    public MusicHolder holder;
    public boolean enabled;
}
