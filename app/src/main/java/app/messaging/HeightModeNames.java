/*
 * Maps a height-mode code to its name; every code other than 1 or 2 gives FULL_HEIGHT.
 */
package app.messaging;

public abstract class HeightModeNames {
	public static String heightModeToString(Integer num){
		switch(num.intValue()){
			case 1:
				return "HALF_HEIGHT";
			case 2:
				return StringPool.get(162);
			default:
				return "FULL_HEIGHT";
		}
	}
}
