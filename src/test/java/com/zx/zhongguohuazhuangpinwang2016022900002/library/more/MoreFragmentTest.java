/*
 * Drives the launcher's more screen through its views. Robolectric only records the activities a
 * click starts, so each test pops the recorded intent, builds the next activity from it by hand,
 * and hands results back with receiveResult. The helpers read slot labels, pop intents and replace
 * the module flags on AppContext before launch. Tests that need the network start the local server
 * with a version record, idle the main looper until background work reports, then stop the server
 * so that later steps fail on purpose.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.google.zxing.CaptureActivity;

import com.google.gson.Gson;
import com.zx.zhongguohuazhuangpinwang2016022900002.AppTestSupport;
import com.zx.zhongguohuazhuangpinwang2016022900002.R;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.HomeIntentActivity;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;
import com.zx.zhongguohuazhuangpinwang2016022900002.entity.ModuleConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

	private static TextView label(Activity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	/**
	 * Pops the intent, so each call consumes one; it returns null once none is left, which the
	 * cancelled scan checks.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Replaces the whole flag object; call it before launch() so the screen is built from these
	 * flags.
	 */
	private static void modules(String json) {
		AppContext.getInstance().moduleConfig = new Gson().fromJson(json, ModuleConfig.class);
	}

	@Test
	public void shareOffersTheAppNameAndDownloadAddress() throws Exception {
		Activity activity = AppTestSupport.launch();
		activity.findViewById(R.id.share_button).performClick();
		Intent chooser = next(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("移动门户下载地址：" + AppContext.getInstance().downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backButtonShowsOnlyWhenTheSettingSaysSo() throws Exception {
		// The first launch expects navBackButton in settings.json to be false; flipping the field
		// afterwards affects only the second launch.
		assertEquals(View.GONE, AppTestSupport.launch().findViewById(R.id.back_button).getVisibility());
		AppContext.getInstance().navBackButton = true;
		Activity activity = AppTestSupport.launch();
		View back = activity.findViewById(R.id.back_button);
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void enabledModulesFillTheSlotsInOrderAndOpenTheirScreens() throws Exception {
		// shop and homeM are on too, yet only contact, agent join and help take slots, from
		// textView_2 on, and textView_5 stays hidden.
		modules("{module_contact_us:true, module_agent_join:true, module_help:true, module_shop:true, module_homeM:true}");
		Activity activity = AppTestSupport.launch();
		assertEquals("联系我们", label(activity, R.id.textView_2).getText());
		assertEquals("代理加盟", label(activity, R.id.textView_3).getText());
		assertEquals("帮助", label(activity, R.id.textView_4).getText());
		// Index 1 is the top compound drawable, so the help slot shows an icon above its label.
		assertNotNull(label(activity, R.id.textView_4).getCompoundDrawables()[1]);
		assertEquals(View.GONE, label(activity, R.id.textView_5).getVisibility());

		label(activity, R.id.textView_2).performClick();
		assertEquals(MoreContactUsActivity.class.getName(), next(activity).getComponent().getClassName());
		label(activity, R.id.textView_3).performClick();
		assertEquals(MoreAgentActivity.class.getName(), next(activity).getComponent().getClassName());
		label(activity, R.id.textView_4).performClick();
		Intent help = next(activity);
		assertEquals(HomeIntentActivity.class.getName(), help.getComponent().getClassName());
		// Building the host runs the help fragment named in the intent, which sets the bar's title
		// and leaves share hidden.
		Activity helpActivity = Robolectric.buildActivity(HomeIntentActivity.class, help).setup().get();
		assertEquals("帮助", label(helpActivity, R.id.title_text).getText());
		assertEquals(View.GONE, helpActivity.findViewById(R.id.share_button).getVisibility());
	}

	@Test
	public void fixedEntriesOpenTheServersPages() throws Exception {
		// With every module off, slots 2 to 4 hold the fixed entries, and slot 4 opens the FAQ
		// page instead of help.
		modules("{}");
		Activity activity = AppTestSupport.launch();
		label(activity, R.id.textView_4).performClick();
		Intent faq = next(activity);
		assertEquals(ProgressWebViewActivity.class.getName(), faq.getComponent().getClassName());
		// sc001 is the subsiteCode from settings.json.
		assertTrue(faq.getStringExtra("url").endsWith("alias=FAQ&subsiteCode=sc001"));

		label(activity, R.id.textView_2).performClick();
		Intent contact = next(activity);
		// Building the activity checks that the address was put in before the page loaded.
		Activity contactActivity = Robolectric.buildActivity(MoreContactUsActivity.class, contact).setup().get();
		assertEquals(AppContext.getInstance().serverUrl + "?act=sysConfigView&content=content&alias=contactUs&subsiteCode=sc001",
				AppTestSupport.loadedUrl(contactActivity));
		label(activity, R.id.textView_3).performClick();
		Activity agentActivity = Robolectric.buildActivity(MoreAgentActivity.class, next(activity)).setup().get();
		assertTrue(AppTestSupport.loadedUrl(agentActivity).contains("alias=agentJoin&subsiteCode=sc001"));
	}

	@Test
	public void scanResultIsShownAndACancelOpensNothing() throws Exception {
		Activity activity = AppTestSupport.launch();
		activity.findViewById(R.id.more_scan_relativelayout).performClick();
		Intent scan = next(activity);
		Activity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
		View root = capture.getWindow().getDecorView();
		// The capture screen is driven through its first EditText and Button, found by type.
		AppTestSupport.find(root, EditText.class).setText("6901234567892");
		AppTestSupport.find(root, Button.class).performClick();
		// Hands the capture's code and result back to the more screen, which then starts the
		// message screen.
		shadowOf(activity).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
		Activity shown = Robolectric.buildActivity(MoreMessageShowActivity.class, next(activity)).setup().get();
		assertEquals(Arrays.asList("6901234567892"), AppTestSupport.visibleTexts(shown.getWindow().getDecorView()));

		activity.findViewById(R.id.more_scan_relativelayout).performClick();
		scan = next(activity);
		capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
		// Back yields no result intent, so nothing is started.
		capture.onBackPressed();
		shadowOf(activity).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
		assertNull(next(activity));
	}

	@Test
	public void shakeShowsTheServersMessageOrAToastWhenItIsDown() throws Exception {
		// The version record does not matter here; the reply comes from shake.json.
		AppServer server = AppTestSupport.startServer(3);
		Activity activity = AppTestSupport.launch();
		activity.findViewById(R.id.more_shake_relativelayout).performClick();
		Intent shakeIntent = next(activity);
		MoreShakeActivity shake = Robolectric.buildActivity(MoreShakeActivity.class, shakeIntent).setup().get();
		shakeHard(shake);
		// Waits for the background request to post its result and finish.
		AppTestSupport.idleUntil(shake::isFinishing);
		// Stopped here so that the second shake's request fails.
		server.stop();
		shadowOf(activity).receiveResult(shakeIntent, shadowOf(shake).getResultCode(), shadowOf(shake).getResultIntent());
		Activity shown = Robolectric.buildActivity(MoreMessageShowActivity.class, next(activity)).setup().get();
		assertEquals(Arrays.asList("恭喜您摇到一张满100减10的优惠券"), AppTestSupport.visibleTexts(shown.getWindow().getDecorView()));

		// A fresh activity from the same intent, since the first one has finished.
		shake = Robolectric.buildActivity(MoreShakeActivity.class, shakeIntent).setup().get();
		shakeHard(shake);
		AppTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("获取摇一摇信息失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		// A failed request shows a toast but keeps the screen open for another shake.
		assertFalse(shake.isFinishing());
	}

	private static void shakeHard(Activity shake) {
		// The magnitude √(25² + 9.8²) ≈ 26.9 m/s² is well above twice gravity, about 19.6, so one
		// event counts as a shake.
		SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 25f, 0f, 9.8f }).build();
		// The shadow delivers the event synchronously to the listener registered in onResume.
		shadowOf((SensorManager) shake.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(event);
	}

	@Test
	public void updateCheckOffersANewerVersionElseToasts() throws Exception {
		AppServer server = AppTestSupport.startServer(4);
		Activity activity = AppTestSupport.launch();
		label(activity, R.id.textView_1).performClick();
		// Record 4 is newer than the installed version, so the dialog appears.
		AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
		server.stop();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("发现新版本：9.9", shadowOf(dialog).getTitle());
		assertEquals("新功能", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the looper so the dialog's click handling, delivered through the main looper,
		// starts the download intent.
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = next(activity);
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/new.apk", download.getDataString());

		// Record 3 equals the installed version, so only the up-to-date toast shows.
		server = AppTestSupport.startServer(3);
		label(activity, R.id.textView_1).performClick();
		AppTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		server.stop();
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		// With the server stopped, this third check fails and a second toast appears.
		label(activity, R.id.textView_1).performClick();
		// Counts toasts, because the latest toast text was already set by the previous check.
		AppTestSupport.idleUntil(() -> ShadowToast.shownToastCount() > 1);
		assertEquals("检查更新失败，请稍后再试", ShadowToast.getTextOfLatestToast());
	}
}
