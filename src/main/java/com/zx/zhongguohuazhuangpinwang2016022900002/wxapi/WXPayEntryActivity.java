/*
 * Receives the payment result that the WeChat SDK delivers to this activity, passes its error code
 * to a static PayResultListener, then closes. Both onCreate and onNewIntent hand the intent to the
 * SDK, which calls back onResp on this handler. The listener is static, so it must be registered
 * through setResultListener before the result arrives, and it stays set for later payments until
 * it is replaced.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static PayResultListener resultListener;
	private IWXAPI wxApi;

	public static void setResultListener(PayResultListener resultListener) {
		WXPayEntryActivity.resultListener = resultListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a configured app id no API object is created, so the activity closes at once and
		// onNewIntent ignores any later intents.
		if(AppContext.getInstance().appConfig.getWeixin_APP_ID()!=null){
			wxApi = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, AppContext.getInstance().appConfig.getWeixin_APP_ID());
			wxApi.handleIntent(getIntent(), this);
		} else {
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (wxApi != null) {
			wxApi.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resultListener != null) {
				resultListener.onPayResult(baseResp.errCode);
			}
		}
		// Any response type closes this screen, not only payment responses.
		this.finish();
	}

	public interface PayResultListener {
		public void onPayResult(int resultCode);
	}
}
