/*
 * Keeps one static slot per ad provider and a fallback cursor shared by every instance. The
 * dispatch methods forward an activity's create, resume and pause to each provider whose slot is
 * non-null, always in the same fixed order. As an AdListener it answers resetFallbackIndex and
 * getNextFallbackNetwork. Each fallback request advances the shared cursor and scans candidate
 * indexes up to maxFallbackIndex. A provider it picks is created on first use, marked loaded with
 * this listener, and bound to a child found inside the given view.
 */
package com.mivorio.dev393814.app387005;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements AdListener {
    /**
     * Compile-time constant; getNextFallbackNetwork can pick a provider only when it is true, and
     * it also feeds maxFallbackIndex.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean secondFlag = false;
    /**
     * Provider slots are static, so every instance and activity shares them; any slot left null is
     * skipped by the dispatch methods, and nullBannerAd is filled lazily by
     * getNextFallbackNetwork.
     */
    private static NullRewardAd nullRewardAd;
    private static AdNetworkK adNetworkK;
    private static AdNetworkA adNetworkA;
    private static DisabledAdProvider disabledAdProvider;
    private static NullAdBanner2 nullAdBanner2;
    private static AdNetworkD adNetworkD;
    private static int indexH = 0;
    private static NullAdBanner nullAdBanner;
    /**
     * Shared fallback cursor: each getNextFallbackNetwork call with a non-null view adds 1 before
     * scanning, and resetFallbackIndex puts it back to 0.
     */
    private static int fallbackIndex;
    /**
     * Evaluates to 9 with the flag false, as max(0, 9); with the flag true it is still 9, since
     * max(1, 9) is 9.
     */
    private static final int maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 9);
    private static int networkIndex = -1;
    private static int indexC = -1;
    private static int indexD = -1;
    private static int indexE = -1;
    private static int indexF = -1;
    private static int indexG = -1;
    private static int indexJ = -1;
    private static int indexK = -1;
    private static int indexL = -1;
    private static int indexM = -1;
    private static int indexN = -1;
    private static int indexO = -1;
    private static int indexP = -1;
    private static int indexQ = -1;
    private static int indexR = -1;
    private static int indexS = -1;
    private static int indexT = -1;
    private static int indexU = -1;
    private static int indexV = -1;
    private static int indexW = -1;
    private static int indexX = -1;
    private static int indexY = -1;
    private static int indexZ = -1;
    private static int indexCapA = -1;
    private static int indexCapB = -1;
    private static int indexCapC = -1;
    private static int indexCapD = -1;
    private static NullBannerAd nullBannerAd;
    private static NullNativeAd nullNativeAd;
    private static AdNetworkJ adNetworkJ;
    private static NullInterstitialAd nullInterstitialAd;
    private static AdNetworkF adNetworkF;
    private static AdNetworkG adNetworkG;
    private static NullAdBanner3 nullAdBanner3;
    private static boolean initialized = false;

    /**
     * Forwards the activity to onAttach of each provider that already exists; a provider created
     * after this call is not reached by it.
     */
    static void dispatchActivityCreated(Activity activity) {
        if (adNetworkA != null) {
            adNetworkA.onAttach(activity);
        }
        if (nullNativeAd != null) {
            nullNativeAd.onAttach(activity);
        }
        if (nullRewardAd != null) {
            nullRewardAd.onAttach(activity);
        }
        if (adNetworkD != null) {
            adNetworkD.onAttach(activity);
        }
        if (nullInterstitialAd != null) {
            nullInterstitialAd.onAttach(activity);
        }
        if (nullBannerAd != null) {
            nullBannerAd.onAttach(activity);
        }
        if (adNetworkF != null) {
            adNetworkF.onAttach(activity);
        }
        if (adNetworkG != null) {
            adNetworkG.onAttach(activity);
        }
        if (nullAdBanner != null) {
            nullAdBanner.onAttach(activity);
        }
        if (disabledAdProvider != null) {
            disabledAdProvider.onAttach(activity);
        }
        if (nullAdBanner2 != null) {
            nullAdBanner2.onAttach(activity);
        }
        if (adNetworkJ != null) {
            adNetworkJ.onAttach(activity);
        }
        if (adNetworkK != null) {
            adNetworkK.onAttach(activity);
        }
        if (nullAdBanner3 != null) {
            nullAdBanner3.onAttach(activity);
        }
    }

    /**
     * Same order and null checks as dispatchActivityCreated; AnimatedAdView's default onResume
     * does nothing, so only providers that override it react.
     */
    static void dispatchResume(Activity activity) {
        if (adNetworkA != null) {
            adNetworkA.onResume(activity);
        }
        if (nullNativeAd != null) {
            nullNativeAd.onResume(activity);
        }
        if (nullRewardAd != null) {
            nullRewardAd.onResume(activity);
        }
        if (adNetworkD != null) {
            adNetworkD.onResume(activity);
        }
        if (nullInterstitialAd != null) {
            nullInterstitialAd.onResume(activity);
        }
        if (nullBannerAd != null) {
            nullBannerAd.onResume(activity);
        }
        if (adNetworkF != null) {
            adNetworkF.onResume(activity);
        }
        if (adNetworkG != null) {
            adNetworkG.onResume(activity);
        }
        if (nullAdBanner != null) {
            nullAdBanner.onResume(activity);
        }
        if (disabledAdProvider != null) {
            disabledAdProvider.onResume(activity);
        }
        if (nullAdBanner2 != null) {
            nullAdBanner2.onResume(activity);
        }
        if (adNetworkJ != null) {
            adNetworkJ.onResume(activity);
        }
        if (adNetworkK != null) {
            adNetworkK.onResume(activity);
        }
        if (nullAdBanner3 != null) {
            nullAdBanner3.onResume(activity);
        }
    }

    /**
     * Pause counterpart of dispatchResume, with the same order and null checks.
     */
    static void dispatchPause(Activity activity) {
        if (adNetworkA != null) {
            adNetworkA.onPause(activity);
        }
        if (nullNativeAd != null) {
            nullNativeAd.onPause(activity);
        }
        if (nullRewardAd != null) {
            nullRewardAd.onPause(activity);
        }
        if (adNetworkD != null) {
            adNetworkD.onPause(activity);
        }
        if (nullInterstitialAd != null) {
            nullInterstitialAd.onPause(activity);
        }
        if (nullBannerAd != null) {
            nullBannerAd.onPause(activity);
        }
        if (adNetworkF != null) {
            adNetworkF.onPause(activity);
        }
        if (adNetworkG != null) {
            adNetworkG.onPause(activity);
        }
        if (nullAdBanner != null) {
            nullAdBanner.onPause(activity);
        }
        if (disabledAdProvider != null) {
            disabledAdProvider.onPause(activity);
        }
        if (nullAdBanner2 != null) {
            nullAdBanner2.onPause(activity);
        }
        if (adNetworkJ != null) {
            adNetworkJ.onPause(activity);
        }
        if (adNetworkK != null) {
            adNetworkK.onPause(activity);
        }
        if (nullAdBanner3 != null) {
            nullAdBanner3.onPause(activity);
        }
    }

    static void checkNetworks() {
        if (adNetworkA != null) {
            final AdNetworkA adNetworkA2 = adNetworkA;
        }
        if (nullNativeAd != null) {
            final NullNativeAd nullNativeAd2 = nullNativeAd;
        }
        if (nullRewardAd != null) {
            final NullRewardAd nullRewardAd2 = nullRewardAd;
        }
        if (adNetworkD != null) {
            final AdNetworkD adNetworkD2 = adNetworkD;
        }
        if (nullInterstitialAd != null) {
            final NullInterstitialAd nullInterstitialAd2 = nullInterstitialAd;
        }
        if (nullBannerAd != null) {
            final NullBannerAd nullBannerAd2 = nullBannerAd;
        }
        if (adNetworkF != null) {
            final AdNetworkF adNetworkF2 = adNetworkF;
        }
        if (adNetworkG != null) {
            final AdNetworkG adNetworkG2 = adNetworkG;
        }
        if (nullAdBanner != null) {
            final NullAdBanner nullAdBanner2 = nullAdBanner;
        }
        if (disabledAdProvider != null) {
            final DisabledAdProvider disabledAdProvider2 = disabledAdProvider;
        }
        if (nullAdBanner2 != null) {
            final NullAdBanner2 nullAdBanner22 = nullAdBanner2;
        }
        if (adNetworkJ != null) {
            final AdNetworkJ adNetworkJ2 = adNetworkJ;
        }
        if (adNetworkK != null) {
            final AdNetworkK adNetworkK2 = adNetworkK;
        }
        if (nullAdBanner3 != null) {
            final NullAdBanner3 nullAdBanner32 = nullAdBanner3;
        }
    }

    static void checkNetworksAgain() {
        if (adNetworkA != null) {
            final AdNetworkA adNetworkA2 = adNetworkA;
        }
        if (nullNativeAd != null) {
            final NullNativeAd nullNativeAd2 = nullNativeAd;
        }
        if (nullRewardAd != null) {
            final NullRewardAd nullRewardAd2 = nullRewardAd;
        }
        if (adNetworkD != null) {
            final AdNetworkD adNetworkD2 = adNetworkD;
        }
        if (nullInterstitialAd != null) {
            final NullInterstitialAd nullInterstitialAd2 = nullInterstitialAd;
        }
        if (nullBannerAd != null) {
            final NullBannerAd nullBannerAd2 = nullBannerAd;
        }
        if (adNetworkF != null) {
            final AdNetworkF adNetworkF2 = adNetworkF;
        }
        if (adNetworkG != null) {
            final AdNetworkG adNetworkG2 = adNetworkG;
        }
        if (nullAdBanner != null) {
            final NullAdBanner nullAdBanner2 = nullAdBanner;
        }
        if (disabledAdProvider != null) {
            final DisabledAdProvider disabledAdProvider2 = disabledAdProvider;
        }
        if (nullAdBanner2 != null) {
            final NullAdBanner2 nullAdBanner22 = nullAdBanner2;
        }
        if (adNetworkJ != null) {
            final AdNetworkJ adNetworkJ2 = adNetworkJ;
        }
        if (adNetworkK != null) {
            final AdNetworkK adNetworkK2 = adNetworkK;
        }
        if (nullAdBanner3 != null) {
            final NullAdBanner3 nullAdBanner32 = nullAdBanner3;
        }
    }

    static void noOp() {
    }

    @Override // com.mivorio.dev393814.app387005.AdListener
    public final void resetFallbackIndex() {
        // The next getNextFallbackNetwork scan starts from index 1.
        fallbackIndex = 0;
    }

    /**
     * A null view returns at once and leaves fallbackIndex untouched. Otherwise the cursor
     * advances and the scan walks upward from it. When the scan runs past maxFallbackIndex, no
     * provider is chosen and the view is left alone.
     */
    @Override // com.mivorio.dev393814.app387005.AdListener
    public final void getNextFallbackNetwork(Activity activity, View view) {
        AnimatedAdView animatedAdView;
        if (view != null) {
            int i = fallbackIndex + 1;
            fallbackIndex = i;
            int index = fallbackIndex;
            // only the LeadBolt network can be chosen as a fallback
            while (true) {
                // With a fresh cursor, the scan tries indexes 1 through 9 and leaves at 10.
                if (index > maxFallbackIndex) {
                    animatedAdView = null;
                    break;
                }
                // With leadBoltEnabled false, this branch is taken for every index, so the loop
                // counts past maxFallbackIndex and ends with animatedAdView null.
                if (!leadBoltEnabled || index != -1) {
                    index++;
                    continue;
                }
                // Created once and then reused by later calls, because the slot is static.
                if (nullBannerAd == null) {
                    nullBannerAd = new NullBannerAd();
                }
                animatedAdView = nullBannerAd;
                break;
            }
            // Stores this manager as the provider's listener and sets loaded, which AnimatedAdView
            // starts at null and false.
            if (animatedAdView != null) {
                animatedAdView.listener = this;
                animatedAdView.loaded = true;
            }
            if (animatedAdView != null) {
                // getResourceId is passed as the id to look up inside view; if nothing matches,
                // nothing is shown.
                View adView = ViewFinder.findView(view, animatedAdView.getResourceId());
                if (adView != null) {
                    // The provider binds its content to the found child; the boolean it returns is
                    // not used.
                    animatedAdView.isVisibleIn(activity, adView);
                    return;
                }
                return;
            }
            return;
        }
    }
}
