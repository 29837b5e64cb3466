/*
 * Subclasses supply the title and opt into the back and share buttons, and the base class applies
 * both to the host's title bar in onActivityCreated, once the activity's views exist.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhongguohuazhuangpinwang2016022900002.R;

/**
 * Base of the app's screens. Once the hosting activity is created, it puts the screen's title into
 * the activity's title bar and shows each of its buttons only when the screen sets it up.
 */
public abstract class MyFragment extends Fragment {

	protected abstract String getTitleText();

	/**
	 * Return true after wiring the button's click; the default false hides it.
	 */
	protected boolean setupBackButton(ImageButton button) {
		return false;
	}

	protected boolean setupShareButton(ImageButton button) {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TextView title = (TextView) getActivity().findViewById(R.id.title_text);
		// Hosts without a title bar skip all of this; once title_text exists, both buttons are
		// assumed to exist too.
		if (title == null) {
			return;
		}
		title.setText(getTitleText());
		ImageButton back = (ImageButton) getActivity().findViewById(R.id.back_button);
		back.setVisibility(setupBackButton(back) ? View.VISIBLE : View.GONE);
		ImageButton share = (ImageButton) getActivity().findViewById(R.id.share_button);
		share.setVisibility(setupShareButton(share) ? View.VISIBLE : View.GONE);
	}
}
