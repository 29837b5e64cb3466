/*
 * Offers a newer version in an AlertDialog. show() packs the record and the canLater choice into
 * arguments, and onCreateDialog builds the dialog from them.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.zhongguohuazhuangpinwang2016022900002.entity.VersionInfo;

/**
 * The dialog that offers a newer version: its name as the title, its notes as the message, and a
 * button that opens its download address.
 */
public class UpdateDialogHelper extends DialogFragment {

	/**
	 * Shows the dialog through the given manager. With canLater a second button closes it
	 * without updating.
	 */
	public static void show(Activity activity, FragmentManager manager, VersionInfo info, boolean canLater) {
		Bundle args = new Bundle();
		// Arguments rather than fields, so the framework can rebuild the dialog from them after
		// recreation; this is why VersionInfo must be Serializable.
		args.putSerializable("info", info);
		args.putBoolean("canLater", canLater);
		UpdateDialogHelper dialog = new UpdateDialogHelper();
		dialog.setArguments(args);
		dialog.show(manager, "update");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Relies on info having been set by show().
		final VersionInfo info = (VersionInfo) getArguments().getSerializable("info");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setTitle("发现新版本：" + info.getVersionName())
				.setMessage(info.getUpdateLog())
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The dialog downloads nothing itself; it hands the address to whatever
						// activity can view it.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl())));
					}
				});
		if (getArguments().getBoolean("canLater")) {
			// A null listener still closes the dialog; without canLater only the update button is
			// offered.
			builder.setNegativeButton("以后再说", null);
		}
		return builder.create();
	}
}
