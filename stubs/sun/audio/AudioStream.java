/*
 * Stand-in for sun.audio.AudioStream, which the JDK dropped after Java 8. Only the member that
 * audio.SoundPlayer calls: it wraps the sound's stream for AudioPlayer.
 */
package sun.audio;

import java.io.FilterInputStream;
import java.io.InputStream;

public class AudioStream extends FilterInputStream {

    public AudioStream(InputStream in) {
        super(in);
    }
}
