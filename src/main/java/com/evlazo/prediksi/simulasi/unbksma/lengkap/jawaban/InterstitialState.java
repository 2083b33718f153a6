package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

/**
 * When an interstitial runs its pending action.
 */
public final class InterstitialState {
    public static final int RUN_FIRST = 0;
    public static final int RUN_IMMEDIATELY = 1;
    public static final int RUN_ON_FINISH = 2;
    public static final int RUN_ON_CLOSE = 3;
}
