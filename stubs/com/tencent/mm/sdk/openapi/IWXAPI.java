/*
 * Stand-in for the WeChat SDK (a billing service that can't be had here): the called members only.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
