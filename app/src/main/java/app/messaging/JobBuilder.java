/*
 * The builder of a scheduled job (a subscription or idle job), as JobBuilderFactory starts it; its
 * members come with the files that call them.
 */
package app.messaging;

public class JobBuilder {
}
