/*
 * Stand-in for sun.audio.AudioPlayer, which the JDK dropped after Java 8. Only the members that
 * audio.SoundPlayer calls; javax.sound does the playing: a MIDI file through a Sequencer, any
 * other sound through a Clip. Without a sound device javax.sound throws, and start prints that
 * exception and returns.
 */
package sun.audio;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public class AudioPlayer {

    public static final AudioPlayer player = new AudioPlayer();

    /** What each started stream plays on: a Clip or a Sequencer. */
    private final Map<InputStream, AutoCloseable> playing = new WeakHashMap<>();

    public synchronized void start(InputStream in) {
        try {
            InputStream data = new BufferedInputStream(in);
            data.mark(4);
            byte[] head = data.readNBytes(4);
            data.reset();
            if (new String(head, "ISO-8859-1").equals("MThd")) {
                Sequencer sequencer = MidiSystem.getSequencer();
                sequencer.open();
                sequencer.setSequence(data);
                sequencer.start();
                playing.put(in, sequencer);
            } else {
                Clip clip = AudioSystem.getClip();
                clip.addLineListener(e -> {
                    if (e.getType() == LineEvent.Type.STOP) {
                        clip.close();
                    }
                });
                clip.open(AudioSystem.getAudioInputStream(data));
                clip.start();
                playing.put(in, clip);
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    public synchronized void stop(InputStream in) {
        AutoCloseable line = playing.remove(in);
        try {
            if (line != null) {
                line.close();
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
