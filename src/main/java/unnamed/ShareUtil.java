/*
 * Builds a plain-text SEND intent and always shows it through a chooser, with the title serving as
 * both subject and chooser heading.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ShareUtil {

	/** Offers the text to the apps that can send it, in a chooser titled with the title. */
	public static void share(Context context, String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, title));
	}
}
