/*
 * Robolectric tests for the search and nearby entries. Each test launches the app through
 * AppTestSupport, clicks an entry view, then builds the activity that the click asked to start. It
 * then checks the latest toast, the next intent that activity starts, or the URL it loaded.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.zhongguohuazhuangpinwang2016022900002.AppTestSupport;
import com.zx.zhongguohuazhuangpinwang2016022900002.R;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreSearchNearbyTest {

	/**
	 * Robolectric only records an activity that a click starts and never runs it. So this helper
	 * takes the recorded intent with getNextStartedActivity and builds the screen from it, taking
	 * it through setup so its creation code has run before any assertion.
	 */
	private static Activity open(int entryId, Class<? extends Activity> screen) throws Exception {
		Activity activity = AppTestSupport.launch();
		activity.findViewById(entryId).performClick();
		return Robolectric.buildActivity(screen, shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	@Test
	public void searchOpensTheKeywordsPageAndAsksForAnEmptyOne() throws Exception {
		Activity search = open(R.id.more_search_relativelayout, MoreSearchActivity.class);
		View root = search.getWindow().getDecorView();
		// Clicking search while the field is still empty must give the prompt toast and start
		// nothing.
		AppTestSupport.find(root, Button.class).performClick();
		assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());

		AppTestSupport.find(root, EditText.class).setText("口红");
		AppTestSupport.find(root, Button.class).performClick();
		Intent page = shadowOf(search).getNextStartedActivity();
		// The keyword reaches the URL percent-encoded as UTF-8: 口 is E5 8F A3 and 红 is E7 BA A2,
		// six bytes in all, followed by the fixed subsiteCode parameter.
		assertEquals(AppContext.getInstance().serverUrl + "?act=search&keyword=%E5%8F%A3%E7%BA%A2&subsiteCode=sc001", page.getStringExtra("url"));
	}

	@Test
	public void nearbyShowsThePageForTheLocation() throws Exception {
		// The permission grant and the last known GPS fix are both set before the activity is
		// built, so its first pass can read the location without a permission request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(31.25);
		location.setLongitude(121.5);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		Activity nearby = open(R.id.more_nearby_relativelayout, MoreNearbyActivity.class);
		// The doubles 31.25 and 121.5 print without trailing zeros, so the expected URL carries
		// them exactly as they were set.
		assertEquals(AppContext.getInstance().serverUrl + "?act=nearby&lat=31.25&lng=121.5&subsiteCode=sc001", AppTestSupport.loadedUrl(nearby));
	}

	@Test
	public void nearbyWithoutALocationToastsAndCloses() throws Exception {
		Activity nearby = open(R.id.more_nearby_relativelayout, MoreNearbyActivity.class);
		// With no permission granted, the new screen must first request fine location.
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(nearby).getLastRequestedPermission().requestedPermissions[0]);
		// Robolectric does not answer the request itself, so the test delivers a denial by hand,
		// and a denial must finish the screen.
		nearby.onRequestPermissionsResult(0, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, new int[] { PackageManager.PERMISSION_DENIED });
		assertTrue(nearby.isFinishing());

		// This time the permission is granted but no location has been planted, so the screen must
		// toast that it cannot get the position and finish.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		nearby = open(R.id.more_nearby_relativelayout, MoreNearbyActivity.class);
		assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());
		assertTrue(nearby.isFinishing());
	}
}
