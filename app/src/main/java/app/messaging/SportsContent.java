package app.messaging;

/**
 * The content of a sports card, one implementer per sport (AmericanFootballContent,
 * SoccerContent), each wrapping that sport's details.
 */
public interface SportsContent {
}
