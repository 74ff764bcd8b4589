/*
 * The authentication factor requirements that Gson reads into an AuthFactorErrorBase from the
 * JSON key auth_factor_requirements; nothing reads a member of it.
 */
package app.messaging;

public class AuthFactorRequirement {
}
