/*
 * Test helpers around Robolectric: they start the launcher activity, run a local app server with a
 * chosen version record, wait on the main looper for background work, and search view trees.
 * startServer rewrites AppContext.serverUrl, so every request the app makes afterwards goes to
 * that server.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import appserver.AppServer;

import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, and the app server stand-in, for the tests. */
public class AppTestSupport {

	/** Builds the activity that the launcher intent names, as a user's tap on the icon starts it. */
	public static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher class is read from the manifest's launcher intent, so this keeps working if
		// another activity becomes the entry point.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Starts the stand-in on a free port with the given record, and points the settings at it. */
	public static AppServer startServer(int versionCode) throws Exception {
		Path dir = Files.createTempDirectory("appserver");
		Files.writeString(dir.resolve("version.json"), "{\"versionCode\":" + versionCode
				+ ",\"versionName\":\"9.9\",\"downloadUrl\":\"http://127.0.0.1/new.apk\",\"updateLog\":\"新功能\"}");
		// The path is relative, so tests must run with the project directory as the working
		// directory.
		Files.copy(Path.of("stubs/appserver/shake.json"), dir.resolve("shake.json"));
		// Port 0 lets the system pick a free port, which is read back through getPort.
		AppServer server = new AppServer(0, dir);
		server.start();
		AppContext.getInstance().serverUrl = "http://127.0.0.1:" + server.getPort() + "/appserver/mobile.do";
		return server;
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		// 250 rounds of 20 ms make the five seconds; on timeout it just returns and leaves the
		// caller's assertion to fail.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** The address that the activity's web view was last told to load. */
	public static String loadedUrl(Activity activity) {
		return shadowOf(find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
	}

	/**
	 * Searches depth-first, children in index order, and returns the first match, the view itself
	 * included, or null.
	 */
	public static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static List<String> visibleTexts(View view) {
		List<String> texts = new ArrayList<>();
		// isShown needs the view and every ancestor to be visible, and empty texts are skipped;
		// buttons are TextViews, so their labels count too.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
