/*
 * Converts a SourcePlatform to an AppPlatform by ordinal: 1 gives FACEBOOK, 2 INSTAGRAM, 3
 * THREADS; null or any other ordinal gives null.
 */
package app.messaging;

public abstract class AppPlatformMapper {
	public static final AppPlatform toAppPlatform(final SourcePlatform sourcePlatform){
		if(sourcePlatform == null){
			return null;
		}
		int ordinal = sourcePlatform.ordinal();
		if(ordinal == 1){
			return AppPlatform.FACEBOOK;
		}
		if(ordinal == 2){
			return AppPlatform.INSTAGRAM;
		}
		if(ordinal == 3){
			return AppPlatform.THREADS;
		}
		return null;
	}
}
