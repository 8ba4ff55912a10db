package awt.image;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Utility class used to load images in app's as they are jared in the JAR
 *
 */
public class JARImageLoader
	{
    /** Used to keep track of the loaded images **/
	private static Hashtable _cache = new Hashtable();
	/**
	 * MediaTracker needs a Component. This canvas exists only for that purpose.
	 */
	public static final Canvas _trackerComponent = new Canvas();




    /**
     * Method used to load an image
     * @param (name) Designated filename of the image to load
     * @return Loaded image
     */
	public static Image loadImage(String name)
		{
        String uri;
             
        // retrieve the images if they were already cached in the JARimageLoader
        Image image = (Image)_cache.get(name);
        // The cache is keyed by the untrimmed name, while the resource path uses the trimmed one.
        // So " a.gif" and "a.gif" are cached separately.
        if (image != null)
			return image;

	    // get the tracker of image
		MediaTracker tracker = new MediaTracker(_trackerComponent);
    
        // buffer to store the image as bytes
        byte[] buffer = null;

    	// now we have to read the image out of the JAR
        try
			{
    		String filename = name.trim();

            // TO BE APPLIED FOR THE JAR ROUTINE !!
            uri = new StringBuffer("/images/").append(filename).toString();

            // CODE FOR JAR ROUTINE !!            
            // get the image from inside the JAR through the resource loader
            InputStream is = JARImageLoader.class.getResourceAsStream(uri);
            
            // load the bytes manually form the stream into the an array of bytes
            byte[] bytes = new byte[0];
            // The stream is read in chunks of up to 512 bytes. Each chunk is appended by copying
            // everything read so far into a new array.
            byte[] workBuffer = new byte[512];
            byte[] temp = new byte[0];
            int n = 0;
            // getResourceAsStream returns null for a missing resource. The resulting
            // NullPointerException is caught below, and null is returned.
            while ((n = is.read(workBuffer)) != -1)
				{
                temp = new byte[bytes.length + n];
                System.arraycopy(bytes, 0, temp, 0, bytes.length);
                System.arraycopy(workBuffer, 0, temp, bytes.length, n);
                bytes = temp;
				}
            buffer = bytes;
			is.close();

			// create a new image object from the buffer of bytes
            image = Toolkit.getDefaultToolkit().createImage( buffer );
		
			// wait until the image is fully loaded
            tracker.addImage(image, 1);        
            // This blocks until the image is loaded. An InterruptedException ends in the handler
            // below.
            tracker.waitForID(1);
            
			// finally cache the image in the hashtable
            _cache.put (name, image);
			}
		catch (Exception e)
			{
        	// Failures are not cached, so a later call with the same name tries again.
        	System.err.println(new StringBuffer("Error: ").append(e).toString());
        	image = null;
			}
		// finaly return the image !!
		
		return image;
		} // END loadImage


	/**
	 * Loads an image and changes the blue color of the image to 'newColor'
	 */
	public static Image loadImageAndChangeBlueTo(String filename, Color newColor)
		{
    	ChangeBlueToColor cbtc = new ChangeBlueToColor(newColor);
    	// The source image comes from the cache, but the filtered result is not cached. Each call
    	// builds a new one. An image that fails to load gives null, as loadImage does.
    	Image image = loadImage(filename);
    	if (image == null)
    		return null;
    	FilteredImageSource fis = new FilteredImageSource(image.getSource(), cbtc);
    	return Toolkit.getDefaultToolkit().createImage(fis);
		}


    /**
     * Method used to free the cache
     */	
	public static void flushCache()
	    {
        _cache.clear();
        _cache = new Hashtable();
		}

	}
