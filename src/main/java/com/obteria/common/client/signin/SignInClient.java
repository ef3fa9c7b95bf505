/*
 * Sign-in client contract: it takes a callbacks object for responses and a connect request.
 */
package com.obteria.common.client.signin;

import com.google.android.gms.common.api.Api;

public interface SignInClient extends Api.Client {

    void deliverResponse(com.google.android.gms.signin.internal.d_2 callbacks);

    void connect();

}
