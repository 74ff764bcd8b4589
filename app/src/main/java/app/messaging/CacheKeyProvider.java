package app.messaging;

/**
 * Names a cached value in shared preferences: EligibilityCache reads the keys made of this prefix
 * followed by "_eligibility" and "_timestamp".
 */
public interface CacheKeyProvider {
    String provideKeyPrefix();
}
