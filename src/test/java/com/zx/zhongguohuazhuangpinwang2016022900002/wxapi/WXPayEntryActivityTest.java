/*
 * Robolectric tests for the WeChat pay callback screen, which runs over the WXAPIFactory stub.
 * That stub answers every handled intent with a pay response whose errCode a test can set. The
 * screen must hand that code to its static result listener and finish.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;
import com.zx.zhongguohuazhuangpinwang2016022900002.entity.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	@Test
	public void handsThePayResultToTheListenerAndCloses() {
		final List<Integer> codes = new ArrayList<>();
		// codes::add records each reported code in launch order, so codes.get(0) belongs to the
		// first launch.
		WXPayEntryActivity.setResultListener(codes::add);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());

		// The first launch ran under the stub's default of -2; setting 0 here makes the second
		// launch report a different code.
		WXAPIFactory.setPayErrCode(0);
		Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
		// This puts the static code back to its default of -2, so later launches in the same class
		// loader see the default again.
		WXAPIFactory.setPayErrCode(-2);
		assertEquals(-2, (int) codes.get(0));
		assertEquals(0, (int) codes.get(1));
	}

	@Test
	public void closesWithoutAPayAppId() {
		// This replaces the shared config with a fresh AppConfig, and with that config the screen
		// must still finish at once.
		AppContext.getInstance().appConfig = new AppConfig();
		WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
		assertTrue(activity.isFinishing());
	}
}
