/*
 * The first of the two mappers that ObjectPairHolder2 keeps beside its two values.
 */
package app.messaging;

public interface PrimaryMapper {
}
