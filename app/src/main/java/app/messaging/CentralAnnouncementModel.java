/*
 * The row model of an announcement in the central announcements list, which AnnouncementFactory
 * turns into an AnnouncementComponent. Only the type is used so far; its id, content and members
 * come with the files that read them.
 */
package app.messaging;

public abstract class CentralAnnouncementModel implements RowComponent {
}
