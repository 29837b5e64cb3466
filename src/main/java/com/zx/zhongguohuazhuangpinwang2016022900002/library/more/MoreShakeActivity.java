/*
 * Listens to the accelerometer only while the screen is in the foreground. The first reading past
 * the threshold starts one background request. On success the reply's message becomes the
 * activity's result and the activity finishes; on failure it shows a toast and rearms for another
 * shake.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

import unnamed.HttpUtil;
import unnamed.ToastUtil;

/**
 * Waits for a shake, then asks the app server for its shake message and returns it as the extra
 * "result".
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

	/** Acceleration, gravity included, past which the phone counts as shaken. */
	private static final double SHAKE_THRESHOLD = 2 * SensorManager.GRAVITY_EARTH;

	private SensorManager sensorManager;
	/** True while a shake's request is under way, so that one shake asks once. */
	private boolean requesting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView hint = new TextView(this);
		hint.setText("摇一摇手机");
		hint.setTextSize(20);
		hint.setPadding(32, 32, 32, 32);
		setContentView(hint);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the unregister in onPause, so the sensor is not read while another screen is
		// in front.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// This is the magnitude across the three axes. At rest it is about 9.8 m/s², under the
		// threshold of about 19.6, while (25, 0, 9.8) gives about 26.9 and counts as a shake.
		if (requesting || Math.sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD) {
			return;
		}
		// Set before the thread starts, so readings later in the same shake return early.
		requesting = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String body = HttpUtil.get(AppContext.getInstance().serverAddress("act=shake"));
					// A reply that is not JSON, or that lacks message, throws here and takes the
					// failure path.
					final String message = new Gson().fromJson(body, JsonObject.class).get("message").getAsString();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setResult(RESULT_OK, new Intent().putExtra("result", message));
							finish();
						}
					});
				} catch (Exception e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.show(MoreShakeActivity.this, "获取摇一摇信息失败，请稍后再试");
							// Reset only on failure, and on the main thread like the listener, so
							// the next shake retries; on success the activity finishes instead.
							requesting = false;
						}
					});
				}
			}
		}).start();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
