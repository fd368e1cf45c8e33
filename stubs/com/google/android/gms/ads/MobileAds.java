package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt): the entry point that hands out
 * rewarded video ads.
 */
public class MobileAds {

    /** Nothing to set up: the stand-in needs no account. */
    public static void initialize(Context context, String applicationCode) {
    }

    /**
     * New each call, unlike the real singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
