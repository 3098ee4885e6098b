// Stand-in for the Hippo ad SDK: the init result listener.
package com.hippo.ads.listener;

public interface IHippoSDKInitListener {
    void onFailure(int code, String message);

    void onSuccess();
}
