package state;

import model.StreamConfig;

/** App-wide state: the stream that the radio plays. */
public final class AppState {
    public static final AppState instance = new AppState();
    public StreamConfig currentStream;
}
