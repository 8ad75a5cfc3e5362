/*
 * Declares the callbacks a media session implementation must supply: commands with a
 * ResultReceiver, media-button intents answered with a boolean, and playback actions such as play,
 * pause, stop, seek, skip, fast-forward, rewind, rating and custom actions.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Callbacks for the media session.
 */
public interface MediaSessionCallback {
    public abstract void onCommand(String command, Bundle extras, ResultReceiver cb);

    public abstract boolean onMediaButtonEvent(Intent mediaButtonEvent);

    public abstract void onPlay();

    public abstract void onPlayFromMediaId(String mediaId, Bundle extras);

    public abstract void onPlayFromSearch(String query, Bundle extras);

    public abstract void onSkipToQueueItem(long id);

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onSeekTo(long pos);

    /**
     * The rating arrives typed as Object, so implementers must cast it themselves.
     */
    public abstract void onSetRating(Object rating);

    public abstract void onCustomAction(String action, Bundle extras);

    public abstract void onSkipToNext();

    public abstract void onSkipToPrevious();

    public abstract void onFastForward();

    public abstract void onRewind();
}
