/*
 * The body of a quota answer that BlockedState, SuccessResult and LoadingResult hold and compare.
 * Only the type is used so far; its fields come with the files that read them.
 */
package app.messaging;

public final class QuotaToastBody {
}
