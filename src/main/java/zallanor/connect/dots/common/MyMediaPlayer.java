/*
 * Wraps one Android MediaPlayer for a single sound resource and gates its playback on the user's
 * settings. loadMedia must run first to create the player. Each start method then checks the sound
 * setting, or the music setting for background playback, and does nothing when that setting is off
 * or no player exists. pauseMedia and releaseMedia clear looping before stopping, and every call
 * prints and swallows its exceptions.
 */
package zallanor.connect.dots.common;

import android.content.Context;
import android.media.MediaPlayer;

public class MyMediaPlayer  {

    MediaPlayer mediaPlayer;
    Context context;

    public MyMediaPlayer(Context context){
        this.context = context;
    }

    /**
     * Creates the player for the given raw resource
     * @param resId
     */
    public void loadMedia(int resId) {

        try
        {
            // MediaPlayer.create returns null when the resource cannot be opened; the next call
            // then throws, the catch prints it, and mediaPlayer stays null, so the start methods
            // skip playback.
            mediaPlayer = MediaPlayer.create(context, resId);
            mediaPlayer.prepare();

            // Once playback reaches its end the player is reset and released, so this object
            // cannot play again until loadMedia creates a new player.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.reset();
                mp.release();
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Plays the tap sound, restarting it if already playing
     * @param stopSound
     */
    public void startTapMedia(boolean stopSound)
    {
        try
        {
            if(!SharedPrefUtils.getSoundStatus())
            {
                return;
            }

            // Passing stopSound as true suppresses playback. A clip that is already playing is
            // rewound to its start instead of being started again, so rapid repeated calls restart
            // the one sound.
            if (mediaPlayer != null && !stopSound)
            {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.seekTo(0);
                else
                    mediaPlayer.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Plays the connect sound, restarting it if already playing
     * @param stopSound
     */
    public void startConnectDotMedia(boolean stopSound)
    {
        try
        {
            if(!SharedPrefUtils.getSoundStatus())
            {
                return;
            }

            if (mediaPlayer != null && !stopSound)
            {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.seekTo(0);
                else
                    mediaPlayer.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void startWinMedia()
    {
        try
        {
            if(!SharedPrefUtils.getSoundStatus())
            {
                return;
            }
            // Calls start without checking the player's state, so a clip that is already playing
            // just continues and a paused one resumes from where it stopped.
            if (mediaPlayer != null)
            {
                mediaPlayer.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void startLoseMedia()
    {
        try
        {
            if(!SharedPrefUtils.getSoundStatus())
            {
                return;
            }
            if (mediaPlayer != null && !mediaPlayer.isPlaying())
            {
                mediaPlayer.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void startStarMedia()
    {
        try
        {
            if(!SharedPrefUtils.getSoundStatus())
            {
                return;
            }
            if (mediaPlayer != null)
            {
                mediaPlayer.start();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void startBackgroundMedia() {
        try
        {
            if(!SharedPrefUtils.getMUSICStatus())
            {
                return;
            }

            // Starts only when not already playing, then turns on looping so the track repeats
            // until pauseMedia or releaseMedia clears it; a looping track never completes, so the
            // release listener from loadMedia does not fire.
            if (mediaPlayer != null && !mediaPlayer.isPlaying())
            {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Pauses playback and stops looping
     */
    public void pauseMedia()
    {
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.setLooping(false);
                mediaPlayer.pause();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops looping and releases the player
     */
    public void releaseMedia()
    {
        try{
            if (mediaPlayer != null)
            {
                mediaPlayer.setLooping(false);
                mediaPlayer.release();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

}
