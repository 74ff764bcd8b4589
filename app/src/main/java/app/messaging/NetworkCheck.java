package app.messaging;

/** Check of the network, held by NetworkCheckHolder. */
public interface NetworkCheck {
}
