/*
 * Loads the game's sound effects and music from assets into static fields once, then offers play
 * and pause helpers that any screen can call. loadSoundsAndMusicInAdvance must run first; until
 * then the fields are null and every play or pause call does nothing, because each one checks for
 * null. Play methods check the sound or music switch in SharedPrefUtils before playing, while
 * pause methods skip that check. Every method catches any exception and prints it, so a failed
 * asset load leaves its field null instead of crashing.
 */
package zallanor.connect.dots.common;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.BaseGameActivity;

public final class SoundUtils {
    public static Sound tap;
    /**
     * Unlike the other effects, this one is a Music object built through the MusicManager, which
     * gives playLooseSound the isPlaying check it relies on.
     */
    public static Music lose;
    public static Sound win;
    /**
     * Private, so other classes reach it only through playConnectDotSound and
     * pauseConnectDotSound.
     */
    private static Sound connectDot;
    public static Sound starSound;
    public static Music bgMusicGame;
    public static Music bgMusicMainMenu;

    private SoundUtils() {
    }

    /**
     * Loads the short effects first, then the main menu track, then the game track, each into its
     * own field.
     */
    public static void loadSoundsAndMusicInAdvance(BaseGameActivity context) {
        loadSound(context);
        loadBgMusicMainMenu(context);
        loadBackgroundMusic(context);
    }

    private static void loadBackgroundMusic(BaseGameActivity context) {
        loadBgMusicGame(context);
    }

    private static void loadBgMusicMainMenu(BaseGameActivity context) {
        try {
            // The same asset is loaded twice, as a Music here for the main menu and below for the
            // game screen, since a long track does not fit the SoundManager. Both copies loop.
            bgMusicMainMenu = MusicFactory.createMusicFromAsset(context.getMusicManager(), context, "sfx/paracuit.mp4");
            bgMusicMainMenu.setVolume(0.8f);
            bgMusicMainMenu.setLooping(true);
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    private static void loadBgMusicGame(BaseGameActivity context) {
        try {
            bgMusicGame = MusicFactory.createMusicFromAsset(context.getMusicManager(), context, "sfx/paracuit.mp4");
            bgMusicGame.setLooping(true);
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void playBgMusicGame() {
        try {

            // The music switch, not the sound switch, gates both background tracks.
            if (!SharedPrefUtils.getMUSICStatus()) {
                return;
            }
            if (bgMusicGame != null) {
                bgMusicGame.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void pauseBgMusicGame() {
        try {

            if (bgMusicGame != null) {
                bgMusicGame.pause();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void playBgMusicMainMenu() {
        try {
            if (!SharedPrefUtils.getMUSICStatus()) {
                return;
            }
            if (bgMusicMainMenu != null) {
                bgMusicMainMenu.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void pauseBgMusicMainMenu() {
        try {
            if (bgMusicMainMenu != null) {
                bgMusicMainMenu.pause();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    private static void loadSound(BaseGameActivity context) {

        // All five loads share one try block. If one asset throws, that field and every field
        // after it stay null, and their play calls then do nothing.
        try {
            tap = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx/tap.wav");
            lose = MusicFactory.createMusicFromAsset(context.getMusicManager(), context, "sfx/beep_short_on.wav");
            win = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx/win.mp3");
            connectDot = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx/conect_dot.mp3");
            starSound = SoundFactory.createSoundFromAsset(context.getSoundManager(), context, "sfx/music_marimba_chord.wav");
        } catch (Exception io) {
            io.printStackTrace();
        }

    }


    /**
     * Passing skipPlay as true lets a caller silence the tap without a branch of its own; the
     * sound switch is still read first.
     */
    public static void playTapSound(boolean skipPlay) {
        try {
            if (!SharedPrefUtils.getSoundStatus()) {
                return;
            }
            if (tap != null&& !skipPlay) {
                tap.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void playStarSound() {
        try {
            if (!SharedPrefUtils.getSoundStatus()) {
                return;
            }
            if (starSound != null) {
                starSound.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    /**
     * The pause helpers ignore the sound switch, so a clip can still be paused after sound is
     * turned off.
     */
    public static void pauseTapSound() {
        try {

            if (tap != null) {
                tap.pause();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void playLooseSound() {

        try {

            if (!SharedPrefUtils.getSoundStatus()) {
                return;
            }
            // A repeated call while the clip is still playing does nothing, so the clip is not
            // restarted.
            if (lose != null && !lose.isPlaying()) {

                lose.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void pauseLooseSound() {
        try {
            if (lose != null) {
                lose.pause();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void playWinSound() {
        try {

            if (!SharedPrefUtils.getSoundStatus()) {
                return;
            }
            if (win != null) {
                win.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void pauseWinSound() {
        try {

            if (win != null) {
                win.pause();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    /**
     * skipPlay works the same way as in playTapSound.
     */
    public static void playConnectDotSound(boolean skipPlay) {
        try {

            if (!SharedPrefUtils.getSoundStatus()) {
                return;
            }
            if (connectDot != null&& !skipPlay) {
                connectDot.play();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    public static void pauseConnectDotSound() {
        try {

            if (connectDot != null) {
                connectDot.pause();
            }
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

}
