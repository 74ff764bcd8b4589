package app.messaging;

/**
 * The condition (album key, cursor params) that decides what a media section or controller
 * shows. Holders compare it by equals.
 */
public interface ShowCondition {
}
