/*
 * Callback base with empty start, completion, error and success hooks, each result passed as a
 * CommonResponse.
 */
package com.ixrirel.qbag.model.http;

public abstract class ResListener {

	public void onStart() {
	}

	public void onCompleted() {
	}

	public void onError(CommonResponse commonResponse) {
	}

	public void onSuccess(CommonResponse commonResponse) {

	}



}
