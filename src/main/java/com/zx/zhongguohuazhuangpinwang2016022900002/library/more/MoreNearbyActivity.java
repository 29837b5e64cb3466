/*
 * Decides the page address before the parent builds the page, then handles a missing permission or
 * location once the page exists.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;

import unnamed.ToastUtil;

/**
 * The app server's nearby page for the device's last known location. Without a location, or
 * without leave to read it, a toast and the screen closes.
 */
public class MoreNearbyActivity extends ProgressWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		boolean permitted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
		// Only the GPS provider's cached fix is used and no new fix is requested, so a device
		// without one gets the toast.
		Location location = permitted ? ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
		if (location != null) {
			// e.g. lat 31.2 and lng 121.5 give act=nearby&lat=31.2&lng=121.5&subsiteCode=sc001.
			getIntent().putExtra("url", AppContext.getInstance().serverAddress("act=nearby&lat=" + location.getLatitude()
					+ "&lng=" + location.getLongitude()));
		}
		// Runs in every case, so the activity is fully created before it asks for permission or
		// finishes.
		super.onCreate(savedInstanceState);
		if (!permitted) {
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
		} else if (location == null) {
			ToastUtil.show(this, "无法获取当前位置");
			finish();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// A grant recreates the activity, so onCreate runs again with the permission; the
			// request code 0 is not checked.
			recreate();
		} else {
			ToastUtil.show(this, "无法获取当前位置");
			finish();
		}
	}
}
