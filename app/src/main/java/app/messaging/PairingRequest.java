package app.messaging;

/**
 * A pairing request, held by PairingRequestHolder with its title provider.
 */
public final class PairingRequest {
}
