/*
 * Converts users to their keys wherever a Guava Function from User to String is expected.
 */
package app.messaging

import com.facebook.user.model.User
import com.google.common.base.Function

/** Maps a {@link User} to its key; a null key fails the cast. */
object UserToStringFunction : Function<User, String> {
    override fun apply(user: User): String {
        return user.id as String
    }
}
