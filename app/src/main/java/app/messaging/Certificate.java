package app.messaging;

/**
 * The certificate child of a security node (ItemSecurity.getCertificate). Its implementers name
 * the fields they read; no caller reads one through this type.
 */
public interface Certificate extends GraphQlNodeMarker {
}
