/*
 * Keeps, per user, a set of community IDs in the "communities_prefs" SharedPreferences.
 * markCommunitySeen adds an ID to the user's set, and isCommunitySeen tests membership; a user
 * with no saved set reads as empty.
 */
package app.messaging

import android.content.SharedPreferences
import dalvik.annotation.optimization.NeverInline

/** Tracks whether the viewing user has seen a given community. */
class CommunitySeenStore @NeverInline constructor() {
    @JvmField
    val prefs: SharedPreferences =
        AppContextProvider.get().getSharedPreferences("communities_prefs", 0)

    fun markCommunitySeen(communityId: String, userId: String) {
        val key = Strings2.concatStrings("user_seen_communities_", userId)
        // The ID is added to the set that newHashSet returns, not to the getStringSet result,
        // which SharedPreferences callers must not modify; apply then writes in the background.
        val seen = CoroutineUtils.newHashSet(
            prefs.getStringSet(key, CoroutineUtils.emptyMutableSet()) as MutableSet<String>
        )
        seen.add(communityId)
        prefs.edit().putStringSet(key, seen).apply()
    }

    @NeverInline
    fun isCommunitySeen(communityId: String, userId: String): Boolean {
        val key = Strings2.concatStrings("user_seen_communities_", userId)
        val seen = prefs.getStringSet(key, CoroutineUtils.emptyMutableSet()) as MutableSet<String>
        return seen.contains(communityId)
    }
}
