/*
 * Stand-in for the WeChat SDK (a billing service that can't be had here): a response from WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

	public int errCode;

	public abstract int getType();
}
