/*
 * Loads the app-wide settings once, when the process creates the Application, and hands them out
 * through a static instance. The values live in public mutable fields that screens read directly
 * and tests overwrite; serverAddress joins serverUrl and subsiteCode into each request address.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.application;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.zhongguohuazhuangpinwang2016022900002.entity.AppConfig;
import com.zx.zhongguohuazhuangpinwang2016022900002.entity.ModuleConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The application. On creation it reads the app's settings from assets/settings.json.
 */
public class AppContext extends Application {

	private static AppContext instance;

	public ModuleConfig moduleConfig;
	public AppConfig appConfig;
	public String subsiteCode;
	public String downloadUrl;
	/** Address of the app server's mobile.do, which takes the action as "act". */
	public String serverUrl;
	public boolean navBackButton;

	/** The app server's address for a query, with this app's subsiteCode appended. */
	public String serverAddress(String query) {
		// The query goes in unencoded, so callers encode their values first; e.g. "act=shake"
		// gives serverUrl?act=shake&subsiteCode=sc001.
		return serverUrl + "?" + query + "&subsiteCode=" + subsiteCode;
	}

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before parsing; getInstance() returns null until this line has run.
		instance = this;
		try (Reader reader = new InputStreamReader(getAssets().open("settings.json"), "UTF-8")) {
			Gson gson = new Gson();
			JsonObject settings = gson.fromJson(reader, JsonObject.class);
			moduleConfig = gson.fromJson(settings.get("moduleConfig"), ModuleConfig.class);
			appConfig = gson.fromJson(settings.get("appConfig"), AppConfig.class);
			// A missing key makes get return null and the call throw, so these four keys are
			// required.
			subsiteCode = settings.get("subsiteCode").getAsString();
			downloadUrl = settings.get("downloadUrl").getAsString();
			serverUrl = settings.get("serverUrl").getAsString();
			navBackButton = settings.get("navBackButton").getAsBoolean();
		} catch (IOException e) {
			throw new IllegalStateException("settings.json can't be read", e);
		}
	}
}
