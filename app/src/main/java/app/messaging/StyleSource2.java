package app.messaging;

/**
 * Marker type that StyledContent and ToggleContent implement; callers hold them under this type.
 */
public interface StyleSource2 {
}
