/*
 * Callback base with empty start, failure and three success overloads: no argument, an Object, or
 * a CommonResponse.
 */
package com.ixrirel.qbag.model.http;

public abstract class ResponseListener {

	public void onStart() {
	}

	public void onSuccess() {

	}

	public void onSuccess(Object object) {

	}

	public void onSuccess(CommonResponse commonResponse) {

	}

	public void onFaild(CommonResponse commonHttpRsp) {
	}
}
