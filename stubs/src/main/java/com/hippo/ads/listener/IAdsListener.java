// Stand-in for the Hippo ad SDK: the ad event listener.
package com.hippo.ads.listener;

public interface IAdsListener {
    void hippoAdsLoaded(String hippoAdId, String adsType);

    void hippoAdsShown(String hippoAdId, String adsType);

    void hippoAdsClicked(String hippoAdId, String adsType);

    void hippoAdsClosed(String hippoAdId, String adsType);

    void hippoAdsVideoComplete(String hippoAdId, String adsType);

    void hippoAdsError(String hippoAdId, String adsType, int errCode, String message);
}
