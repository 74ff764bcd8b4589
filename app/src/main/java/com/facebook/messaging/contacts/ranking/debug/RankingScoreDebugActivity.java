package com.facebook.messaging.contacts.ranking.debug;

import android.app.Activity;

/**
 * The internal screen that shows contact ranking scores for debugging.
 */
public class RankingScoreDebugActivity extends Activity {
}
