// Stand-in for the ad SDK's AdPlacement (the ad service is not rebuilt here): an id, -1 when
// unset.
package net.sellelin.niofile.libs.adsbase.placement;

import java.io.Serializable;

public class AdPlacement implements Serializable {

    public int id = -1;
}
