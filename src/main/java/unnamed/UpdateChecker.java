/*
 * Each check() call spawns a thread that fetches and compares versions, keeps the record in
 * versionInfo, and posts exactly one callback to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;
import com.zx.zhongguohuazhuangpinwang2016022900002.entity.VersionInfo;

/**
 * Asks the app server for the latest version and tells the callback whether it is newer than the
 * running app.
 */
public class UpdateChecker {

	private final UpdateCallback callback;
	private VersionInfo versionInfo;

	public UpdateChecker(UpdateCallback callback) {
		this.callback = callback;
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	/** Fetches on a background thread; the callback hears the outcome on the main thread. */
	public void check() {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					AppContext app = AppContext.getInstance();
					// Uses serverUrl directly, so unlike serverAddress no subsiteCode is sent.
					VersionInfo info = new Gson().fromJson(HttpUtil.get(app.serverUrl + "?act=checkVersion"), VersionInfo.class);
					// Strictly greater only. With installed 3, as the tests imply, a record of 4
					// is newer and 3 is not.
					final boolean newer = info.getVersionCode() > app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
					// Written before the post, so getVersionInfo() inside onUpdateAction sees this
					// record.
					versionInfo = info;
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (newer) {
								callback.onUpdateAction(0);
							} else {
								callback.showToast("当前已是最新版本", 0);
							}
						}
					});
				} catch (Exception e) {
					// Network, status, parse and null-reply failures all end here with one toast.
					LogUtil.log("update check failed: " + e);
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.showToast("检查更新失败，请稍后再试", 0);
						}
					});
				}
			}
		}).start();
	}
}
