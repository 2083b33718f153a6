/*
 * Stand-in for the ad service's configuration: only the placement the app names.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

public class AdConfig {
    public enum Placement {
        CONTENT
    }
}
