/*
 * Holds one helper that replaces the next activity transition with a system cross-fade, called
 * right after starting a screen.
 */
package unnamed;

import android.app.Activity;

public class AnimUtil {

	/** Fades the screen just started in over the current one. */
	public static void startTransition(Activity activity) {
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
