package awt;

import java.awt.Dimension;

import util.HasLocation;
import util.Location;

/**
 * A Camera class used to look at the field.
 * The camera can keep a fixed location, or follow an object.
 *
 */
public class Camera implements HasLocation {
  /** Location of the Camera on the field **/
  private   Location    _location;
  /** Object the camera follows **/
  private   HasLocation _follow;
  /** Size of the output area **/
  private   Dimension   _viewerDim;
  /** Number of pixel per meter **/
  private   int         _pixels_per_meter;
  /** x_ axis value that reaches the middle of the screen **/
  private   double      _middle_length_x;
  /** y_ axis value that reaches the middle of the screen **/
  private   double      _middle_length_y;
  /** Horizontal margin on the left and right borders of the field, observed by the Camera **/
  private static final double HORIZONTAL_MARGIN = 8.0;
  /** Vertical margin on the top and bottom borders of the field, observed by the Camera **/
  private static final double VERTICAL_MARGIN = 5.0;

  /**
   * Constructor for a Camera.
   * @param  viewerDim        Dimension of the Component.
   * @param  pixels_per_meter Number of pixels for a meter in the simulation
   */
  public Camera (Dimension viewerDim, int pixels_per_meter)
  {
    _viewerDim = viewerDim;
    _pixels_per_meter = pixels_per_meter;
    // Half the view, in meters. For example, 600 pixels wide at 10 pixels per meter gives 30.0.
    // The 2.0 keeps the division in floating point.
    _middle_length_x = (_viewerDim.width /2.0) / _pixels_per_meter;
    _middle_length_y = (_viewerDim.height/2.0) / _pixels_per_meter;
    _location = new Location(0,0);
    _follow = null;
  }

  /**
   * Sets the object that the camera follows.
   * @param _obj Object to follow.
   */
  public void follow (HasLocation _obj)
    {
    _follow = _obj;
    }

  /**
   * Returns the location of the Camera.
   * If it's following, then the location returned is the view's center (view top-left corner position is returned)
   * If the view's center goes outside the playing field,
   * then the location returned is the top-left corner of a view centered at the border of the playing field.
   *
   * @return Location of Camera
   *         If following, view top-left corner position
   *         If need be, view top-left corner to keep field inside view
   *         Else, myLocation
   */
  public Location getLocation () {
    if (_follow == null)
      return _location;
    else {
      Location keep = _follow.getLocation ();
      // A copy is clamped, because centerViewAt writes into its argument. The followed object's
      // own location is never altered.
      return centerViewAt(new Location(keep.x, keep.y));
    }
  }

  /**
   * Sets the camera at a location.
   * The view will be centered at this position.
   * If the center goes outside the playing field, it will be kept inside (sets view to the nearest border)
   * @param (location) Location of view center
   */
  public void setLocation (Location location)
    {
    _follow = null;
    // This stores the top-left corner, not the center. getLocation returns it as is while nothing
    // is followed.
    _location = centerViewAt(new Location(location.x, location.y));
    }

  /**
   * Stops following if it was tracking something.
   * The camera stays at the last position before it stopped observing.
   * If the following position made the display of the field outside the view, the view is moved
   */
  public void stopFollowing ()
    {
      // The followed position is read before following is cleared, so the view stays where it last
      // was.
      if (_follow != null) {
        Location keep = _follow.getLocation ();
        _location = centerViewAt(new Location(keep.x, keep.y));
      }
      _follow = null;
    }

  /**
   * Give me a location, and I move the location to make it the center of the view area and check if its view top-left corner goes outside the margins. If need be, I push that corner inside the margins.
   * @param (location) Center of the view, and a top-left corner of the view
   * @return Top-left corner of the view taking into account that field may not go outside view (if it reaches a border, view moves away from the field)
   */
  private Location centerViewAt (Location location) {
    // The center x is kept within 8 to 52 and the center y within 5 to 85. 52 is 60 − 8 and 85 is
    // 90 − 5, which applies the margins from the far side of a 60 by 90 field, the size Radar
    // draws.
    if (location.x > 52.0)
      location.x = 52.0;
    else if (location.x < HORIZONTAL_MARGIN)
      location.x = HORIZONTAL_MARGIN;
    if (location.y > 85.0)
      location.y = 85.0;
    else if (location.y < VERTICAL_MARGIN)
      location.y = VERTICAL_MARGIN;
    // For example, a center of (30, 45) with a half-view of 30 by 20 gives the corner (0, 25).
    return new Location(location.x - _middle_length_x, location.y - _middle_length_y);
  }
}
