package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

public class AudioService {
    /**
     * The audio player's states, as its status broadcasts report them.
     */
    public enum State {
        Stopped,
        Playing,
        Paused
    }
}
