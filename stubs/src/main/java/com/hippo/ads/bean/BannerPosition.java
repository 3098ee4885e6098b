// Stand-in for the Hippo ad SDK: where a banner is placed.
package com.hippo.ads.bean;

public enum BannerPosition {
    TOP, BOTTOM
}
