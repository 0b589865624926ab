package com.oscarmendez.comidasperuanas.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

import radio.RadioBinder;

/** Plays one stream at a time; playbackStatus tells the screens and the ad callbacks where it is. */
public class RadioService extends Service {
    public String playbackStatus = "PlaybackStatus_IDLE";
    public String streamUrl;
    public final Player player = new Player();

    @Override
    public IBinder onBind(Intent intent) {
        return new RadioBinder(this);
    }

    /** Goes LOADING at once and PLAYING when the player is prepared. */
    public void play(String url) {
        streamUrl = url;
        try {
            player.media.reset();
            player.media.setDataSource(url);
            player.media.setOnPreparedListener(media -> player.setPlaying(true));
            player.media.prepareAsync();
            setStatus("PlaybackStatus_LOADING");
        } catch (IOException e) {
            setStatus("PlaybackStatus_ERROR");
        }
    }

    public void pause() {
        player.setPlaying(false);
    }

    @Override
    public void onDestroy() {
        player.media.release();
    }

    private void setStatus(String status) {
        playbackStatus = status;
        Log.i("Radio", status + " " + streamUrl);
    }

    /** A small wrapper over MediaPlayer; a stream still loading is stopped rather than paused. */
    public final class Player {
        final MediaPlayer media = new MediaPlayer();

        public void setPlaying(boolean playing) {
            if (playing) {
                media.start();
            } else if (media.isPlaying()) {
                media.pause();
            } else {
                media.reset();
            }
            setStatus(playing ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED");
        }
    }
}
