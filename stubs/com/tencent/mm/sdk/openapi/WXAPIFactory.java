/*
 * Stand-in for the WeChat SDK (a billing service that can't be had here). Its API hands every
 * handler a pay response that answers unpaid, unless a test's own call to setPayErrCode has set
 * another code.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

	/** The errCode of the pay responses: -2, unpaid, until a test sets another. */
	private static int payErrCode = -2;

	public static void setPayErrCode(int errCode) {
		payErrCode = errCode;
	}

	/**
	 * Context, appId and the intent are all ignored here, unlike the WeChat SDK, whose
	 * handleIntent decodes what the intent carries and can return false.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				BaseResp resp = new BaseResp() {
					@Override
					public int getType() {
						return ConstantsAPI.COMMAND_PAY_BY_WX;
					}
				};
				resp.errCode = payErrCode;
				handler.onResp(resp);
				return true;
			}
		};
	}
}
