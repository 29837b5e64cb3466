/*
 * Stand-in for the camera scanner (this machine has no camera): a text field takes the code a scan
 * would have read, its button returns RESULT_OK with it as the extra "result"; back returns
 * RESULT_CANCELED.
 */
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		final EditText codeEdit = new EditText(this);
		codeEdit.setHint("scanned code");
		Button confirmButton = new Button(this);
		confirmButton.setText("OK");
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putExtra("result", codeEdit.getText().toString()));
				finish();
			}
		});
		layout.addView(codeEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		layout.addView(confirmButton);
		setContentView(layout);
	}
}
