package com.mivorio.dev393814.app387005;

/**
 * Enumeration of the supported Android App stores.
 *
 * Use to detect the current store associated with the application.
 */
public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int code; // a store is selected when its code is 0

    private AppStore(final int code) {
        this.code = code;
    }

    /**
     * Returns the first store whose code is 0, checked in declaration order, so only one store is
     * chosen even if several codes were 0.
     */
    public static AppStore detect()
    {
        if (AppStore.GOOGLE_PLAY.code == 0) {
            return AppStore.GOOGLE_PLAY;
        }
        else if (AppStore.AMAZON_APP_STORE.code == 0) {
            return AppStore.AMAZON_APP_STORE;
        }
        else if (AppStore.SAMSUNG_APP_STORE.code == 0) {
            return AppStore.SAMSUNG_APP_STORE;
        }
        // Reached only when no code is 0; Google Play is the default.
        return AppStore.GOOGLE_PLAY;        // default fall back
    }

}
