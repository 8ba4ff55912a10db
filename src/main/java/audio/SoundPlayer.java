package audio;

import java.io.InputStream;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

/**This class is used for playing sound clips.
 */
public class SoundPlayer 
	{
        /**The input stream for the sound clip
         */
		public static InputStream inputStream;
        /**The audio stream for the sound clip
         */
		public static AudioStream audioStream;

        /**Plays the specified sound clip
         *
         *@param sound the name of the sound clip
         */
		public static void playSound (String sound) 
			{
			try 
				{
				// The leading slash resolves the name from the classpath root, so "x.au" is read
				// from /sound/x.au.
				inputStream = SoundPlayer.class.getResourceAsStream("/sound/" + sound);
				// audioStream is replaced on every call, so stopPlayingSound only reaches the clip
				// started most recently.
				audioStream = new AudioStream(inputStream);        // Load the audio stream            
				AudioPlayer.player.start(audioStream);             // Play the audio
				}
				catch (Exception ex) 
					{
					// here, it could either not find the class or not load the sound
					System.out.println(ex);
					}
			}

        /**Stops the sound clip that was last started
         *
         *@param sound the name of the sound clip (not used, the last started clip is stopped)
         */
		public static void stopPlayingSound(String sound) 
			{
			try 
				{
				AudioPlayer.player.stop(audioStream);
				}
			  catch (Exception ex) 
				{ 
				System.out.println(ex);
				}
			}

	}
