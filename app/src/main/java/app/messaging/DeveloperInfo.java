package app.messaging;

/**
 * The developer info of an in-app product (IapProductInfo.developerInfo); IapProductInfo only stores,
 * compares, hashes and prints it.
 */
public interface DeveloperInfo {
}
